/*
 * Drives a shopping-cart screen: it loads the cart over HTTP, shows valid goods grouped in
 * ShopingCarMianAD and unavailable goods in invalidAd, then fills an advert banner and a paged
 * grid of recommended goods. Selection lives in flags on the item beans held by both adapters. The
 * fields goodsAllSelect, invaildgoodsAllSelect and isdel mirror those flags for the select-all
 * icons and the delete button. Every successful cart load rebuilds the valid-goods adapter,
 * re-queries the item count and restarts recommendations at page 1. Deleting, settling an order
 * and claiming coupons all read the current selection from the adapters. EventBus links the screen
 * to other parts of the app: it receives UpdateShopingCar reload requests and posts
 * MianShopingCarNum counts, which are also saved to SharedPreferences.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.RetJsonList;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.adapter.YhjAD;
import com.bellator.ljyh.ui.Home.bean.MianShopingCarNum;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;
import com.bellator.ljyh.ui.My.bean.GsdelShopingGoods;
import com.bellator.ljyh.ui.ShoppingCart.OnShopingMain;
import com.bellator.ljyh.ui.ShoppingCart.OnShoppingCarClick;
import com.bellator.ljyh.ui.ShoppingCart.activity.ChooseGiftActivity;
import com.bellator.ljyh.ui.ShoppingCart.adapter.ShopCarTuiAd;
import com.bellator.ljyh.ui.ShoppingCart.adapter.ShopingCarMianAD;
import com.bellator.ljyh.ui.ShoppingCart.adapter.invalidAd;
import com.bellator.ljyh.ui.ShoppingCart.bean.CartNumberBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.GetSelectGoods;
import com.bellator.ljyh.ui.ShoppingCart.bean.GsShopingCar;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarMianBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.TuiGs;
import com.bellator.ljyh.ui.ShoppingCart.bean.UpdateShopingCar;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements NullView itself, and createPresenter passes this instance to its AAAPresentr, so the
 * fragment serves as both the bound view and the presenter's view.
 */
