/*
 * Shows a coupon list screen with two pages in a NoscrollViewPager, chosen by two tab views whose
 * backgrounds mark the current page, and fetches the first page of coupon records to display their
 * count. initView builds the two YhqFm pages with type arguments 1 and 2, and onViewClicked
 * switches between them. getyhq sends its request through MyOkgoUtils and writes the count into
 * todayvisitor, or stops the refresh layout's indicators on failure.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.YhqAd;
import com.bellator.ljyh.ui.My.bean.yhqpackgegs;
import com.bellator.ljyh.view.NoscrollViewPager;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

public class YhqActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.clvyhq)
    ListView clvyhq;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.llnouser)
    LinearLayout llnouser;
    @BindView(R.id.llNotavailable)
    LinearLayout llNotavailable;
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.todayvisitor)
    TextView todayvisitor;
    /**
     * Sent as the page parameter of the request; it starts at 1.
     */
    private int page = 1;
    private YhqAd yhqAd;
    private List<Fragment> listFlm = new ArrayList<>();

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.yhjactivity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "优惠券列表", null);
        yhqAd = new YhqAd(base);
        getyhq();
    }

    @Override
    protected void initView() {
        // Page index i gets type i + 1, so page 0 shows type 1 and page 1 shows type 2.
        for (int i = 0; i < 2; i++) {
            listFlm.add(newFlmInstance(i + 1));
        }
        vpMainView.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // With a limit equal to the page count, both fragments stay alive while the other page is
        // shown.
        vpMainView.setOffscreenPageLimit(listFlm.size());
        vpMainView.setCurrentItem(0);
    }

    /**
     * Requests one page of records with page size 10 and attr 1, authorised with the ticket from
     * getTicket. The numeric request types are passed to HttpBean unchanged.
     */
    public void getyhq() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        params.put("attr", 1);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.coupons.example/TicketRecord/index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, yhqpackgegs.class, new MyBaseMvpView<yhqpackgegs>() {
            @Override
            public void onfailShow(String err) {
                super.onfailShow(err);
                YhqActivity.this.sendMessageFinishRefresh();
                YhqActivity.this.mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccessShowData(yhqpackgegs data) {
                super.onSuccessShowData(data);
                // Shows the number of items in the returned page; for example, three items give
                // "(3)", and a null or empty list gives "(0)".
                if (data.getData().getItems() != null) {
                    if (data.getData().getItems().size() > 0) {
                        todayvisitor.setText("(" + data.getData().getItems().size() + ")");
                    } else {
                        todayvisitor.setText("(0)");
                    }
                } else {
                    todayvisitor.setText("(0)");
                }
            }
        });
    }

    /**
     * Shows a dialog telling the user the coupon can only be used between the given times, with a
     * back view that dismisses it. The time value is read inside the listener, so it must stay
     * effectively final.
     */
    public void showtiwenDialog(String time) {
        CommonDialog.newInstance().setLayoutId(R.layout.layout_time).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                TextView textView = holder.getView(R.id.tvback);
                TextView tvts = holder.getView(R.id.tvts);
                tvts.setText("请在" + time + "之间才能使用");
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMargin(20).setShowBottom(false).show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when request code 1 comes back with result code 3; any other
        // result leaves it open.
        if (requestCode == 1 && resultCode == 3) {
            finish();
        }
    }

    @OnClick({R.id.llnouser, R.id.llNotavailable})
    public void onViewClicked(View view) {
        // The tapped tab turns white and the other grey; for example, tapping llNotavailable shows
        // page 1 and colours llnouser #DFDFDF.
        switch (view.getId()) {
            case R.id.llnouser:
                vpMainView.setCurrentItem(0);
                llnouser.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llNotavailable.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.llNotavailable:
                vpMainView.setCurrentItem(1);
                llnouser.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llNotavailable.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    /**
     * Passing type in the arguments bundle rather than in a field keeps it when the system
     * recreates the fragment.
     */
    public YhqFm newFlmInstance(int type) {
        YhqFm myStarStudentFragmet = new YhqFm();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        myStarStudentFragmet.setArguments(bundle);
        return myStarStudentFragmet;
    }
}
