/*
 * Shows one category's goods as a paged, pull-to-refresh list and lets the user start a purchase
 * from any row. initData reads the menu id and position from the arguments, creates the adapter
 * and loads the first page through getfy. initView then attaches that adapter, so initData has to
 * run first. The refresh listener resets or advances the shared page counter before calling getfy
 * again, and initLoadRefreshDataThis replaces or extends the adapter's contents. Tapping a row
 * fetches that goods' details; showshowBuyGoods then either redirects the user or builds the spec
 * dialog, whose callback adds to the cart through addShopingCar or opens order settlement, with
 * cart changes and empty pages posted on EventBus.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.ClassiFication.adpater.ClassiFicationAd;
import com.bellator.ljyh.ui.ClassiFication.bean.ClassShopGs;
import com.bellator.ljyh.ui.ClassiFication.bean.MyClassnum;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.BuyGoodsDialogData;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsAddShopingCar;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.SpeData;
import com.bellator.ljyh.ui.Home.bean.SpecificationsBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.SelcetCwtzActivity;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.UpdateShopingCar;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.SpeDialog;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses NullView as its view type and hands itself to AAAPresentr, while the requests below go
 * straight through MyOkgoUtils.
 */
public class GoodsClassFlm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {


    /**
     * Category id sent as cid with every list request; it stays null if the fragment was created
     * without arguments.
     */
    private String menuId;
    private int flage = 0;
    /**
     * Copied into BuyGoodsDialogData as the goods number limit; showshowBuyGoods shows an
     * out-of-stock toast instead of the dialog when it is 0.
     */
    private int maxGoodsNum = 10;
    /**
     * Id of the chosen spec option, where "0" means none. It is reset each time the dialog is
     * built and is set from the dialog callback.
     */
    private String optionid = "0";
    private NewGoodsDetailGs goodsData;
    /**
     * 1-based page number shared by getfy, the refresh listener and the failure handler. Load-more
     * raises it before the request, and a failed request lowers it again.
     */
    private int page = 1;
    private int pageize = 10;
    /**
     * Index this fragment was created with, sent in MyClassnum when a later page comes back empty.
     */
    private int position;
    private ClassiFicationAd classiFicationAd;
    /**
     * Filled by GoodsClassFlm_ViewBinding from R.id.lvshop and cleared again on unbind.
     */
    @BindView(R.id.lvshop)
    ListView lvshop;

    public GoodsClassFlm() {
    }

    /**
     * Puts the values in a Bundle rather than in fields so they survive the fragment being
     * recreated by the system; initData reads them back.
     */
    public static GoodsClassFlm newInstance(String menuId,int position) {

        GoodsClassFlm pagerFragment = new GoodsClassFlm();
        Bundle args = new Bundle();
        args.putString("menuId", menuId);
        args.putInt("position", position);

        pagerFragment.setArguments(args);

        return pagerFragment;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_goods_class;
    }

    /**
     * Reads the arguments, creates the adapter that initView attaches, and starts the first load
     * while page is still 1.
     */
    @Override
    protected void initData() {
        // Without arguments, menuId stays null and position stays 0, but the request is still
        // sent.
        if (getArguments() != null) {
            menuId = getArguments().getString("menuId");
            position = getArguments().getInt("position");
        }
        classiFicationAd = new ClassiFicationAd(base);
        getfy();
    }

