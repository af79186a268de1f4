/*
 * Lets the user enter or correct the courier and tracking number for a work order, then submits
 * them. The intent extras work_id, deliver_sn and deliver_name seed the screen: the number
 * prefills its text field, and the name selects a spinner entry or, when unmatched, the last entry
 * with the typed-name field shown. The field slecetIntewuliu holds the 1-based spinner position:
 * initData sets it for the preselection, the selection listener keeps it current, and the submit
 * click reads it. addWuliuInfo posts the data and, on success, returns result code 3 and closes
 * the screen.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.WuliuAD;

public class QxWuliu extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.wltt)
    TextView wltt;
    @BindView(R.id.tvwl)
    TextView tvwl;
    @BindView(R.id.llisselect)
    LinearLayout llisselect;
    @BindView(R.id.etttextwl)
    EditText etttextwl;
    @BindView(R.id.wlnum)
    TextView wlnum;
    @BindView(R.id.etwlnum)
    EditText etwlnum;

    /**
     * Sent as the request's "id"; it is read from the intent and not checked for null or empty
     * here.
     */
    private String work_id;
    private String deliver_sn;
    private String deliver_name;
    @BindView(R.id.tvtj)
    TextView tvtj;
    @BindView(R.id.spiner)
    Spinner spiner;
    /**
     * 1-based courier code sent as "express". The default 1 matches the spinner's initial position
     * 0; for example, position 3 gives 4.
     */
    int slecetIntewuliu = 1;
    /**
     * Set only when deliver_name equals one of the listed names. A non-empty name that leaves it
     * false is routed to the last entry.
     */
    boolean isflage = false;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.qxwuliu;
    }

    @Override
    protected void initData() {

        showTitleBarLayout(true, "填写物流信息", null);

        Intent intent = getIntent();
        work_id = intent.getStringExtra("work_id");
        deliver_sn = intent.getStringExtra("deliver_sn");
        deliver_name = intent.getStringExtra("deliver_name");
        // Appending "" turns a null extra into the text "null" for the log.
        Log.d("uuuuuuuuuuu", deliver_name + "");
        String[] companies = new String[]{"申通快递", "中国邮政", "顺丰快递", "中通快递",
                "韵达快递", "百世快递", "圆通快递", "其它"};
        // An empty or missing number leaves the field blank for the user to fill.
        if (!TextUtils.isEmpty(deliver_sn)) {
            etwlnum.setText(deliver_sn);
        }
        WuliuAD mWuliuAD = new WuliuAD(base);
        for (int i = 0; i < companies.length; i++) {
            mWuliuAD.addItem(companies[i]);
        }
        spiner.setAdapter(mWuliuAD);

        // The names are distinct, so at most one index matches. For example, "中通快递" at index 3
        // selects position 3 and sets the code to 4. An empty name matches nothing and keeps the
        // default of 1.
        for (int i = 0; i < companies.length; i++) {
            if (!TextUtils.isEmpty(deliver_name) && TextUtils.equals(deliver_name, companies[i])) {
                spiner.setSelection(i);
                slecetIntewuliu = i + 1;
                isflage = true;
            }
        }
        // A company not in the list is shown through the last ("other") entry
        if (!isflage && !TextUtils.isEmpty(deliver_name)) {
            // This is index 7 of the eight names, so the code becomes 8, which addWuliuInfo uses
            // to add the typed name.
            spiner.setSelection(companies.length - 1);
            etttextwl.setVisibility(View.VISIBLE);
            etttextwl.setText(deliver_name);
            slecetIntewuliu = companies.length;
        }

        spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same 1-based mapping as the preselection, so both paths give the same
                // code for a given position.
                slecetIntewuliu = position + 1;
                if (spiner.getSelectedItem().toString().equals("其它")) {
                    etttextwl.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the field keeps its text, but that text is only sent when the code is
                    // 8.
                    etttextwl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initView() {
        tvtj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String danhao = etwlnum.getText().toString();
                // The typed company is checked before the tracking number, so with both empty only
                // the company prompt shows. Nothing is sent until both checks pass.
                if (spiner.getSelectedItem().toString().equals("其它") && TextUtils.isEmpty(etttextwl.getText().toString())) {
                    tools.showToast(base,"请手动填写物流公司!");
                } else if (TextUtils.isEmpty(danhao)) {
                    tools.showToast(base,"请填写物流编号!");
                } else {
                    addWuliuInfo(slecetIntewuliu, danhao);
                }

            }
        });

    }

    /**
     * express is the 1-based courier code. The request carries the work id, the tracking number
     * and that code.
     */
    public void addWuliuInfo(int express, String wuDanhao) {
        tools.logD("==========wid:"+work_id);
        HttpParams params = new HttpParams();
        params.put("id", work_id);
        params.put("expno", wuDanhao);
        params.put("express", express);
        // 8 equals companies.length, the "其它" entry. Only then is the typed company name sent.
        if (express == 8) {
            params.put("other_express", etttextwl.getText().toString());
        }
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shop.example/work/sendOrder");
        mHttpBean.setGetType(132);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        // The token from getTicket() goes with the request; the two numeric types set above are
        // passed to HttpBean as they are.
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                Intent i1 = new Intent();
                i1.putExtra("result", "wqe");
                // setResult runs before finish() so the result reaches the activity that started
                // this screen; only the success callback is overridden here.
                setResult(3, i1);

                finish();
                tools.showToast(base,"物流信息提交成功!");
            }
        });

    }
}