public class ShoppingCartFragmnet extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.llShoppingCarEmptyDataView)
    LinearLayout llShoppingCarEmptyDataView;
    @BindView(R.id.llshopcar)
    LinearLayout llshopcar;
    @BindView(R.id.ivAllSelcetGoodsStatus)
    ImageView ivAllSelcetGoodsStatus;
    @BindView(R.id.tvShopingCarTotalPrice)
    TextView tvShopingCarTotalPrice;
    @BindView(R.id.tvShopingCarPlaceOrder)
    TextView tvShopingCarPlaceOrder;
    @BindView(R.id.tvShopingCarTotalFreight)
    TextView tvShopingCarTotalFreight;
    @BindView(R.id.shopingCarBanner)
    Banner shopingCarBanner;
    @BindView(R.id.lvShopingCarGoodsList)
    CListView lvShopingCarGoodsList;
    @BindView(R.id.rlShoppingCarDataView)
    RelativeLayout rlShoppingCarDataView;
    @BindView(R.id.llShopingCarDB)
    LinearLayout llShopingCarDB;
    @BindView(R.id.tvdel)
    TextView tvdel;
    @BindView(R.id.lltuijian)
    LinearLayout lltuijian;
    @BindView(R.id.cgtuishop)
    CGridView cgtuishop;
    @BindView(R.id.llShopingCarAllSelcet)
    LinearLayout llShopingCarAllSelcet;
    @BindView(R.id.llinvalid)
    LinearLayout llinvalid;

    @BindView(R.id.ivinvalidAllSelcetGoodsStatus)
    ImageView ivinvalidAllSelcetGoodsStatus;
    @BindView(R.id.llinvalidShopingCarAllSelcet)
    LinearLayout llinvalidShopingCarAllSelcet;
    @BindView(R.id.lvSXShopingCarGoodsList)
    CListView lvSXShopingCarGoodsList;
    @BindView(R.id.rlgn)
    RelativeLayout rlgn;

    /**
     * True while every valid item is treated as selected. The select-all click flips it,
     * setSelcetAllStatus recomputes it, and a reload event or a cleared cart resets it to false.
     */
    private boolean goodsAllSelect = false;
    /**
     * Select-all state of the invalid-goods list, kept apart from the valid list. It is set by the
     * invalid select-all click and recomputed after each single invalid item toggle.
     */
    private boolean invaildgoodsAllSelect = false;
    private boolean isSelcsss = false;
    /**
     * Replaced by a new instance on each successful load that returns goods, and set to null by
     * clearShopingCar. starttOrderSettlement and setShowXiadan check it for null before reading
     * its list.
     */
    private ShopingCarMianAD mShopingCarMianAD;
    private int cartAmount = 0;//商品总数
    /**
     * One-based page of the recommendation grid. Load-more increments it, a refresh or a finished
     * cart load resets it to 1, and a failed request above page 1 steps it back.
     */
    private int page = 1;
    private ShopCarTuiAd shopCarTuiAd;
    private invalidAd minvalidAd;
    /**
     * Whether the last recommendation response had items. Together with isgoods and isinvalidGoods
     * it picks the top margin of the scroll view in gettuishop.
     */
    private boolean istuijian = false;
    /**
     * Whether at least one invalid item is selected. It lets the tvdel button open the confirm
     * dialog even when the valid-goods total is "0".
     */
    private boolean isdel = false;
    /**
     * Both flags are rewritten from each cart response. When both are false the empty-cart layout
     * is shown.
     */
    boolean isgoods = false;
    boolean isinvalidGoods=false;
    @BindView(R.id.sllshop)
    ScrollView sllshop;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_shoping_car;
    }

    @Override
    protected void initData() {
        setStateColor(getActivity().getResources().getColor(R.color.red));
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.setTitle("购物车");
        mTitleBarLayout.setTitlestyle(17);
        showStateView(true);
        mTitleBarLayout.setRightShow(false, 0, null);
        // Handles the title bar's right button. The valid-goods adapter's total price string "0"
        // is taken to mean nothing is selected, and this path, unlike tvdel, does not look at
        // invalid-goods selection.
        mTitleBarLayout.setmOnRightListener(new TitleBarLayout.OnRightListener() {
            @Override
            public void onRightListener() {
                String totalPrice = mShopingCarMianAD.getTotalPrice();
                if (TextUtils.equals("0", totalPrice)) {
                    tools.showToast(base, "请选择需要删除的商品!");
                } else {
                    ConfirmDialog.newInstance("提示", "确认要删除购物车商品吗?", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            // delShopingCar gathers the current selection from both adapters
                            // itself, so the same call serves whether or not everything is
                            // selected.
                            if (goodsAllSelect) {

                                delShopingCar();
                            } else {

                                delShopingCar();
                            }
                            dialog.dismiss();
                        }
                    }).show(getChildFragmentManager());
                }
            }
        });

        // The banner height is one fifth of the screen width. For example, a 1080 px wide screen
        // gives a 216 px tall banner.
        int phoneWidth = tools.getPhoneWidth(getActivity());
        int height = phoneWidth / 5;
        tools.logD("===========广告图高度:" + height);
        android.view.ViewGroup.LayoutParams rlLayoutParams = shopingCarBanner.getLayoutParams();
        rlLayoutParams.height = height;
        shopingCarBanner.setLayoutParams(rlLayoutParams);

        // EventBus throws if the same subscriber registers twice, so this registration must be
        // paired with the unregister in onDestroyViewLazy.
        EventBus.getDefault().register(this);
        tools.initRefreshLayout(mRefreshLayout, true, true);

    }

    @Override
    protected void initView() {

        // Both adapters must exist before the first load, because the load's success callback
        // writes into minvalidAd and gettuishop feeds shopCarTuiAd.
        shopCarTuiAd = new ShopCarTuiAd(base);
        minvalidAd = new invalidAd(base);
        getShopingCarDataList();

        // Load-more pages through recommendations only. Pull-to-refresh reloads the whole cart,
        // and that reload starts recommendations over at page 1 again.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                gettuishop();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getShopingCarDataList();
            }
        });
        cgtuishop.setAdapter(shopCarTuiAd);
        // For the invalid list only two callbacks act: the selection toggle and the per-item
        // request. The valid-goods callbacks are left empty.
        minvalidAd.setOnShoppingCarClick(new OnShoppingCarClick() {
            @Override
            public void onSelectGoodsCallBak(ShopingCarGoodsBean item) {

            }

            @Override
            public void onSelectGoodsNumReduce(ShopingCarGoodsBean item) {

            }

            @Override
            public void onSelectGoodsNumAdd(ShopingCarGoodsBean item) {

            }

            @Override
            public void onLQyouhuijuan(ShopingCarGoodsBean item) {

            }

            // Recomputes invalid-list state after one item is toggled.
            @Override
            public void onSelectinvalidGoodsCallBak(GsShopingCar.ShopingCarData.specgoods item) {
                int i;
                boolean goodsSelcet;
                minvalidAd.notifyDataSetChanged();
                List<GsShopingCar.ShopingCarData.specgoods> list = minvalidAd.getList();
                // k stays 1 only if every invalid item is selected, and z stays 1 only if none is.
                // For example, flags true,false,true give k=2 (unchecked icon, no select-all) and
                // z=2 (isdel true). For an empty list both stay 1: the icon turns checked, and
                // isdel is set true, then false.
                int k = 1;
                int z = 1;
                for (i = 0; i < list.size(); i++) {
                    goodsSelcet = list.get(i).isGoodsSelcet();
                    if (!goodsSelcet) {
                        k = 2;
                        ivinvalidAllSelcetGoodsStatus.setImageResource(R.drawable.ic_selcet_tab_item);
                    } else {
                        z = 2;
                        isdel = true;
                    }
                }

                invaildgoodsAllSelect = k == 1;
                if (k == 1) {
                    isdel = true;
                    ivinvalidAllSelcetGoodsStatus.setImageResource(R.drawable.check_1);
                }
                // Runs after the k check, so when nothing is selected isdel ends false even though
                // the k branch may have set it true for an empty list.
                if (z == 1) {
                    isdel = false;
                }
            }

            @Override
            public void oninvalid(int position) {
                // The invalid item's goods and spec ids at this position are sent. sqftp keeps the
                // item itself for the success callback.
                sqftp(minvalidAd.getItem(position).getGoods_id(), minvalidAd.getItem(position).getSpec_id(), position);
            }
        });

        // Opens the details screen for a recommended item, passing its id and type with request
        // code 1.
        cgtuishop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", shopCarTuiAd.getItem(position).getId());
                intent.putExtra("type", shopCarTuiAd.getItem(position).getType());
                startActivityForResult(intent, 1);
            }
        });

    }

    /**
     * One handler serves the six clickable views bound here, and the view id picks the branch.
     */
    @OnClick({R.id.llShopingCarAllSelcet, R.id.tvShoppingCarGG, R.id.tvShopingCarPlaceOrder, R.id.tvdel, R.id.llinvalid, R.id.llinvalidShopingCarAllSelcet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llShopingCarAllSelcet:

                // The click does nothing until a cart with at least one supplier group has loaded.
                if (mShopingCarMianAD != null) {
                    List<ShopingCarMianBean> list = mShopingCarMianAD.getList();
                    if (list != null && list.size() != 0) {
                        // The new state is written to each group flag and to each item in it. Then
                        // the total is re-read from the adapter, and setSelcetAllStatus refreshes
                        // the icon and the order button.
                        goodsAllSelect = !goodsAllSelect;
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelcet(goodsAllSelect);
                            List<ShopingCarGoodsBean> listGoods = list.get(i).getGoods();
                            for (int j = 0; j < listGoods.size(); j++) {
                                listGoods.get(j).setGoodsSelcet(goodsAllSelect);


                            }
                        }
                        mShopingCarMianAD.notifyDataSetChanged();
                        tvShopingCarTotalPrice.setText("合计: ¥" + mShopingCarMianAD.getTotalPrice());
                        setSelcetAllStatus();
                    }
                }
                break;
            case R.id.llinvalidShopingCarAllSelcet:
                if (minvalidAd != null) {
                    List<GsShopingCar.ShopingCarData.specgoods> invalidlist = minvalidAd.getList();
                    if (invalidlist != null && invalidlist.size() != 0) {
                        // Here isdel simply follows the new select-all state, since selecting all
                        // makes every invalid item deletable and clearing it leaves none.
                        invaildgoodsAllSelect = !invaildgoodsAllSelect;
                        if (invaildgoodsAllSelect) {
                            ivinvalidAllSelcetGoodsStatus.setImageResource(R.drawable.check_1);
                            isdel = true;
                        } else {
                            ivinvalidAllSelcetGoodsStatus.setImageResource(R.drawable.ic_selcet_tab_item);
                            isdel = false;
                        }
                        for (int i = 0; i < invalidlist.size(); i++) {

                            invalidlist.get(i).setGoodsSelcet(invaildgoodsAllSelect);

                        }
                        minvalidAd.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tvShoppingCarGG:
                // Posts a MianShowView event carrying "home" on the default bus. No handler for
                // that event exists in this class.
                EventBus.getDefault().post(new MianShowView("home"));
                break;
            case R.id.tvShopingCarPlaceOrder:
                starttOrderSettlement();
                break;

            case R.id.tvdel:
                String totalPrice = mShopingCarMianAD.getTotalPrice();
                // The confirm dialog opens when the valid total is not "0" or when any invalid
                // item is selected.
                if (TextUtils.equals("0", totalPrice) && !isdel) {
                    tools.showToast(base, "请选择需要删除的商品!");
                } else {
                    ConfirmDialog.newInstance("提示", "确认要删除购物车商品吗?", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            if (goodsAllSelect) {

                                delShopingCar();
                            } else {

                                delShopingCar();


                            }
                            dialog.dismiss();
                        }
                    }).show(getChildFragmentManager());
                }
                break;
        }
    }

    /**
     * Recomputes the select-all state of the valid goods and refreshes the order button first.
     * Scanning stops at the first group whose own flag is false, giving false and an unchecked
     * icon. Groups flagged true are passed over without checking their items. For example, group
     * flags [true,false] give false, while all-true flags or an empty list give true and a checked
     * icon.
     */
    private void setSelcetAllStatus() {
        if (mShopingCarMianAD != null) {
            setShowXiadan();
            List<ShopingCarMianBean> list = mShopingCarMianAD.getList();
            int i;
            for (i = 0; i < list.size(); i++) {
                boolean goodsSelcet = list.get(i).isSelcet();
                if (!goodsSelcet) {
                    // This inner loop only sets the same unchecked state that follows it, so the
                    // group flag alone decides the outcome.
                    List<ShopingCarGoodsBean> listGoods = list.get(i).getGoods();
                    for (int j = 0; j < listGoods.size(); j++) {
                        boolean goodsSelcet1 = listGoods.get(j).isGoodsSelcet();
                        if (!goodsSelcet1) {
                            goodsAllSelect = false;
                            if (goodsAllSelect) {
                                ivAllSelcetGoodsStatus.setImageResource(R.drawable.check_1);
                            } else {
                                ivAllSelcetGoodsStatus.setImageResource(R.drawable.ic_selcet_tab_item);
                            }
                        }
                    }
                    goodsAllSelect = false;
                    if (goodsAllSelect) {
                        ivAllSelcetGoodsStatus.setImageResource(R.drawable.check_1);
                    } else {
                        ivAllSelcetGoodsStatus.setImageResource(R.drawable.ic_selcet_tab_item);
                    }
                    return;
                }
            }
            goodsAllSelect = true;
            {
                if (goodsAllSelect) {
                    ivAllSelcetGoodsStatus.setImageResource(R.drawable.check_1);
                } else {
                    ivAllSelcetGoodsStatus.setImageResource(R.drawable.ic_selcet_tab_item);
                }
            }
        }

    }


    /**
     * Fetches the full cart with platform 2 and the user's ticket as token. Success redraws every
     * section. Failure shows the message as a toast and ends the refresh animation, leaving the
     * views as they were.
     */
    public void getShopingCarDataList() {
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shopcart.example/cart/get");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        HttpParams params = new HttpParams();
        params.put("platform", 2);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsShopingCar.class, new MyBaseMvpView<GsShopingCar>() {
            @Override
            public void onSuccessShowData(GsShopingCar data) {
                super.onSuccessShowData(data);

                // The invalid adapter always receives the new list. When it is empty, the section
                // is also hidden.
                if (data.getData().getInvalidGoods().size()>0){
                    llinvalid.setVisibility(View.VISIBLE);
                    minvalidAd.setList(data.getData().getInvalidGoods());
                    // The list view gets the adapter only when there are invalid goods to show.
                    lvSXShopingCarGoodsList.setAdapter(minvalidAd);
                }else {
                    minvalidAd.setList(data.getData().getInvalidGoods());
                    llinvalid.setVisibility(View.GONE);
                }

                List<ShopingCarAdsense> banner_list = data.getData().getAdsense_list();
                // showBannerList is kept parallel to imageList, so a click position in the banner
                // maps to the same advert. For example, statuses [1,0,1] keep adverts 0 and 2, and
                // a click on position 1 opens the third advert.
                List<ShopingCarAdsense> showBannerList = new ArrayList<>();
                if (banner_list != null && banner_list.size() > 0) {
                    List<String> imageList = new ArrayList<>();
                    int status;
                    for (int i = 0; i < banner_list.size(); i++) {
                        status = banner_list.get(i).getStatus();

                        if (status == 1) {
                            imageList.add(banner_list.get(i).getThumb());
                            showBannerList.add(banner_list.get(i));
                        }
                    }

                    if (imageList.size() > 0) {
                        shopingCarBanner.setVisibility(View.VISIBLE);
                        shopingCarBanner.updateBannerStyle(1);
                        shopingCarBanner.setIndicatorGravity(6);
                        shopingCarBanner.setDelayTime(3500);
                        shopingCarBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
                        shopingCarBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                ShopingCarAdsense adsense = showBannerList.get(position);
                                // The second argument is true when getUserInfo returns a non-null
                                // value.
                                IntentTools.startZhuantiTypeActivity(getActivity(), !(getUserInfo() == null), adsense);
                            }
                        });
                    } else {
                        shopingCarBanner.setVisibility(View.GONE);
                    }
                } else {
                    shopingCarBanner.setVisibility(View.GONE);
                }

                // Ends the pull-to-refresh animation and asks for a fresh item count before the
                // goods sections are rebuilt.
                sendMessageFinishRefresh();
                getCartNumber();
                List<ShopingCarMianBean> supInfoList = data.getData().getSupInfo();
                List<GsShopingCar.ShopingCarData.specgoods> invalidGoods = data.getData().getInvalidGoods();
                isgoods = false;
                isinvalidGoods=false;
                if (supInfoList != null && supInfoList.size() != 0) {
                    isgoods = true;
                }else {
                    isgoods=false;
                }
                if (invalidGoods !=null && invalidGoods.size() !=0){
                    isinvalidGoods=true;
                }else {
                    isinvalidGoods=false;
                }
                // Each cart load restarts recommendations at page 1, whatever page load-more had
                // reached.
                page = 1;
                gettuishop();
                Log.d("oooooooooooooo",isinvalidGoods+"-----"+isgoods);

                // With neither valid nor invalid goods, the empty view replaces the list, the
                // bottom bar is hidden, the scroll view's bottom margin becomes 0, and a count of
                // 0 is saved and posted.
                if (!isgoods&&!isinvalidGoods) {
                    Log.d("ffffffffffffff","wu");
                    mTitleBarLayout.setRightShow(false, 0, "删除");
                    lvShopingCarGoodsList.setVisibility(View.GONE);
                    llShoppingCarEmptyDataView.setVisibility(View.VISIBLE);
                    rlgn.setVisibility(View.GONE);
                    llShopingCarDB.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                            sllshop.getLayoutParams();
                    lp.bottomMargin = 0;
                    sllshop.setLayoutParams(lp);
                    setSpShopCarNum(0);
                    EventBus.getDefault().post(new MianShopingCarNum(0));
                } else {
                    Log.d("ffffffffffffff","you");
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                            sllshop.getLayoutParams();
                    // 105 px of bottom margin leaves room for the bottom bar that is made visible
                    // next. Layout margins are in pixels.
                    lp.bottomMargin = 105;
                    sllshop.setLayoutParams(lp);
                    llShopingCarDB.setVisibility(View.VISIBLE);
                    lvShopingCarGoodsList.setVisibility(View.VISIBLE);
                    llShoppingCarEmptyDataView.setVisibility(View.GONE);
                    rlgn.setVisibility(View.VISIBLE);
                    mTitleBarLayout.setRightShow(false, 0, "删除");
                    // A new adapter is built on every load, so selection flags from the previous
                    // load are discarded along with the old beans.
                    mShopingCarMianAD = new ShopingCarMianAD(getActivity(), supInfoList);
                    mShopingCarMianAD.setList(supInfoList);
                    lvShopingCarGoodsList.setAdapter(mShopingCarMianAD);


                    mShopingCarMianAD.setOnShopingMain(new OnShopingMain() {
                        @Override
                        public void OnShopingTotalPrice(String totalPrice) {
                            setSelcetAllStatus();
                            getCartNumber();
                            tvShopingCarTotalPrice.setText("合计: ¥" + totalPrice);
                        }

                        @Override
                        public void OnLingquyouhuijs(ShopingCarGoodsBean item) {
                            // Opens the coupon list for that item's goods id.
                            showGetCouponsDialog(item.getGoodsid(), item.getTicketList());
                            tools.logD("===========ShopingCarGoodsBean:" + item.getTitle());
                        }
                    });
                    mShopingCarMianAD.notifyDataSetChanged();
                }

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToast(getActivity(), msg);
                sendMessageFinishRefresh();
            }
        });
    }

    /**
     * 设置购物车商品数量到sp里
     */
    private void setSpShopCarNum(int shopCarNum) {
        // The count is stored under key "num" in the preferences named "shopCarNum". commit writes
        // synchronously on the calling thread, unlike apply.
        SharedPreferences shopCarNums = tools.getSpInstance(getActivity(), "shopCarNum");
        shopCarNums.edit().putInt("num", shopCarNum).commit();

    }

    /**
     * 清空购物车
     */
    public void clearShopingCar() {
        // Clears the whole cart on the server. On success the UI is reset in place without
        // reloading: the adapter reference becomes null, the order button is disabled, the total
        // shows zero and a count of 0 is posted and saved.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shopcart.example/api/v7_2/cart/clear");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, RetJsonList.class, new MyBaseMvpView<RetJsonList>() {
            @Override
            public void onSuccessShowData(RetJsonList data) {
                super.onSuccessShowData(data);
                lvShopingCarGoodsList.setVisibility(View.GONE);
                llShoppingCarEmptyDataView.setVisibility(View.VISIBLE);
                rlgn.setVisibility(View.GONE);
                goodsAllSelect = false;
                if (goodsAllSelect) {
                    ivAllSelcetGoodsStatus.setImageResource(R.drawable.check_1);
                } else {
                    ivAllSelcetGoodsStatus.setImageResource(R.drawable.ic_selcet_tab_item);
                }
                mTitleBarLayout.setRightShow(false, 0, "删除");
                llShopingCarDB.setVisibility(View.GONE);
                mShopingCarMianAD = null;
                setTextBg(false);
                tvShopingCarTotalPrice.setText("合计: ¥ 0");
                tools.showToast(base, "购物车数据已经清空!");
                EventBus.getDefault().post(new MianShopingCarNum(0));
                setSpShopCarNum(0);

            }
        });
    }

    /**
     * 删除购物车商品
     */
    public void delShopingCar() {
        // Cart entry ids (getId, not the goods id) are collected from selected items in both the
        // valid and the invalid lists. They are sent as one comma-separated "cartids" parameter.
        List<String> goodsId = new ArrayList<>();
        List<ShopingCarMianBean> list = mShopingCarMianAD.getList();
        List<GsShopingCar.ShopingCarData.specgoods> invaildlist = minvalidAd.getList();
        int i, j;
        boolean goodsSelcet;
        for (i = 0; i < list.size(); i++) {
            List<ShopingCarGoodsBean> goods = list.get(i).getGoods();
            for (j = 0; j < goods.size(); j++) {
                goodsSelcet = goods.get(j).isGoodsSelcet();
                if (goodsSelcet) {
                    goodsId.add(goods.get(j).getId());
                }
            }
        }
        if (invaildlist != null && invaildlist.size() > 0) {
            for ( j = 0; j < invaildlist.size(); j++) {
                goodsSelcet = invaildlist.get(j).isGoodsSelcet();
                if (goodsSelcet) {
                    goodsId.add(invaildlist.get(j).getId());
                }
            }
        }

        // Nothing selected in either list ends here with a toast and no request.
        if (goodsId.size() == 0) {
            tools.showToast(base, "请选择需要删除的商品!");
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (i = 0; i < goodsId.size(); i++) {
            sb.append(goodsId.get(i) + ",");
        }
        // At least one selected id is present here. Example: ids 12 and 15 build "12,15," and the
        // trailing comma is cut to give "12,15".
        sb.deleteCharAt(sb.toString().length() - 1);
        String delGoodsID = sb.toString();
        HttpParams params = new HttpParams();
        params.put("cartids", delGoodsID);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.shopcart.example/cart/delete");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsdelShopingGoods.class, new MyBaseMvpView<GsdelShopingGoods>() {
            @Override
            public void onSuccessShowData(GsdelShopingGoods data) {
                super.onSuccessShowData(data);
                // After a delete the current adapter is emptied. A full reload then rebuilds both
                // lists and re-queries the count.
                mShopingCarMianAD.clear();
                getShopingCarDataList();
                tools.showToast(base, "删除成功!");

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateShopingCarData(UpdateShopingCar updateShopingCar) {
        int type = updateShopingCar.getType();
        tools.logD("========updateShopingCarData：" + type);
        if (type == 0 || type == 7) {//重新获取购物车数据
            goodsAllSelect = false;
            if (goodsAllSelect) {
                ivAllSelcetGoodsStatus.setImageResource(R.drawable.check_1);
            } else {
                ivAllSelcetGoodsStatus.setImageResource(R.drawable.ic_selcet_tab_item);
            }
            setTextBg(false);
            // Concatenating the double 0.0 gives the text "合计: ¥0.0". Select-all and the order
            // button are reset before the reload starts.
            tvShopingCarTotalPrice.setText("合计: ¥" + 0.0);
            if (mShopingCarMianAD != null) {
                mShopingCarMianAD.clear();
            }
            getShopingCarDataList();
        }
    }

    /**
     * 开始下单结算
     */
    private void starttOrderSettlement() {

        // Builds two comma-separated strings from the selected valid items. gids holds one
        // "goodsId_specId_amount_type" entry per item, and cartids holds the matching cart entry
        // ids. For example, goods 5 spec 9 amount 2 type 1 and goods 7 spec 0 amount 1 type 1 give
        // "5_9_2_1,7_0_1_1".
        List<GetSelectGoods> selectGoods = new ArrayList<>();
        List<String> carId = new ArrayList<>();
        if (mShopingCarMianAD == null) {
            tools.showToast(base, "请选择商品下单!");
        } else {
            List<ShopingCarMianBean> list = mShopingCarMianAD.getList();
            if (list != null && list.size() != 0) {
                int i, j;
                for (i = 0; i < list.size(); i++) {
                    List<ShopingCarGoodsBean> goods = list.get(i).getGoods();
                    for (j = 0; j < goods.size(); j++) {
                        boolean goodsSelcet = goods.get(j).isGoodsSelcet();
                        if (goodsSelcet) {
                            carId.add(goods.get(j).getId());
                            selectGoods.add(new GetSelectGoods(goods.get(j).getGoods_id(), goods.get(j).getAmount(), goods.get(j).getSpec_id(), goods.get(j).getType()));
                            tools.logD("===========商品类型:" + goods.get(j).getType());
                        }
                    }

                }
                if (selectGoods.size() == 0) {
                    tools.showToast(base, "请选择商品下单!");
                } else {
                    StringBuffer sbGoodsId = new StringBuffer();
                    for (i = 0; i < selectGoods.size(); i++) {
                        String ids = selectGoods.get(i).getId() + "_" + selectGoods.get(i).getSpeId() + "_" + selectGoods.get(i).getNum() + "_" + selectGoods.get(i).getType();
                        sbGoodsId.append(ids + ",");
                    }
                    // At least one item is selected at this point, so removing the last character
                    // always drops the trailing comma and never touches an empty buffer.
                    sbGoodsId.deleteCharAt(sbGoodsId.toString().length() - 1);
                    String ids = sbGoodsId.toString();

                    StringBuffer sbCarId = new StringBuffer();
                    for (i = 0; i < carId.size(); i++) {
                        sbCarId.append(carId.get(i) + ",");
                    }
                    sbCarId.deleteCharAt(sbCarId.toString().length() - 1);
                    String carID = sbCarId.toString();

                    tools.logD("===========ids:" + ids);
                    tools.logD("===========carID:" + carID);

                    Log.d("ttttttttttttttt", ids);
                    // Both strings go to ChooseGiftActivity with type 0. Invalid goods are never
                    // part of an order.
                    Intent intent = new Intent(base, ChooseGiftActivity.class);
                    intent.putExtra("gids", ids);
                    intent.putExtra("cartids", carID);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }

            } else {
                tools.showToast(base, "请选择商品下单!");
            }
        }
    }

    /**
     * Enables the order button with a red background when true, and disables it with a grey
     * background when false. The text stays white either way.
     */
    private void setTextBg(boolean isSelcet) {
        if (isSelcet) {
            tvShopingCarPlaceOrder.setTextColor(getResources().getColor(R.color.white));
            tvShopingCarPlaceOrder.setBackgroundColor(getResources().getColor(R.color.red));
            tvShopingCarPlaceOrder.setEnabled(true);
        } else {
            tvShopingCarPlaceOrder.setTextColor(getResources().getColor(R.color.white));
            tvShopingCarPlaceOrder.setBackgroundColor(getResources().getColor(R.color.huise7));
            tvShopingCarPlaceOrder.setEnabled(false);
        }

    }

    private void setShowXiadan() {
        // The collected lists are only counted: a single selected valid item enables the order
        // button, and a null adapter or empty list disables it.
        List<GetSelectGoods> selectGoodsBS = new ArrayList<>();
        List<String> carId = new ArrayList<>();
        if (mShopingCarMianAD == null) {
            setTextBg(false);
        } else {
            List<ShopingCarMianBean> list = mShopingCarMianAD.getList();
            if (list != null && list.size() != 0) {
                int i, j;
                for (i = 0; i < list.size(); i++) {
                    List<ShopingCarGoodsBean> goods = list.get(i).getGoods();
                    for (j = 0; j < goods.size(); j++) {
                        boolean goodsSelcet = goods.get(j).isGoodsSelcet();
                        if (goodsSelcet) {
                            carId.add(goods.get(j).getId());
                            selectGoodsBS.add(new GetSelectGoods(goods.get(j).getGoodsid(), goods.get(j).getAmount(), goods.get(j).getSpecid(), goods.get(j).getType()));
                        }
                    }

                }
                if (selectGoodsBS.size() == 0) {
                    setTextBg(false);
                } else {
                    setTextBg(true);
                }

            } else {
                setTextBg(false);
            }
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Pairs with the registration in initData, so no events arrive after the view is gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Shows the coupon list as a bottom dialog. Coupons with send_type 3 first open a
     * points-exchange confirmation. Other coupons are claimed at once. The list dialog is passed
     * along so a successful claim can close it.
     */
    private void showGetCouponsDialog(String goodsId, List<YouhuijianBean> datalIst) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_get_yhj).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, BaseDialog dialog) {

                YhjAD mYhjAD = new YhjAD(base);
                mYhjAD.setList(datalIst);
                ListView lvYhj = holder.getView(R.id.lvYhj);
                lvYhj.setAdapter(mYhjAD);
                mYhjAD.setOnYhjReceiveCallBack(new YhjAD.OnYhjReceiveCallBack() {
                    @Override
                    public void onReceiveCallBack(int position) {
                        String tid = datalIst.get(position).getId();
                        if (datalIst.get(position).getSend_type() == 3) {


                            showIntegerDialog(position, datalIst, tid, goodsId, dialog);

                        } else {


                            getTicks(position, datalIst, tid, goodsId, dialog);


                        }
                    }
                });


            }
        }).setShowBottom(true).show(getChildFragmentManager());
    }

    //领取优惠券
    public void getTicks(int position, List<YouhuijianBean> datalIst, String tid, String goodsId, BaseDialog dialog) {

        // Claims a coupon by ticket id and goods id. On success the coupon in the shared list is
        // marked received (is_receive 1), the cart list is redrawn and the coupon dialog is
        // dismissed rather than refreshed.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shopcart.example/TicketRecord/acquireTicket");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        HttpParams params = new HttpParams();
        params.put("tid", tid);
        params.put("goodsid", goodsId);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                datalIst.get(position).setIs_receive(1);
                tools.showToast(getActivity(), "优惠券领取成功!");
                mShopingCarMianAD.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }

    //积分兑换优惠券
    public void getIntegerTicks(int position, List<YouhuijianBean> datalIst, String tid, String goodsId, BaseDialog dialog) {
        // Exchanges points for a coupon. Only the ticket id is sent. Success marks the coupon
        // received and closes the coupon list dialog.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.shopcart.example/appconfirm/integralChangeTicket");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        HttpParams params = new HttpParams();
        params.put("ticket_id", tid);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                datalIst.get(position).setIs_receive(1);
                tools.showToast(getActivity(), "优惠券兑换成功!");
                mShopingCarMianAD.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the coupon title and its points cost. Confirming starts the exchange and closes only
     * this dialog. The coupon list (dialog1) closes later, when the exchange succeeds. Cancel
     * closes only this dialog.
     */
    public void showIntegerDialog(int position, List<YouhuijianBean> datalIst, String tid, String goodsId, BaseDialog dialog1) {
        CommonDialog.newInstance().setLayoutId(R.layout.integerlayout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                TextView tvback = (TextView) holder.getView(R.id.tvback);
                TextView tvcancle = (TextView) holder.getView(R.id.tvcancle);
                TextView tvtitle = (TextView) holder.getView(R.id.tvtitle);
                TextView tvintetger = (TextView) holder.getView(R.id.tvintetger);
                tvtitle.setText(datalIst.get(position).getTitle());
                tvintetger.setText(datalIst.get(position).getIntegral() + "积分");
                tvback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getIntegerTicks(position, datalIst, tid, goodsId, dialog1);
                        dialog.dismiss();
                    }
                });
                tvcancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMargin(20).setShowBottom(false).show(getChildFragmentManager());
    }


    /**
     * 获取购物车商品数量
     */
    public void getCartNumber() {
        // Runs after each cart load and each total change. The returned amount is kept in
        // cartAmount, saved to preferences and posted as MianShopingCarNum so other screens can
        // show it.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shopcart.example/cart/number");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, CartNumberBean.class, new MyBaseMvpView<CartNumberBean>() {
            @Override
            public void onSuccessShowData(CartNumberBean data) {
                cartAmount = data.getData().getAmount();
                setSpShopCarNum(cartAmount);
                EventBus.getDefault().post(new MianShopingCarNum(cartAmount));
                tools.logD("========购物车商品总数:" + cartAmount);
            }
        });
    }

    /**
     * Loads one page of recommended goods with flag 3. Paging into shopCarTuiAd is handed to
     * tools.initLoadRefreshData with the current page. Both refresh and load-more animations are
     * ended whether or not the request succeeds.
     */
    public void gettuishop() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("flag", 3);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.shopcart.example/index/RecommendGoodsList");
        mHttpBean.setGetType(133);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("ssssssssssssss", params.toString());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, TuiGs.class, new MyBaseMvpView<TuiGs>() {
            @Override
            public void onSuccessShowData(TuiGs data) {
                super.onSuccessShowData(data);
                Log.d("ssssssssssssss","cz");
                // When the response has no item list, istuijian and the section's visibility keep
                // their previous values.
                if (data.getData().getItems() != null) {
                    List<TuiGs.tuidata.gooddata.goodsitem> assemble = data.getData().getItems();
                    tools.initLoadRefreshData(page, assemble, shopCarTuiAd, mRefreshLayout, null);


                    if (assemble != null) {
                        if (assemble.size() <= 0) {
                            istuijian = false;
                            Log.d("ssssssssssssss",""+assemble.size());

                            lltuijian.setVisibility(View.GONE);

                        } else {
                            istuijian = true;
                            lltuijian.setVisibility(View.VISIBLE);
                        }
                    } else {
                        istuijian = false;
                        lltuijian.setVisibility(View.GONE);

                    }
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();


                // With no recommendations and no goods of either kind, the scroll view gets a 300
                // px top margin. Otherwise the margin returns to 0.
                if (!istuijian&&!isgoods&&!isinvalidGoods){
                    Log.d("ssssssssssssss","asdsadasd");
                    lltuijian.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                            sllshop.getLayoutParams();
                    lp.topMargin = 300;
                    sllshop.setLayoutParams(lp);
                }else {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                            sllshop.getLayoutParams();
                    lp.topMargin = 0;
                    sllshop.setLayoutParams(lp);
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // A failed page is rolled back so the next load-more asks for it again. For
                // example, page 3 failing leaves page at 2, and the next load-more requests 3.
                // Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                lltuijian.setVisibility(View.GONE);


            }
        });
    }

    /**
     * Sends the goods and spec ids of the invalid item at position. On success that item's isApply
     * is set to 1 and the invalid list is redrawn, and a failure changes nothing here.
     */
    public void sqftp(String goodsid, String specid, int position) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsid);
        params.put("spec_id", specid);

        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        final GsShopingCar.ShopingCarData.specgoods applyItem = minvalidAd.getList().get(position);
        mHttpBean.setHttpurl("https://shop.api.shopcart.example/goods/returnGroup");
        mHttpBean.setGetType(133);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("ssssssssssssss", params.toString());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                // The item captured when the request was made is updated.
                if (applyItem.getIsApply() != 1) {
                    applyItem.setIsApply(1);
                }
                minvalidAd.notifyDataSetChanged();

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);

            }
        });
    }


}