    @Override
    protected void initView() {
        // Turns on both pull-to-refresh and load-more. The cast below expects the layout's footer
        // to be a ClassThisFooter and would throw otherwise.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        // A refresh resets page to 1 so the helper clears the adapter. A load-more increments page
        // so the result is appended.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getfy();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getfy();
            }
        });
        // Uses the adapter created in initData, so initData must already have run.
        lvshop.setAdapter(classiFicationAd);
        classiFicationAd.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnyhqCallBack(int position, boolean isLQ, boolean isSharecode) {

            }
            @Override
            public void OnimgCallBack(Bitmap bitmap) {

            }
            // Only the row tap does anything; the coupon and image callbacks are empty. A new
            // details request is made for the tapped item's goods id each time.
            @Override
            public void Onclick(int position) {
                goodsData = new NewGoodsDetailGs();
                NewgetGoodsDetailsData(classiFicationAd.getItem(position).getGoods_id());
            }
        });
    }

    /**
     * Does what a successful addShopingCar does, except for the MyClassnum post and the dialog
     * dismissal.
     */
    public void addShopingCarCallBack(int cart_num) {
        showbuycarDialog();
        EventBus.getDefault().post(new UpdateShopingCar(0));
    }


    /**
     * Fetches one goods' details for the shop id saved in the "shop" preferences, or 0 if none is
     * saved. On success it starts the buy flow with type 0, which means add to cart.
     */
    public void NewgetGoodsDetailsData(String goodsId) {
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);

        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        params.put("shopId", shopID);
        // The ticket is sent twice: as the TICKET parameter and as the request token.
        params.put("TICKET", getTicket());
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.mallapp.example/index/goodsDetail");
        Log.d("cccccccccc", params.toString());
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewGoodsDetailGs.class, new MyBaseMvpView<NewGoodsDetailGs>() {
            @Override
            public void onSuccessShowData(NewGoodsDetailGs data) {
                super.onSuccessShowData(data);
                showshowBuyGoods(0, data);
            }
        });
    }



    /**
     * Requests the page held in the field page for category menuId. On success the items go to
     * initLoadRefreshDataThis. On failure the page increment is undone and both refresh indicators
     * are stopped so the list is not left spinning.
     */
    public void getfy() {

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("cid", menuId);
        // The value 20 must match the size test in initLoadRefreshDataThis, which compares a page
        // against 20 items.
        params.put("pageize", 20);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.mallapp.example/category/goodsList");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, ClassShopGs.class, new MyBaseMvpView<ClassShopGs>() {
            @Override
            public void onSuccessShowData(ClassShopGs data) {
                super.onSuccessShowData(data);
                // These are the items of this page; they are passed along with the current page so
                // the helper knows whether to replace or append.
                List<ClassShopGs.ClassShop.ClassShopBean> Shoprevenuelist = data.getData().getItems();
                Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                initLoadRefreshDataThis(page, Shoprevenuelist, classiFicationAd, mRefreshLayout, null);
            }
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Example: if a load-more that moved page from 2 to 3 fails, page goes back to 2
                // and the next load-more asks for 3 again. A failed refresh leaves page at 1.
                if (page > 1) {
                    page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }



    /**
     * Merges one page of results into the adapter: page 1 replaces the contents and later pages
     * are appended. failNetworkLayout is optional; getfy, the only caller, passes null, so the
     * empty-state layout is not touched from here.
     */
    private void initLoadRefreshDataThis(int page, List<ClassShopGs.ClassShop.ClassShopBean> list, BaseUiAdapter adapter,
                                         RefreshLayout mRefreshLayout, NetworkLayout failNetworkLayout) {
        // The adapter is cleared before the list is checked, so a refresh that returns nothing
        // leaves the list empty.
        if (page == 1) {
            adapter.clear();
            if (list != null && list.size() > 0) {
                if (failNetworkLayout != null) {
                    failNetworkLayout.setVisibility(View.GONE);
                }
                adapter.setList(list);
                if (list.size() < 20) {
                    mRefreshLayout.setNoMoreData(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    mRefreshLayout.setNoMoreData(false);
                }
            } else {
                if (failNetworkLayout != null) {
                    failNetworkLayout.setVisibility(View.VISIBLE);
                    failNetworkLayout.setEmtyLayout();
                }
            }
            // Ends the pull-to-refresh animation for every page-1 result, whether or not it had
            // data.
            mRefreshLayout.finishRefresh();
        } else {
            // On a later page, a null list adds nothing and posts nothing; only the load-more
            // indicator is ended.
            if (list != null) {
                if (list.size() > 0) {
                    adapter.addList(list);
                    if (list.size() == 0) {
                        mRefreshLayout.setEnableLoadMore(true);
                        mRefreshLayout.setNoMoreData(false);
                        EventBus.getDefault().post(new MyClassnum(position));
                    }
                } else {
                    // An empty later page re-enables load-more and posts MyClassnum with this
                    // fragment's position, so listeners learn which category returned nothing
                    // more.
                    mRefreshLayout.setEnableLoadMore(true);
                    mRefreshLayout.setNoMoreData(false);
                    EventBus.getDefault().post(new MyClassnum(position));
                }
            }
            // Ends the load-more animation whatever the later page contained.
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 显示购买商品弹出框
     *
     * @param type 0加入购物车  1立即购买
     */
    public void showshowBuyGoods(int type, NewGoodsDetailGs goodsData) {
        // With no user info, no purchase step runs; the login prompt in the else branch is shown
        // instead.
        UserInfo.InfoBean user = getUserInfo();
        if (user != null) {
            // Goods of type 1 need a user with isactivate 1, role below 9 and status 1. Any other
            // user is sent to SelcetCwtzActivity with the goods id and type instead of the dialog.
            if (goodsData.getData().getType() == 1 && (user.getIsactivate() != 1 || user.getRole() >= 9 || user.getStatus() != 1)) {
                CwtzGoodsBean cwtzGoodsBean = new CwtzGoodsBean(String.valueOf(goodsData.getData().getId()), goodsData.getData().getType());
                Intent intents = new Intent(base, SelcetCwtzActivity.class);
                intents.putExtra("goods", cwtzGoodsBean);
                startActivity(intents);
            } else {
                if (maxGoodsNum == 0) {
                    tools.showToast(base, "库存不足!");
                } else {
                    // Packs what the spec dialog's callback needs later: purchase type, goods id,
                    // quantity limit, the child fragment manager to show on, and the ticket.
                    BuyGoodsDialogData mBuyGoodsDialogData = new BuyGoodsDialogData();
                    mBuyGoodsDialogData.setType(type);
                    mBuyGoodsDialogData.setGoodsId(String.valueOf(goodsData.getData().getId()));
                    mBuyGoodsDialogData.setMaxGoodsNum(maxGoodsNum);
                    mBuyGoodsDialogData.setmFragmentManager(getChildFragmentManager());
                    mBuyGoodsDialogData.setTickt(getTicket());
                    showNewBuyGoodsNewsDialog(mBuyGoodsDialogData, goodsData);
                }
            }
        } else {
            // Confirming opens LoginActivity and closes the prompt.
            ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                @Override
                public void onQueding(BaseDialog dialogFragment) {
                    startActivity(new Intent(base, LoginActivity.class));
                    dialogFragment.dismiss();
                }
            }).show(getChildFragmentManager());
        }
    }



    /**
     * Turns the goods details into a SpeData model for SpeDialog and handles the user's choice.
     * For goods with hasoption 1, it builds one SpecKeyBean per spec and one SpecsGroupBean per
     * option that has stock. The callback adds to the cart for type 0; otherwise it opens order
     * settlement with an id string of goodsId_optionId_count_goodsType.
     */
    public void showNewBuyGoodsNewsDialog(BuyGoodsDialogData mBuyGoodsDialogData, NewGoodsDetailGs goodsData) {
        int type = mBuyGoodsDialogData.getType();
        SpeData mSpeData = new SpeData();
        mSpeData.setPrice(goodsData.getData().getMarketprice());
        mSpeData.setProductprice(goodsData.getData().getProductprice());
        mSpeData.setImg(goodsData.getData().getThumb());
        mSpeData.setGoodsData(goodsData.getData());
        mSpeData.setNewgoodsdata(goodsData);
        mSpeData.setFree(mBuyGoodsDialogData.getFree());
        mSpeData.setPtflage(mBuyGoodsDialogData.getPtflage());
        if (goodsData.getData().getSpec_image() != null && goodsData.getData().getSpec_image().size() > 0) {
            mSpeData.setNum(1);
        } else {
            mSpeData.setNum(1);
        }
        // Reset so that an option chosen in an earlier dialog does not carry over into this one.
        optionid = "0";
        if (goodsData.getData().getHasoption() == 1) {
            List<SpeData.SpecKeyBean> specKey = new ArrayList<>();
            List<SpeData.SpecsGroupBean> specsGroup = new ArrayList<>();
            List<SpecificationsBean> spec = goodsData.getData().getSpec();
            List<GoodsDetailsData.OptionBean> spec_goods_price = goodsData.getData().getSpec_goods_price();
            goodsData.getData().getSpec_image();
            // Example: a spec "Colour" with items Red (id 5) and Blue (id 6) gives spec_key [Red,
            // Blue] and spec_key_id [5, 6]. The two lists are kept index for index.
            for (int i = 0; i < spec.size(); i++) {
                SpecificationsBean spe = spec.get(i);
                List<SpecificationsBean.SpeItem> spec_item = spe.getSpec_item();
                List<String> speString = new ArrayList<>();
                List<String> speKeyidString = new ArrayList<>();
                for (int j = 0; j < spec_item.size(); j++) {
                    speString.add(spec_item.get(j).getItem());
                    speKeyidString.add(spec_item.get(j).getId());
                    tools.logD("=========speKeyidString:" + spec_item.get(j).getId());
                }

                SpeData.SpecKeyBean mSpecKeyBean = new SpeData.SpecKeyBean();
                mSpecKeyBean.setId(spe.getId());
                mSpecKeyBean.setSpec_name(spe.getName());
                mSpecKeyBean.setSpec_key(speString);
                mSpecKeyBean.setSpec_key_id(speKeyidString);
                specKey.add(mSpecKeyBean);
            }
            // Options with a store count of 0 or less are left out of specsGroup; if every option
            // is sold out, specsGroup stays empty.
            for (int i = 0; i < spec_goods_price.size(); i++) {
                GoodsDetailsData.OptionBean optionBean = spec_goods_price.get(i);
                int store_count = optionBean.getStore_count();
                if (store_count > 0) {
                    SpeData.SpecsGroupBean speGroup = new SpeData.SpecsGroupBean();
                    speGroup.setRepertory(optionBean.getKey());
                    speGroup.setId(optionBean.getId());
                    speGroup.setIntegral(optionBean.getIntegral() + "");
                    speGroup.setGoods_spec(optionBean.getSpec_item_name());
                    speGroup.setPrice(optionBean.getMarketprice());
                    speGroup.setProductprice(optionBean.getProductprice());
                    speGroup.setStore_count(optionBean.getStore_count());
                    speGroup.setGroup_price(optionBean.getGroup_price());
                    speGroup.setFirst_price(optionBean.getFirst_price());
                    speGroup.setIs_first_buy(goodsData.getData().getIs_first_buy());
                    specsGroup.add(speGroup);
                }
            }
            mSpeData.setSpecKey(specKey);
            mSpeData.setSpecsGroup(specsGroup);
            // Preselects the first option in stock by taking its key and product price; the price
            // and first price stay at the goods-level values.
            if (specsGroup.size() > 0) {
                mSpeData.setRepertory(specsGroup.get(0).getRepertory());
                mSpeData.setPrice(goodsData.getData().getMarketprice());
                mSpeData.setFirst_price(goodsData.getData().getFirst_price());
                mSpeData.setProductprice(specsGroup.get(0).getProductprice());
            }
        }
        // The boolean tells the dialog whether the goods has options.
        SpeDialog.newInstance(mSpeData, type, goodsData.getData().getHasoption() == 1, new SpeDialog.OnSepPay() {
            @Override
            public void onSpeCallBack(BaseDialog baseDialogFragment, String keyId, int goodsNum, List<String> noSelcetSpe) {
                // An empty keyId is stored as "0", the same value that means no option.
                if (!TextUtils.isEmpty(keyId)) {
                    optionid = keyId;
                } else {
                    optionid = "0";
                }
                String free = mBuyGoodsDialogData.getFree();
                mBuyGoodsDialogData.getMaxGoodsNum();
                String tickt = mBuyGoodsDialogData.getTickt();
                String goodsId = mBuyGoodsDialogData.getGoodsId();
                int type = mBuyGoodsDialogData.getType();
                int ptflage = mBuyGoodsDialogData.getPtflage();
                // Example: goods 12, option 34, quantity 2 and goods type 8 give "12_34_2_8".
                String ids = goodsId + "_" + optionid + "_" + goodsNum + "_" + goodsData.getData().getType();
                // For goods with options, "0" means not every spec was picked. The missing spec
                // names are joined with commas into the toast, and the dialog stays open.
                if (goodsData.getData().getHasoption() == 1 && optionid.equals("0")) {
                    StringBuilder sb = new StringBuilder();
                    for (String str : noSelcetSpe) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(str);
                    }
                    tools.showToast(base, "请选择" + sb.toString());
                } else {
                    tools.logD("=====选中的id:" + ids);
                    // Type 0 adds to the cart; any other type goes toward order settlement.
                    if (type == 0) {
                        addShopingCar(mBuyGoodsDialogData.getmFragmentManager(), baseDialogFragment, tickt, goodsId, goodsNum, optionid);
                    } else {
                        // Type 1 goods open settlement only for a user with isactivate 1, role
                        // below 9 and status 1. For anyone else, the dialog just closes.
                        if (goodsData.getData().getType() == 1) {
                            UserInfo.InfoBean user = getUserInfo();
                            if (user.getIsactivate() == 1 && user.getRole() < 9 && user.getStatus() == 1) {

                                String s = goodsData.getData().getId() + "_0_1_" + goodsData.getData().getType();
                                Log.d("wwwwwwwww", ids);
                                Intent intent = new Intent(base, OrderSettlementActivity.class);
                                intent.putExtra("gids", ids);
                                intent.putExtra("biaoshi", "biaoshi");
                                intent.putExtra("type", goodsData.getData().getType());
                                base.startActivity(intent);
                            }
                            baseDialogFragment.dismiss();
                            return;
                        }
                        // Type 8 goods send ptflage 1, 2 or 3 as pt_type, and flag 3 also sends
                        // the group id. Any other ptflage sends no pt_type.
                        if (goodsData.getData().getType() == 8) {
                            Intent intent = new Intent(base, OrderSettlementActivity.class);
                            intent.putExtra("gids", ids);
                            if (ptflage == 2) {
                                intent.putExtra("pt_type", "2");
                            }
                            if (ptflage == 1) {
                                intent.putExtra("pt_type", "1");
                            }
                            if (ptflage == 3) {
                                intent.putExtra("pt_type", "3");
                                intent.putExtra("group_id", goodsData.getData().getGroup_id());
                            }

                            intent.putExtra("type", goodsData.getData().getType());
                            base.startActivity(intent);
                            baseDialogFragment.dismiss();
                            return;
                        }

                        // Both branches open settlement the same way; when free is set, the
                        // hosting activity is also finished.
                        if (free == null) {
                            IntentTools.startOrderSettlementActivity(base, ids, null, null, free, goodsData.getData().getType());
                            baseDialogFragment.dismiss();
                        } else {
                            IntentTools.startOrderSettlementActivity(base, ids, null, null, free, goodsData.getData().getType());
                            baseDialogFragment.dismiss();
                            base.finish();
                        }
                    }
                    // Reached after an add to cart and after the last settlement case; the type 1
                    // and type 8 branches return after closing the dialog themselves.
                    baseDialogFragment.dismiss();
                    tools.logD("=====选中的keyid：" + keyId);
                }
            }
        }).show(mBuyGoodsDialogData.getmFragmentManager());
    }

    /**
     * Sends the goods id, the amount and spec_id (an option id, or "0") using the given ticket,
     * with the HttpBean built on the given fragment manager. On success it shows the confirmation,
     * posts MyClassnum(-1) and UpdateShopingCar(0), and dismisses the given dialog.
     */
    public void addShopingCar(FragmentManager fm, BaseDialog dialog, String ticket, String goodsid, int defullGoodsNum, String spec_id) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsid);
        params.put("amount", defullGoodsNum);

        params.put("spec_id", spec_id);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.mallapp.example/cart/edit");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsAddShopingCar.class, new MyBaseMvpView<GsAddShopingCar>() {
            @Override
            public void onSuccessShowData(GsAddShopingCar data) {
                super.onSuccessShowData(data);
                data.getData().getCart_num();


                showbuycarDialog();
                EventBus.getDefault().post(new MyClassnum(-1 ));
                EventBus.getDefault().post(new UpdateShopingCar(0));
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the confirmation layout dialog_confirm_shopcar with margin 20 and showBottom off, on
     * this fragment's child fragment manager.
     */
    public void showbuycarDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_confirm_shopcar).
                setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        // Closes the confirmation automatically after 1000 ms, on the main thread,
                        // also when the page has saved its state meanwhile.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismissAllowingStateLoss();
                            }
                        }, 1000);
                    }
                }).setMargin(20)
                .setShowBottom(false)
                .show(getChildFragmentManager());
    }

    /**
     * Unregisters this fragment from EventBus when its lazily created view is torn down, after the
     * base class's own cleanup.
     */
    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }
}
