/*
 * Shows a tabbed pager of material pages under a collapsing header. initData reads the children
 * list, the banner list and a type from the fragment arguments. initView then builds one
 * SourceMaterailFragment per children entry and wires the pages to the ViewPager and TabLayout, so
 * initData must run first. getHomeGoodsList loads one page of goods into mReHomeNewsGoodsAD and
 * sets the refresh layout's load-more state from the page size. getdyGoods posts a subscribe
 * request and toasts the server message, and video playback is paused on the lazy pause hook and
 * released on destroy.
 */
package com.bellator.ljyh.ui.Find.flm;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Find.bean.FindIndexBean;
import com.bellator.ljyh.ui.Home.adapter.ReHomeNewsGoodsAD;
import com.bellator.ljyh.ui.Home.adapter.SocurPagerAdpater;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.flm.SourceMaterailFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class FindFlmTwo extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.tabLayoutHomeClass)
    TabLayout tabLayoutHomeClass;
    @BindView(R.id.ScBanner)
    Banner ScBanner;
    /**
     * Read from the "childrenlist" argument. Its size fixes how many tabs and pages are built, and
     * each entry's type_id must parse as an int.
     */
    private List<FindIndexBean.fingdata.typelist.childrenlist> childrenlist;
    /**
     * Passed unchanged to every page fragment.
     */
    private List<FindIndexBean.fingdata.bannerlist> banner_list;
    private List<String> mTitles;

    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.cvHomeBanner)
    CardView cvHomeBanner;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.viewpagerfind)
    ViewPager viewpagerfind;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    private List<SourceMaterailFragment> lisfFragment;
    private MainActivity mMainActivity; // 主页面
    private int position;
    private int item;
    private int type;
    @BindView(R.id.rllb)
    RelativeLayout rllb;
    /**
     * Sent as the "type" parameter of the goods request.
     */
    private int fltype = 0;
    private List<HomeGoodsItem> data1;
    /**
     * Page number of the goods request. Page 1 replaces the adapter's list and any higher page
     * appends to it.
     */
    private int page = 1;
    private ReHomeNewsGoodsAD mReHomeNewsGoodsAD;

    public FindFlmTwo() {
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.findtwo_layout;
    }

    @Override
    protected void initData() {
        // When there are no arguments, the three fields keep their defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            childrenlist = (List<FindIndexBean.fingdata.typelist.childrenlist>) bundle.getSerializable("childrenlist");
            banner_list = (List<FindIndexBean.fingdata.bannerlist>) bundle.getSerializable("bannerlist");
            // getInt yields 0 when the key is absent.
            type = bundle.getInt("type");
        }
    }

    @Override
    protected void initView() {
        // Locks the header while the tabs and pages are rebuilt. It is unlocked again at the end
        // of initView.
        banAppBarScroll(false);
        // Clears the old tabs, titles, pages and child views so a repeated initView starts from
        // empty instead of adding duplicates.
        tabLayoutHomeClass.removeAllTabs();
        mTitles = new ArrayList<>();
        lisfFragment = new ArrayList<>();
        viewpagerfind.removeAllViews();

        for (int j = 0; j < childrenlist.size(); j++) {
            mTitles.add(childrenlist.get(j).getType_name());
            // Each page gets the fragment's type, the entry's numeric id and the shared banner
            // list. A non-numeric type_id throws NumberFormatException here.
            lisfFragment.add(SourceMaterailFragment.newInstance(type, Integer.parseInt(childrenlist.get(j).getType_id()), banner_list));
            // setupWithViewPager below repopulates the TabLayout from the adapter, so these
            // manually added tabs are replaced by the adapter's titles.
            TabLayout.Tab tab = tabLayoutHomeClass.newTab();
            tab.setText(childrenlist.get(j).getType_name());
            tabLayoutHomeClass.addTab(tab);
        }

        // The child fragment manager ties the pages to this fragment. mTitles and lisfFragment are
        // filled in the same loop, so their indexes line up.
        SocurPagerAdpater mainPagerAdapter = new SocurPagerAdpater(getChildFragmentManager(), mTitles,
                lisfFragment);
        viewpagerfind.setAdapter(mainPagerAdapter);
        tabLayoutHomeClass.setupWithViewPager(viewpagerfind);
        // A limit equal to the page count keeps every page alive once created; with 5 entries the
        // limit is 5, so switching tabs never recreates a page.
        viewpagerfind.setOffscreenPageLimit(lisfFragment.size());
        viewpagerfind.setCurrentItem(0);

        viewpagerfind.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // SCROLL together with EXIT_UNTIL_COLLAPSED lets the header scroll away with the content
        // until it reaches its collapsed height.
        banAppBarScroll(true);
    }

    public void getHomeGoodsList() {
        // Each request asks for 20 items ("pageize" as the server expects it) of type fltype on
        // the current page.
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("type", fltype);
        params.put("pageize", 20);
        // The bean carries the URL, request kind and params. MyOkgoUtils parses the reply into
        // GsHomeGoodsList and calls back on the listener below.
        HttpBean mHttpBean = new HttpBean(getFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/appindex/index");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);

        tools.logD("============page :" + page);
        Log.d("ooooooooo", "page=" + page + ", type=" + fltype + ", pageize=20");
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean,
                GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {
                    @Override
                    public void onSuccessShowData(GsHomeGoodsList data) {
                        super.onSuccessShowData(data);


                        // The item list can be null, and every branch below checks for that.
                        data1 = data.getData().getData();


                        //是否有品聚会，有添加到数据
                        if (data1 != null && (data.getData().getAdvinfo() != null) && (data.getData().getAdvinfo().getLogo() != null) && (!data.getData().getAdvinfo().getLogo().equals(""))) {
                            String pcate = data.getData().getAdvinfo().getPcate();
                            String ccate = data.getData().getAdvinfo().getCcate();
                            String logo = data.getData().getAdvinfo().getLogo();
                            int goods_type = data.getData().getAdvinfo().getGoods_type();
                            String goods_id = data.getData().getAdvinfo().getGoods_id();
                            int logo_position = data.getData().getAdvinfo().getLogo_position();
                            int jump_type = data.getData().getAdvinfo().getJump_type();
                            String link = data.getData().getAdvinfo().getLink();
                            String name = data.getData().getAdvinfo().getName();

                            // The ad becomes an ordinary list item inserted at logo_position,
                            // shifting later items: with 20 goods and logo_position 3, the list
                            // holds 21 items with the ad at index 3.
                            HomeGoodsItem homeGoodsItem = new HomeGoodsItem(pcate, ccate, logo, goods_type, goods_id, logo_position, jump_type, link, name);
                            data1.add(logo_position, homeGoodsItem);
                        }


                        // A null or empty first page leaves the adapter's current contents
                        // untouched.
                        if (page == 1) {
                            if (data1 != null && data1.size() > 0) {
                                mReHomeNewsGoodsAD.clear();
                                // The count includes any inserted ad, so 19 goods plus one ad
                                // count as a full page of 20 and keep load-more open.
                                if (data1.size() < 20) {
                                    //设置下拉加载更多的状态，是否有更多数据
                                    mRefreshLayout.setNoMoreData(true);
                                } else {
                                    // A full first page re-enables load-more in case an earlier
                                    // short page had turned it off.
                                    mRefreshLayout.setEnableLoadMore(true);
                                    mRefreshLayout.setNoMoreData(false);
                                }


                                mReHomeNewsGoodsAD.setList(data1);


                            }
                        } else {
                            // Later pages are appended. An empty page, or one shorter than 20,
                            // ends loading with the no-more-data state.
                            if (data1 != null) {
                                mReHomeNewsGoodsAD.addList(data1);
                                if (data1.size() > 0) {
                                    //设置下拉加载更多的状态，是否有更多数据
                                    if (data1.size() < 20)
                                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                        }
                        // Both the success and failure paths stop the refresh and load-more
                        // indicators so neither spinner stays visible.
                        sendMessageFinishRefresh();
                        mRefreshLayout.finishLoadMore();

                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        // Failure ends the same two indicators as success, with the list left
                        // unchanged.
                        sendMessageFinishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * 暂停播放
     */
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Pauses the player managed by GSYVideoManager when the fragment is paused.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSYVideoManager player once the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 订阅商品
     */
    public void getdyGoods(String goodsid, int type) {
        // Unlike getHomeGoodsList, the login ticket goes on the bean as a token instead of into
        // the params.
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsid);
        params.put("type", type);
        HttpBean mHttpBean = new HttpBean(getFragmentManager());
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/goods/subscriber_goods");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        // Only success is handled here: the server's message is shown as a toast, whatever it
        // says.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonData.class,
                new MyBaseMvpView<RetJsonData>() {
                    @Override
                    public void onSuccessShowData(RetJsonData data) {
                        super.onSuccessShowData(data);
                        tools.showToast(base, data.getMsg());
                    }
                });

    }

    /**
     * 开启关闭AppBarLayout滚动
     */
    private void banAppBarScroll(boolean isScroll) {
        // 获取AppBarLayout的第一个子View
        View mAppBarChildAt = appBar.getChildAt(0);
        // 获取其布局参数
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        // Only the first child of appBar is changed. Flags 0 keep it fixed, while the scroll flags
        // let it collapse.
        if (isScroll) {
            // 设置为可以滑动
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout
                    .LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            // Setting the params back makes the child request a new layout with the changed flags.
            mAppBarChildAt.setLayoutParams(mAppBarParams);
        } else {
            // 将appbar锁死
            mAppBarParams.setScrollFlags(0);
        }
    }
}
