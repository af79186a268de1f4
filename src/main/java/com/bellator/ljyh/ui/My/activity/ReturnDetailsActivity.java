/*
 * Shows the state of an after-sale return request and lets the user go on to enter return
 * shipping. initData sets the title, attaches the product list adapter and reads the int extra
 * "status"; a switch maps statuses 2 to 5 onto the status text, the icon and which panels show.
 * initView lays out the image RecyclerView horizontally. The logistics button opens
 * LogisticsInformationActivity with this screen's work_id.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.ImageUrlrAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.My.adapter.ReturnDetailsAd;
import com.bellator.ljyh.view.CListView;

/**
 * 退货详情页面
 */

public class ReturnDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.tvstatus)
    TextView tvstatus;
    @BindView(R.id.tvstatustext)
    TextView tvstatustext;
    @BindView(R.id.ivstatus)
    ImageView ivstatus;
    @BindView(R.id.lvshop)
    CListView lvshop;
    @BindView(R.id.rvReturngoodsAddImage)
    RecyclerView rvReturngoodsAddImage;
    @BindView(R.id.llupload)
    LinearLayout llupload;
    @BindView(R.id.rlcancle)
    RelativeLayout rlcancle;
    @BindView(R.id.llAuditsuccess)
    LinearLayout llAuditsuccess;
    @BindView(R.id.shopview)
    View shopview;
    @BindView(R.id.btlogistics)
    Button btlogistics;
    @BindView(R.id.tvAftersaleNumber)
    TextView tvAftersaleNumber;//售后号
    @BindView(R.id.tvApplicationtime)
    TextView tvApplicationtime;//申请时间
    private ImageUrlrAdapter mImageUrlrAdapter;
    private ReturnDetailsAd returnDetailsAd;
    /**
     * Read from the "status" extra. It is 0 when absent, and no case handles 0, so the layout's
     * own defaults remain.
     */
    private int status;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.returndetails_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "申请详情", null);
        // The list adapter is attached before the switch; this class adds no rows to it.
        returnDetailsAd = new ReturnDetailsAd(base);
        lvshop.setAdapter(returnDetailsAd);
        status = getIntent().getIntExtra("status", 0);
        switch (status) {
            // Status 2 is the only case that makes llAuditsuccess visible; every other case hides
            // it.
            case 2:
                tvstatus.setText("审核通过");
                tvstatustext.setText("请填写物流信息");
                tvAftersaleNumber.setVisibility(View.VISIBLE);
                tvApplicationtime.setVisibility(View.VISIBLE);
                // All four cases hide rlcancle and show the aftersale number, the application time
                // and shopview. They differ only in the texts, the icon and llAuditsuccess.
                rlcancle.setVisibility(View.GONE);
                shopview.setVisibility(View.VISIBLE);
                ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));
                llAuditsuccess.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Cases 3 and 4 set the same fixed return-shipment line under different titles.
                tvstatus.setText("售后申请已受理");
                tvstatustext.setText("已退货 顺丰速递：984753984753");
                tvAftersaleNumber.setVisibility(View.VISIBLE);
                tvApplicationtime.setVisibility(View.VISIBLE);
                rlcancle.setVisibility(View.GONE);
                shopview.setVisibility(View.VISIBLE);
                ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));
                llAuditsuccess.setVisibility(View.GONE);
                break;
            case 4:
                tvstatus.setText("已退款");
                tvstatustext.setText("已退货 顺丰速递：984753984753");
                tvAftersaleNumber.setVisibility(View.VISIBLE);
                tvApplicationtime.setVisibility(View.VISIBLE);
                rlcancle.setVisibility(View.GONE);
                shopview.setVisibility(View.VISIBLE);
                ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));
                llAuditsuccess.setVisibility(View.GONE);
                break;
            case 5:
                tvstatus.setText("退款关闭");
                tvstatustext.setText("请填写物流信息");
                tvAftersaleNumber.setVisibility(View.VISIBLE);
                tvApplicationtime.setVisibility(View.VISIBLE);
                rlcancle.setVisibility(View.GONE);
                shopview.setVisibility(View.VISIBLE);
                // Status 5 uses close_icon; cases 2 to 4 use successful_icon.
                ivstatus.setBackground(getResources().getDrawable(R.drawable.close_icon));
                llAuditsuccess.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base);
        // Horizontal orientation puts the images in one row. setHasFixedSize tells RecyclerView
        // that adapter changes do not alter the view's own size.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvReturngoodsAddImage.setLayoutManager(linearLayoutManager);
        rvReturngoodsAddImage.setHasFixedSize(true);
        rvReturngoodsAddImage.setAdapter(mImageUrlrAdapter);

    }

    /**
     * Bound through the generated binding's debouncing listener, so a quick double tap is handled
     * once.
     */
    @OnClick({
            R.id.btlogistics,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // work_id is read from this activity's intent at click time and passed on unchanged,
            // even when it is null.
            case R.id.btlogistics:
                // Hands this page's "work_id" on to the logistics screen, which submits it as wid.
                startActivity(new Intent(base, LogisticsInformationActivity.class).putExtra("work_id", getIntent().getStringExtra("work_id")));
                break;
        }
    }
}
