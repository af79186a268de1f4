/*
 * Shows one special-activity page: a header image and a paged goods list whose layout is chosen by
 * the server response. initData reads the activity id from the intent. initView creates three
 * adapters and sets up the pull-to-refresh layout, whose refresh and load-more callbacks both set
 * page and then call getHomeGoodsList. Each response picks a list or a grid, and one of the three
 * adapters, according to the activity type. A failed request rolls page back and stops both
 * refresh indicators.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.adapter.JuheAd;
import com.bellator.ljyh.ui.Home.adapter.JuheAdThree;
import com.bellator.ljyh.ui.Home.adapter.JuheAdtwo;
import com.bellator.ljyh.ui.Home.bean.ActivityZtGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ActivityZt extends MVPBaseActivity<NullView,AAAPresentr> implements NullView{
    @BindView(R.id.ivheadimg)
    ImageView ivheadimg;
    @BindView(R.id.gvactivitylist)
    GridView gvactivitylist;
    @BindView(R.id.lvactivitylist)
    ListView lvactivitylist;
    /**
     * One adapter per activity type: juheAdThree for type 1 and mjuheAd for type 2, both in the
     * ListView, and juheAdtwo for type 3 in the GridView.
     */
    private JuheAd mjuheAd;
    private JuheAdtwo juheAdtwo;
    private JuheAdThree juheAdThree;
    private String aid;
    /**
     * The page to request next: 1 after a refresh, raised by one on each load-more, and lowered
     * again if that load fails.
     */
    private int page = 1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_layout;

    }

    @Override
    protected void initData() {
        // Without an "aid" extra this stays null.
        aid = getIntent().getStringExtra("aid");

    }

    @Override
    protected void initView() {
        mjuheAd = new JuheAd(base);
        juheAdtwo = new JuheAdtwo(base);
        juheAdThree = new JuheAdThree(base);
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast assumes initRefreshLayout installed a ClassThisFooter; any other footer type
        // makes it throw ClassCastException.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13f);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // After page 1 has loaded, a load-more asks for page 2; if that request fails,
                // onfailShow sets page back to 1, so the next load-more asks for page 2 again.
                page++;

                getHomeGoodsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, which also lets the success callback
                // attach the adapter again.
                page = 1;

                getHomeGoodsList();
            }
        });
        juheAdtwo.setOndy(new HomeIsdy() {
            @Override
            public void Onclick(int position, int type) {
            }
        });
    }



    /**
     * Requests one page of the activity's goods; the same call serves both refresh and load-more,
     * and the caller sets page beforehand.
     */
    public void getHomeGoodsList() {
        HttpParams params = new HttpParams();
        params.put("TICKET",getTicket());
        params.put("aid",aid);
        params.put("page",page);
        // log only the non-secret parameters, never the ticket
        Log.d("ccccccccccccc","aid=" + aid + ", page=" + page);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.mall.example/index/specialGoods");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        Log.d("fffffffffff","aid=" + aid + ", page=" + page);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, ActivityZtGs.class, new MyBaseMvpView<ActivityZtGs>() {
            @Override
            public void onSuccessShowData(final ActivityZtGs data) {
                super.onSuccessShowData(data);
                // The header image is loaded again on every page, not only the first, and shows a
                // placeholder until it arrives.
                GlideBean mGlideBean = new GlideBean(data.getData().getActivity_info().getThumb(),ivheadimg,R.drawable.fen_lei_you_placeholder_figure_img);
                tools.loadUrlImage(base,mGlideBean);
                // The type decides both which view is visible and which adapter receives the
                // items; for any type other than 1, 2 or 3 no case runs, so neither the views nor
                // the adapters change.
                switch (data.getData().getActivity_info().getType()){
                    case 1:

                        gvactivitylist.setVisibility(View.GONE);
                        lvactivitylist.setVisibility(View.VISIBLE);

                        List<ActivityZtGs.activityGs.Gooddata.goodbean> assemble1 = data.getData().getGoods_list().getItems();
                        // The adapter is attached on the first page only, after its data has been
                        // updated for this page.
                        tools.initLoadRefreshData(page, assemble1, juheAdThree, mRefreshLayout,null);

                        if (page == 1) {
                            lvactivitylist.setAdapter(juheAdThree);
                        }
                        break;

                    case 2:

                        gvactivitylist.setVisibility(View.GONE);
                        lvactivitylist.setVisibility(View.VISIBLE);

                        List<ActivityZtGs.activityGs.Gooddata.goodbean> assemble = data.getData().getGoods_list().getItems();
                        Log.d("ssssssssssssss",""+assemble.size());
                        tools.initLoadRefreshData(page, assemble, mjuheAd, mRefreshLayout,null);

                        if (page == 1) {
                            lvactivitylist.setAdapter(mjuheAd);
                        }
                        break;

                    case 3:

                        gvactivitylist.setVisibility(View.VISIBLE);
                        lvactivitylist.setVisibility(View.GONE);

                        List<ActivityZtGs.activityGs.Gooddata.goodbean> assemble2 = data.getData().getGoods_list().getItems();

                        Log.d("ssssssssssssss",""+assemble2.size());
                        tools.initLoadRefreshData(page, assemble2, juheAdtwo, mRefreshLayout,null);
                        if (page == 1) {
                            gvactivitylist.setAdapter(juheAdtwo);
                        }

                        break;


                }


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Page 1 is never lowered, so after a failed refresh the next attempt still asks
                // for page 1.
                if (page > 1) {
                    page--;
                }
                // Both finish calls are made because this callback cannot tell whether a refresh
                // or a load-more failed.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

        });

    }
}
