/*
 * Shows a paged goods grid whose data source is chosen by the integer code in the "goods_tpye"
 * extra: -1 searches by keyword, -2 lists a category, 7 and 8 fetch two fixed goods lists, and 9
 * or any other code fetches topic goods filtered by whichever id extra was given. initData reads
 * the extras and builds the adapters. initView then runs the first fetch, wires the refresh layout
 * so a pull resets page to 1 and load-more raises it, and gives the grid the adapter for the same
 * code. Each paged fetch records the page it asked for, drops a reply that a later refresh has
 * overtaken, and hands the items to a helper that replaces the grid on page 1 and appends on later
 * pages. Tapping an item opens a details screen for a result, and result code 3 from it closes
 * this screen with code 3 as well.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.ClassiFication.bean.ClassShopGs;
import com.bellator.ljyh.ui.Home.adapter.HomeNewsGoodsAD;
import com.bellator.ljyh.ui.Home.adapter.PermanentAd;
import com.bellator.ljyh.ui.Home.bean.AssembleGs;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.NewZtGoodsGs;
import com.bellator.ljyh.ui.Home.bean.SearchBean;
import com.bellator.ljyh.ui.ShoppingCart.adapter.ShopCarTuiAd;
import com.bellator.ljyh.ui.ShoppingCart.bean.TuiGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NullView itself and passes itself to AAAPresentr; every network call in this class is
 * started directly through MyOkgoUtils rather than through the presenter.
 */
