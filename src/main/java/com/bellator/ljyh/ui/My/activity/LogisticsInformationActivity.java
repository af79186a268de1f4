/*
 * Collects return-shipment details and posts them for the after-sales record passed in as
 * "work_id". The spinner lists the companies in array order, and choosing the last entry reveals a
 * free-text company field. On submit, the selected position becomes a company code and the input
 * is checked. addWuliuInfo then sends wid, expno, express and, for the last entry only,
 * other_express. The screen closes after a successful reply.
 */
package com.bellator.ljyh.ui.My.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.SeverUrl;
import com.bellator.ljyh.ui.My.adapter.WuliuAD;

/**
 * 填写退货物流信息：选物流公司(“其它”时手填公司名)、填物流单号，提交给售后单 "work_id"。
 */
public class LogisticsInformationActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.spWuliuCompany)
    Spinner spWuliuCompany;
    @BindView(R.id.etOtherWuliu)
    EditText etOtherWuliu;
    @BindView(R.id.etWuliuNumber)
    EditText etWuliuNumber;
    @BindView(R.id.tvWuliuSubmit)
    TextView tvWuliuSubmit;

    /**
     * Entry i is sent as company code i+1; "其它" stays last.
     */
    private final String[] companies = new String[]{"申通快递", "中国邮政", "顺丰快递", "中通快递",
            "韵达快递", "百世快递", "圆通快递", "其它"};
    /**
     * Set once in initData from the launching intent and sent unchanged as "wid".
     */
    private String work_id;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_logistics_information;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "填写物流信息", null);
        work_id = getIntent().getStringExtra("work_id");
        WuliuAD mWuliuAD = new WuliuAD(base);
        // Items are added in array order, so spinner position i always corresponds to
        // companies[i].
        for (String company : companies) {
            mWuliuAD.addItem(company);
        }
        spWuliuCompany.setAdapter(mWuliuAD);
    }

    @Override
    protected void initView() {
        spWuliuCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The free-text field is shown only for the last position ("其它", index 7) and
                // hidden for every other selection.
                etOtherWuliu.setVisibility(position == companies.length - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.tvWuliuSubmit)
    public void onViewClicked(View view) {
        // Example: "顺丰快递" at position 2 gives code 3, and "其它" at position 7 gives code 8, which
        // equals companies.length.
        int express = spWuliuCompany.getSelectedItemPosition() + 1;
        String expno = etWuliuNumber.getText().toString();
        // The company name is checked before the tracking number, so with both missing only the
        // company message appears.
        if (express == companies.length && TextUtils.isEmpty(etOtherWuliu.getText().toString())) {
            tools.showToast(base, "请手动填写物流公司!");
        } else if (TextUtils.isEmpty(expno)) {
            tools.showToast(base, "请填写物流编号!");
        } else {
            // Both values are passed in, but addWuliuInfo still reads the free-text field and
            // work_id itself.
            addWuliuInfo(express, expno);
        }
    }

    /**
     * 提交物流公司编号与单号，成功后关闭
     */
    public void addWuliuInfo(int express, String expno) {
        HttpParams params = new HttpParams();
        params.put("wid", work_id);
        params.put("expno", expno);
        // The company is sent as its numeric code, not its display name.
        params.put("express", express);
        // Only the "其它" entry sends the typed company name.
        if (express == companies.length) {
            params.put("other_express", etOtherWuliu.getText().toString());
        }
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl(SeverUrl.ADD_WULIU);
        mHttpBean.setGetType(132);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        // RetEntity is used only as a success signal; its contents are not read.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base, "物流信息提交成功!");
                // Only the success callback finishes the activity, so the form stays open
                // otherwise.
                finish();
            }
        });
    }
}