public class GoodsFenlei extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.rlsearch)
    RelativeLayout rlsearch;
    @BindView(R.id.goods_fenlei)
    ListView goods_fenlei;
    /**
     * Adapter of HomeNewsGoodsAD items. getHomeGoodsList and getHomeGoodsList_index fill it, and
     * its subscribe callback calls getdyGoods.
     */
    private HomeNewsGoodsAD zfa;
    /**
     * Grid adapter for every code except -1; it holds listassemble items, so the topic, category
     * and fixed-list fetches all convert their replies to that type.
     */
    private PermanentAd permanentAd;
    /**
     * Grid adapter for keyword search results, filled only by getSearchList.
     */
    private ShopCarTuiAd shopCarTuiAd;
    /**
     * Current page of the active source. It starts at 1, onRefresh resets it to 1, onLoadMore
     * raises it before fetching, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Source code held as a numeric string. Every dispatch calls Integer.parseInt on it, so it
     * must hold an integer string whenever a dispatch runs; that is why null is turned into "-1"
     * before each switch.
     */
    private String goodsType = "";
    /**
     * Filter ids taken from the intent. pcate and ccate go to the category-style requests, pcate
     * is also the cid of getpcate, and the four topic ids are resolved by getHomeGoodsList_fenlei
     * into one active id.
     */
    private String pcate, ccate, baibao, special_id, notice_id, tyid, id, goods_banner_id, subject_entry_id;
    private int maxStringNum = 20;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * Position of the last zfa item whose subscribe control was tapped.
     */
    private int item;
    @BindView(R.id.gvpermanent)
    GridView gvpermanent;
    /**
     * Search keyword from the "content" extra. When non-null it switches the header to search mode
     * and is sent as the key of getSearchList. When non-empty it makes an empty first page show
     * the not-found message.
     */
    private String contentSerach;
    @BindView(R.id.llSearchQX)
    LinearLayout llSearchQX;
    private int issearch = 0;
    @BindView(R.id.etSearchContent)
    TextView etSearchContent;
    private SearchBean mSearchBean;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.goods_zhuanti_fenlei;
    }

    @Override
    protected void initData() {
        Intent in = getIntent();
        String title = in.getStringExtra("title");
        mSearchBean = (SearchBean) tools.readObject(base, "keySearch", "spSearch");
        pcate = in.getStringExtra("pcate");
        ccate = in.getStringExtra("ccate");
        baibao = in.getStringExtra("baibao");
        baibao = in.getStringExtra("baibao");
        goodsType = in.getStringExtra("goods_tpye");
        special_id = in.getStringExtra("special_id");
        notice_id = in.getStringExtra("notice_id");
        tyid = in.getStringExtra("tyid");
        id = in.getStringExtra("id");
        goods_banner_id = in.getStringExtra("goods_banner_id");
        subject_entry_id = in.getStringExtra("subject_entry_id");
        contentSerach = in.getStringExtra("content");
        tools.logD("===========ccate:" + ccate);
        tools.logD("===========pcate:" + pcate);

        // A keyword hides the search bar row and shows the keyword both in the search text view
        // and as the title. Otherwise the title extra is used, falling back to a fixed category
        // title when it is empty or absent.
        if (contentSerach != null) {

            rlsearch.setVisibility(View.GONE);
            etSearchContent.setText(contentSerach);
            showTitleBarLayout(true, contentSerach, null);
        } else {
            showTitleBarLayout(true, TextUtils.isEmpty(title) ? "商品分类" : title, null);

        }
        // All three adapters are built here, before initView, because the request callbacks and
        // click listeners set up in initView reach them through these fields.
        permanentAd = new PermanentAd(base);
        shopCarTuiAd = new ShopCarTuiAd(base);
        zfa = new HomeNewsGoodsAD(base);
        // A missing code means keyword search. The replacement must come before the parseInt
        // below, which throws NumberFormatException on null.
        if (goodsType == null) {
            goodsType = "-1";
        }
        // Every branch shows the grid and hides the list, so the code only matters later, for
        // which adapter and which request the grid gets.
        switch (Integer.parseInt(goodsType)) {
            case -1://搜索标题
                gvpermanent.setVisibility(View.VISIBLE);
                goods_fenlei.setVisibility(View.GONE);
                break;
            case -2://标准分类
                gvpermanent.setVisibility(View.VISIBLE);
                goods_fenlei.setVisibility(View.GONE);
                break;
            case 7:
                gvpermanent.setVisibility(View.VISIBLE);
                goods_fenlei.setVisibility(View.GONE);
                break;
            case 8:
                gvpermanent.setVisibility(View.VISIBLE);
                goods_fenlei.setVisibility(View.GONE);
                break;
            default:
                gvpermanent.setVisibility(View.VISIBLE);
                goods_fenlei.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void initView() {
        // Initial load at page 1. The same mapping is repeated in both refresh callbacks and must
        // stay identical in all three places: -2 goes to getpcate, 7 to getpermanentshop, 8 to
        // getAssemble, and 9 or any unlisted value to getHomeGoodsList_fenlei.
        switch (Integer.parseInt(goodsType)) {
            case -1://搜索标题
                getSearchList();

                break;
            case -2://标准分类
                getpcate();
                break;
            case 9:
                getHomeGoodsList_fenlei();
                break;
            case 7:
                getpermanentshop();
                break;
            case 8:
                getAssemble();
                break;
            default:
                getHomeGoodsList_fenlei();
                break;
        }
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast requires the layout's footer to be a ClassThisFooter, otherwise a
        // ClassCastException is thrown; the footer's title size and text are then set.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        // With auto load-more, the next page is requested once the grid is scrolled to its end,
        // without a pull.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the fetch. Each request keeps its own page number, a failed
                // load-more lowers page again, and a load-more reply overtaken by a refresh is dropped.
                page++;

                if (goodsType == null) {
                    goodsType = "-1";
                }
                // Same dispatch as initView, run with page already raised; for example, a search
                // load-more at page 2 asks for page 3.
                switch (Integer.parseInt(goodsType)) {
                    case -1://搜索标题
                        getSearchList();

                        break;
                    case -2://标准分类
                        getpcate();
                        break;
                    case 9:
                        getHomeGoodsList_fenlei();
                        break;
                    case 7:
                        getpermanentshop();
                        break;
                    case 8:
                        getAssemble();
                        break;
                    default:
                        getHomeGoodsList_fenlei();
                        break;
                }


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 before the fetch makes the reply replace the grid. It also
                // makes any load-more reply still in flight fail the page < reqPage check and be
                // dropped.
                page = 1;
                if (goodsType == null) {
                    goodsType = "-1";
                }
                switch (Integer.parseInt(goodsType)) {
                    case -1://搜索标题
                        getSearchList();

                        break;
                    case -2://标准分类
                        getpcate();
                        break;
                    case 9:
                        getHomeGoodsList_fenlei();
                        break;
                    case 7:
                        getpermanentshop();
                        break;
                    case 8:
                        getAssemble();
                        break;
                    default:
                        getHomeGoodsList_fenlei();
                        break;
                }

            }
        });
        // The adapter must match the one each dispatched fetch fills: only search results use
        // shopCarTuiAd, and every other code fills permanentAd.
        switch (Integer.parseInt(goodsType)) {
            case -1://搜索标题
                gvpermanent.setAdapter(shopCarTuiAd);

                break;
            case -2://标准分类
                gvpermanent.setAdapter(permanentAd);
                break;
            case 7://常规商品
                gvpermanent.setAdapter(permanentAd);
                break;
            case 8://拼团商品
                gvpermanent.setAdapter(permanentAd);
                break;
            default:
                gvpermanent.setAdapter(permanentAd);
                break;
        }
        // A tap with type 1 sends getdyGoods type 2, and any other type sends type 1, for the
        // goods id at position i.
        zfa.setOndy(new HomeIsdy() {
            @Override
            public void Onclick(int i, int type) {
                item = i;
                if (type == 1) {

                    getdyGoods(zfa.getItem(i).getId(), 2);

                } else {

                    getdyGoods(zfa.getItem(i).getId(), 1);
                }

            }
        });
        gvpermanent.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The branch order follows the adapter chosen above. Code 8 opens
                // AssembleGoodsDetailsActivity with a permanentAd item, -1 reads its item from
                // shopCarTuiAd, and all other codes open GoodsDetailsActivity from permanentAd.
                // Request code 1 is what onActivityResult checks.
                if (Integer.parseInt(goodsType) == 8) {
                    Intent intent = new Intent(base, AssembleGoodsDetailsActivity.class);
                    intent.putExtra("goodsId", permanentAd.getItem(position).getId());
                    intent.putExtra("type", permanentAd.getItem(position).getType());
                    startActivityForResult(intent, 1);
                } else if (Integer.parseInt(goodsType) == -1) {
                    Intent intent = new Intent(base, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", shopCarTuiAd.getItem(position).getId());
                    intent.putExtra("type", shopCarTuiAd.getItem(position).getType());
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(base, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", permanentAd.getItem(position).getId());
                    intent.putExtra("type", permanentAd.getItem(position).getType());
                    startActivityForResult(intent, 1);


                }

            }
        });
    }

    /**
     * Fetches goods_cate_list into zfa with the keyword and category filters. A goodsType of "-1"
     * is sent as a null type, and goodsType is restored to "-1" before the request starts, so
     * later parseInt dispatches still see a number. Unlike the other paged fetches it records no
     * reqPage, so the reply is handled with the page value current when it arrives.
     */
    public void getHomeGoodsList() {
        if (goodsType.equals("-1")) {
            goodsType = null;
        }

        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("pageize", 10);
        params.put("pcate", pcate);
        params.put("ccate", ccate);
        params.put("goods_name", contentSerach);
        params.put("type", goodsType);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.storefront.example/api/v7_2/Agent/goods_cate_list");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        //这里只需要设计请求成功后返回的数据
        goodsType = "-1";
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {
            @Override
            public void onSuccessShowData(GsHomeGoodsList data) {
                super.onSuccessShowData(data);
                List<HomeGoodsItem> Shoprevenuelist = data.getData().getData();

                Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                initLoadRefreshDataThis(page, Shoprevenuelist, zfa, mRefreshLayout, includeFailnetworkd);

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);

                // On failure only the refresh and load-more animations are ended; page keeps its
                // value.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }
    /**
     * Keyword search. It sends contentSerach as key, with the page and a page size of 10, passes
     * the ticket as the bean's token rather than as a TICKET parameter, and fills shopCarTuiAd
     * through tools.initLoadRefreshData.
     */
    public void getSearchList() {
        if (goodsType.equals("-1")) {
            goodsType = null;
        }

        HttpParams params = new HttpParams();
        params.put("key", contentSerach);
        params.put("page", page);
        params.put("pageize", 10);
        Log.d("ccccccccccccc", params.toString());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.storefront.example/index/indexHotSearch");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("fffffffffff", params.toString());
        //这里只需要设计请求成功后返回的数据
        goodsType = "-1";
        // reqPage records the page this request asked for, and both callbacks compare it with the
        // live page field. Example: a refresh sets page to 1 while a page 3 load-more is pending;
        // the reply sees 1 < 3, only ends the load-more animation, and leaves the refreshed grid
        // alone.
        final int reqPage = page;
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, TuiGs.class, new MyBaseMvpView<TuiGs>() {
            @Override
            public void onSuccessShowData(TuiGs data) {
                super.onSuccessShowData(data);
                if (page < reqPage) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                // A null item list leaves the adapter as it is and only ends the refresh state.
                if (data.getData().getItems() != null) {
                    List<TuiGs.tuidata.gooddata.goodsitem> assemble = data.getData().getItems();

                    Log.d("ssssssssssssss", assemble.size() + "");
                    tools.initLoadRefreshData(reqPage, assemble, shopCarTuiAd, mRefreshLayout, failnetworkd);

                } else {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Undoes only this request's own page++. After a failed page 3 load-more, page
                // goes back to 2 so the next load-more asks for 3 again. A failed page 1 leaves
                // page at 1, and if a refresh or another load-more has moved page since, page is
                // left alone.
                if (reqPage > 1 && page == reqPage) page--;

                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }
    /**
     * 专题详情拿商品实践
     */
    public void getHomeGoodsList_fenlei() {

        // Builds the topic-goods query from the page, a page size of 10, the category filters, the
        // keyword and the raw code string as type.
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("pageize", 10);
        params.put("pcate", pcate);
        params.put("ccate", ccate);
        params.put("goods_name", contentSerach);
        params.put("type", goodsType);
        // The four id checks run in order, and each one that matches zeroes the other three, so
        // the last non-empty id wins: goods_banner_id over subject_entry_id over tyid over
        // special_id. Example: special_id "5" and tyid "9" send notice_id 9 with the other three
        // ids as 0. When all four are empty, none of these keys is sent.
        if (!TextUtils.isEmpty(special_id)) {
            params.put("special_id", special_id);
            params.put("notice_id", 0);
            params.put("subject_entry_id", 0);
            params.put("goods_banner_id", 0);
        }
        if (!TextUtils.isEmpty(tyid)) {
            params.put("notice_id", tyid);
            params.put("special_id", 0);
            params.put("subject_entry_id", 0);
            params.put("goods_banner_id", 0);
        }
        if (!TextUtils.isEmpty(subject_entry_id)) {
            params.put("subject_entry_id", subject_entry_id);
            params.put("notice_id", 0);
            params.put("special_id", 0);
            params.put("goods_banner_id", 0);
        }
        if (!TextUtils.isEmpty(goods_banner_id)) {
            params.put("subject_entry_id", 0);
            params.put("notice_id", 0);
            params.put("special_id", 0);
            params.put("goods_banner_id", goods_banner_id);
        }

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.storefront.example/index/specialGoods");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        //这里只需要设计请求成功后返回的数据
        final int reqPage = page;
        // Same stale-reply and failure rollback rules as getSearchList.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewZtGoodsGs.class, new MyBaseMvpView<NewZtGoodsGs>() {
            @Override
            public void onSuccessShowData(NewZtGoodsGs data) {
                super.onSuccessShowData(data);
                if (page < reqPage) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                // Each topic item is copied into the listassemble shape that permanentAd holds.
                // Its type string goes through Integer.parseInt, so every item's type must be an
                // integer string for the page to be shown.
                List<NewZtGoodsGs.GoodsData.GoodsList> Shoprevenuelist = data.getData().getItems();

                List<AssembleGs.assemble.listassemble> assemble = new ArrayList<>();
                for (int i = 0; i < Shoprevenuelist.size(); i++) {
                    assemble.add(new AssembleGs.assemble.listassemble(Shoprevenuelist.get(i).getShare_thumb(), Shoprevenuelist.get(i).getTitle(), Shoprevenuelist.get(i).getSalesreal()
                            , Shoprevenuelist.get(i).getMarketprice(), Shoprevenuelist.get(i).getCommission_price(), Shoprevenuelist.get(i).getCash_coupon_title(), Shoprevenuelist
                            .get(i).getId(), Integer.parseInt(Shoprevenuelist.get(i).getType()),Shoprevenuelist.get(i).getVirtual_sales(),Shoprevenuelist.get(i).getCross_border_name(),Shoprevenuelist.get(i).getSelf_support_name()));
                }
                Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                // The reply is placed by reqPage, not by the field. Example: a page 2 reply that
                // arrives after another load-more raised page to 3 is still appended as page 2
                // data.
                initLoadRefreshDataThis_fenlei(reqPage, assemble, permanentAd, mRefreshLayout, failnetworkd);

            }


            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                if (reqPage > 1 && page == reqPage) page--;

                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }

    /**
     * Both the cancel area and the search text finish this screen instead of editing the search
     * here.
     */
    @OnClick({R.id.llSearchQX, R.id.etSearchContent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearchQX:
                finish();
                break;
            case R.id.etSearchContent:
                finish();
                break;
        }
    }

    /**
     * Same goods_cate_list endpoint as getHomeGoodsList, but with only the category filters and a
     * page size of 20, filling zfa from the live page value.
     */
    public void getHomeGoodsList_index() {

        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("pcate", pcate);
        params.put("ccate", ccate);
        params.put("pageize", 20);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.storefront.example/api/v7_2/Agent/goods_cate_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {
            @Override
            public void onSuccessShowData(GsHomeGoodsList data) {
                super.onSuccessShowData(data);
                List<HomeGoodsItem> Shoprevenuelist = data.getData().getData();

                Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                initLoadRefreshDataThis(page, Shoprevenuelist, zfa, mRefreshLayout, failnetworkd);

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);

                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }

    /**
     * 拼团商品
     */
    public void getAssemble() {

        // Fetches group_goods_list, ten per page, with the ticket as token. A reply is handled
        // only when it is current and its goods_list is non-null, and then goes through
        // initLoadRefreshDataThis_pt into permanentAd.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.storefront.example/api/v7_2/goods/group_goods_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        final int reqPage = page;
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, AssembleGs.class, new MyBaseMvpView<AssembleGs>() {
            @Override
            public void onSuccessShowData(AssembleGs data) {
                super.onSuccessShowData(data);
                // A refresh has reset page below this request's page, so this reply is dropped.
                if (page < reqPage) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }

                if (data.getData().getGoods_list() != null) {
                    List<AssembleGs.assemble.listassemble> assemble = data.getData().getGoods_list();

                    initLoadRefreshDataThis_pt(reqPage, assemble, permanentAd, mRefreshLayout, failnetworkd);

                }


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                if (reqPage > 1 && page == reqPage) page--;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }


    /**
     * 常规商品
     */
    public void getpermanentshop() {

        // Same reply handling as getAssemble, but from goods_list with a fixed type of 7, the same
        // value as the code that selects this fetch.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("type", 7);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.storefront.example/api/v7_2/goods/goods_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        final int reqPage = page;
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, AssembleGs.class, new MyBaseMvpView<AssembleGs>() {
            @Override
            public void onSuccessShowData(AssembleGs data) {
                super.onSuccessShowData(data);
                if (page < reqPage) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }

                if (data.getData().getGoods_list() != null) {
                    List<AssembleGs.assemble.listassemble> assemble = data.getData().getGoods_list();

                    initLoadRefreshDataThis_pt(reqPage, assemble, permanentAd, mRefreshLayout, failnetworkd);

                }


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                if (reqPage > 1 && page == reqPage) page--;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }

    /**
     * Only request code 1 comes from the grid clicks. When the details screen returns code 3, this
     * screen sets code 3 with a result extra and finishes, so code 3 passes one level further up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {

            if (resultCode == 3) {
                Intent i1 = new Intent();
                i1.putExtra("result", "wqe");
                setResult(3, i1);
                finish();
            }

        }


    }

    /**
     * Page 1 clears the adapter. A non-empty list then hides the empty layout and fills the
     * adapter, marking no more data when it has fewer than 10 items and otherwise re-enabling
     * load-more. An empty or null list shows the empty layout instead. Later pages append a
     * non-empty list and end load-more with no more data when the list is short or empty; a null
     * list only ends the load-more. Example: 7 items on page 1 set no more data, and 10 items keep
     * load-more on.
     */
    private void initLoadRefreshDataThis(int page, List<HomeGoodsItem> list, BaseUiAdapter adapter, RefreshLayout mRefreshLayout, NetworkLayout failnetworkd) {
        if (page == 1) {
            adapter.clear();
            if (list != null && list.size() > 0) {
                if (failnetworkd != null)
                    failnetworkd.setVisibility(View.GONE);
                adapter.setList(list);
                if (list.size() < 10) {
                    mRefreshLayout.setNoMoreData(true);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    mRefreshLayout.setNoMoreData(false);
                }
            } else {
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.VISIBLE);
                    failnetworkd.setEmtyLayout();
                    // The not-found message and image replace the empty layout's defaults only
                    // when a search keyword is present.
                    if (!TextUtils.isEmpty(contentSerach)) {
                        failnetworkd.setNoDataMsg("没有找到您搜索的商品");
                        failnetworkd.setNetworkImage(R.drawable.wu_shang_pin_icon);
                    }
                }

            }
            mRefreshLayout.finishRefresh();
        } else {
            if (list != null) {
                if (list.size() > 0) {
                    adapter.addList(list);
                    if (list.size() < 10)
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Same steps as initLoadRefreshDataThis, for listassemble items from the topic and category
     * fetches. Its callers pass reqPage, so each reply is placed by the page it asked for.
     */
    private void initLoadRefreshDataThis_fenlei(int page, List<AssembleGs.assemble.listassemble> list, BaseUiAdapter adapter,
                                                RefreshLayout mRefreshLayout, NetworkLayout failnetworkd) {
        if (page == 1) {
            adapter.clear();
            if (list != null && list.size() > 0) {
                if (failnetworkd != null)
                    failnetworkd.setVisibility(View.GONE);
                adapter.setList(list);
                if (list.size() < 10) {
                    mRefreshLayout.setNoMoreData(true);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    mRefreshLayout.setNoMoreData(false);
                }
            } else {
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.VISIBLE);
                    failnetworkd.setEmtyLayout();
                    if (!TextUtils.isEmpty(contentSerach)) {
                        failnetworkd.setNoDataMsg("没有找到您搜索的商品");
                        failnetworkd.setNetworkImage(R.drawable.wu_shang_pin_icon);
                    }
                }

            }
            mRefreshLayout.finishRefresh();
        } else {
            if (list != null) {
                if (list.size() > 0) {
                    adapter.addList(list);
                    if (list.size() < 10)
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Same steps again, for the two fixed lists from getAssemble and getpermanentshop; both also
     * pass reqPage and permanentAd.
     */
    private void initLoadRefreshDataThis_pt(int page, List<AssembleGs.assemble.listassemble> list, BaseUiAdapter adapter, RefreshLayout
            mRefreshLayout, NetworkLayout failnetworkd) {
        if (page == 1) {
            adapter.clear();
            if (list != null && list.size() > 0) {
                if (failnetworkd != null)
                    failnetworkd.setVisibility(View.GONE);
                adapter.setList(list);
                if (list.size() < 10) {
                    mRefreshLayout.setNoMoreData(true);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    mRefreshLayout.setNoMoreData(false);
                }
            } else {
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.VISIBLE);
                    failnetworkd.setEmtyLayout();
                    if (!TextUtils.isEmpty(contentSerach)) {
                        failnetworkd.setNoDataMsg("没有找到您搜索的商品");
                        failnetworkd.setNetworkImage(R.drawable.wu_shang_pin_icon);
                    }
                }

            }
            mRefreshLayout.finishRefresh();
        } else {
            if (list != null) {
                if (list.size() > 0) {
                    adapter.addList(list);
                    if (list.size() < 10)
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Posts the goods id and a request type to subscriber_goods with the ticket as token, and
     * shows the server's msg as a toast. It defines only a success callback and touches neither
     * page nor the refresh layout.
     */
    public void getdyGoods(String goodsid, int type) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsid);
        params.put("type", type);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpParams(params);

        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.storefront.example/api/v7_2/goods/subscriber_goods");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonData.class, new MyBaseMvpView<RetJsonData>() {
            @Override
            public void onSuccessShowData(RetJsonData data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMsg());


            }


        });

    }
    /**
     * Category list. It sends pcate as cid, with the page and a size of 10, and maps each item to
     * listassemble as the topic fetch does, here without the cross-border and self-support names.
     * The result goes by reqPage through initLoadRefreshDataThis_fenlei into permanentAd.
     */
    public void getpcate() {

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("cid", pcate);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.storefront.example/category/goodsList");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        final int reqPage = page;
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, ClassShopGs.class, new MyBaseMvpView<ClassShopGs>() {
            @Override
            public void onSuccessShowData(ClassShopGs data) {
                super.onSuccessShowData(data);
                if (page < reqPage) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                List<ClassShopGs.ClassShop.ClassShopBean> Shoprevenuelist = data.getData().getItems();

                List<AssembleGs.assemble.listassemble> assemble = new ArrayList<>();
                for (int i = 0; i < Shoprevenuelist.size(); i++) {
                    assemble.add(new AssembleGs.assemble.listassemble(Shoprevenuelist.get(i).getShare_thumb(), Shoprevenuelist.get(i).getTitle(), Shoprevenuelist
                            .get(i).getSalesreal()
                            , Shoprevenuelist.get(i).getMarketprice(), Shoprevenuelist.get(i).getCommission_price(), Shoprevenuelist.get(i).getCash_coupon_title
                            (), Shoprevenuelist.get(i).getId(), Integer.parseInt(Shoprevenuelist.get(i).getType()),Shoprevenuelist.get(i).getVirtual_sales()));
                }
                Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                initLoadRefreshDataThis_fenlei(reqPage, assemble, permanentAd, mRefreshLayout, failnetworkd);

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Same rollback as the other paged fetches: only this request's own raised page is
                // lowered, and only when no other request has moved page since.
                if (reqPage > 1 && page == reqPage) page--;

                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }
}
