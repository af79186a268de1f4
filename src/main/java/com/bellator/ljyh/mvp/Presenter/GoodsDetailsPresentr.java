/*
 * Presenter for a goods-detail screen. It sends the detail, subscription, coupon and cart requests
 * through MyOkgoUtils and passes each successful result to a GoodsDetailsView callback. It also
 * builds the bottom-sheet dialogs for coupons, share posters and spec and quantity selection.
 * Request methods only fill HttpParams and an HttpBean and return at once; results arrive later in
 * the MyBaseMvpView success override. Dialog methods fill their layout inside a
 * ViewConvertListener and wire clicks that call back into the request methods here (coupon rows
 * into getTicks or getIntegerTicks, the buy button into addShopingCar) or start order screens. The
 * fields selcetGuide, defullGoodsNum and optionid hold the state of the buy sheet now on screen
 * and are reset whenever a buy sheet opens, so opening a second sheet overwrites the first one's
 * choices.
 */
package com.bellator.ljyh.mvp.Presenter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.mvp.View.GoodsDetailsView;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.adapter.GvmjAd;
import com.bellator.ljyh.ui.Home.adapter.SpecificationsAD;
import com.bellator.ljyh.ui.Home.adapter.YhjAD;
import com.bellator.ljyh.ui.Home.bean.BuyGoodsDialogData;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsAddShopingCar;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.SepSelcetItem;
import com.bellator.ljyh.ui.Home.bean.ShareData;
import com.bellator.ljyh.ui.Home.bean.ShopFx;
import com.bellator.ljyh.ui.Home.bean.SpeData;
import com.bellator.ljyh.ui.Home.bean.SpecificationsBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.ShoppingCart.activity.ChooseGiftActivity;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.ShopDetailView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.SpeDialog;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends MVPBasePresenter typed to GoodsDetailsView. The inherited tools helper supplies shared
 * preferences, logging, toasts, image loading, navigation-key control and screen metrics to every
 * method below.
 */
public class GoodsDetailsPresentr extends MVPBasePresenter<GoodsDetailsView> {
    /**
     * The view that every request callback reports to. It is set only by the constructor.
     */
    private GoodsDetailsView mvpBaseView;
    /**
     * Host activity. It is the context for requests, image loading, toasts and the clipboard, and
     * the target of every startActivity and finish call.
     */
    private Activity activity;
    private FragmentManager fm;
    /**
     * Holds one SepSelcetItem per spec group of the sheet from showBuyGoodsDialog, in the same
     * order as goodsData.getSpec(), so an adapter group position indexes it directly. An empty
     * getSpeItem_id means that group has no choice yet.
     */
    private List<SepSelcetItem> selcetGuide = new ArrayList<>();
    /**
     * Quantity chosen in showBuyGoodsDialog. It is reset to 1 when the sheet opens, and the minus
     * and plus buttons change it by one at a time between 1 and maxGoodsNum.
     */
    private int defullGoodsNum;
    /**
     * Option id of the chosen spec combination. It is sent as spec_id and forms the middle part of
     * the ids string. "0" means no combination is chosen, and each buy sheet starts from that
     * value.
     */
    private String optionid;
    /**
     * Only stores its collaborators; no request is sent until one of the methods below is called.
     */
    public GoodsDetailsPresentr(GoodsDetailsView mvpBaseView, Activity activity, FragmentManager fm) {
        this.mvpBaseView = mvpBaseView;
        this.activity = activity;
        this.fm = fm;
    }

    /**
     * 获取商品详情数据
     */
    public void getGoodsDetailsData(FragmentManager fm, NetworkLayout failnetworkd, String goodsId, String ticket) {
        // The shop id comes from the "shop" shared preferences. If none was saved it falls back to
        // 0, and 0 is then sent as shopId.
        int shopID = tools.getSpInstance(activity, "shop").getInt("shopID", 0);
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        params.put("shopId", shopID);
        // The ticket goes out twice: as the TICKET form field here and through setToken further
        // down.
        params.put("TICKET", ticket);
        // The bean gets the FragmentManager passed to this call, not the one stored at
        // construction.
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.store.example/api/v7_2/appindex/goods_detail");
        // With a NetworkLayout the request uses get type 131 and the layout is handed to the bean.
        // Without one it uses 133. Every other setting is the same in both cases.
        if (failnetworkd != null) {
            mHttpBean.setGetType(131);
            mHttpBean.setFailnetworkd(failnetworkd);
        } else {
            mHttpBean.setGetType(133);
        }
        mHttpBean.setToken(ticket);
        // Only the success override is supplied, so this presenter updates the view from the
        // success path alone. Any other outcome is left to MyBaseMvpView.
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsGoodsDetails.class, new MyBaseMvpView<GsGoodsDetails>() {
            @Override
            public void onSuccessShowData(GsGoodsDetails data) {
                // super runs first, so the base class's own success handling happens before the
                // view is told.
                super.onSuccessShowData(data);
                mvpBaseView.onGoodsDetailsData(data);
            }
        });
    }
    /**
     * 新的 商品详情
     * */
    public void NewgetGoodsDetailsData(FragmentManager fm, NetworkLayout failnetworkd, String goodsId, String ticket) {
        int shopID = tools.getSpInstance(activity, "shop").getInt("shopID", 0);
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        params.put("shopId", shopID);
        params.put("TICKET", ticket);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(142);
        // The one part besides the HTTP type and the result class that differs from the older
        // detail request is this endpoint.
        mHttpBean.setHttpurl("https://shop.api.store.example/index/goodsDetail");
        if (failnetworkd != null) {
            mHttpBean.setGetType(131);
            mHttpBean.setFailnetworkd(failnetworkd);
        } else {
            mHttpBean.setGetType(133);
        }
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, NewGoodsDetailGs.class, new MyBaseMvpView<NewGoodsDetailGs>() {
            @Override
            public void onSuccessShowData(NewGoodsDetailGs data) {
                super.onSuccessShowData(data);
                mvpBaseView.NewGoodsDetail(data);
            }
        });
    }


    /**
     * 商品订阅请求
     */
    public void getdyGoods(FragmentManager fm,  int type, String goodsId, String ticket) {
        tools.logD("=====goodsId:" + goodsId);
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("type", type);
        // This call needs no shop id or NetworkLayout. It sends only goods_id and type.
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.store.example/api/v7_2/goods/subscriber_goods");
        // Fixed at get type 133, because this method takes no NetworkLayout.
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, RetJsonData.class, new MyBaseMvpView<RetJsonData>() {
            @Override
            public void onSuccessShowData(RetJsonData data) {
                super.onSuccessShowData(data);
                // type is read from the method parameter inside the anonymous class. Java allows
                // this because the parameter is effectively final.
                mvpBaseView.isdy(data,type);
            }
        });
    }



    /**
     * 获取商品详情数据
     */
    public void getGoodsDetailsData_pt(FragmentManager fm, NetworkLayout failnetworkd, String goodsId, String ticket) {
        int shopID = tools.getSpInstance(activity, "shop").getInt("shopID", 0);
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        params.put("shopId", shopID);
        params.put("TICKET", ticket);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.store.example/api/v7_2/appindex/goods_detail");
        if (failnetworkd != null) {
            mHttpBean.setGetType(131);
            mHttpBean.setFailnetworkd(failnetworkd);
        } else {
            mHttpBean.setGetType(133);
        }
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsGoodsDetails.class, new MyBaseMvpView<GsGoodsDetails>() {
            @Override
            public void onSuccessShowData(GsGoodsDetails data) {
                super.onSuccessShowData(data);
                mvpBaseView.onGoodsDetailsData_pt(data);
            }
        });
    }

    /**
     * 领取优惠券
     */
    public void getTicks(FragmentManager fm, int position, String tid, String ticklet, String goodId, YhjAD mYhjAD) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.store.example/TicketRecord/acquireTicket");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(ticklet);
        HttpParams params = new HttpParams();
        // The keys here are tid and goodsid. The points exchange below sends only ticket_id.
        params.put("tid", tid);
        params.put("goodsid", goodId);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                mvpBaseView.getTicksData(position, mYhjAD);
            }
        });
    }

    /**
     * 积分兑换优惠券
     */
    public void getIntegerTicks(FragmentManager fm, int position, String tid, String ticklet, String goodId, YhjAD mYhjAD) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        // Unlike getTicks, this request goes to the order service's points-to-coupon endpoint.
        mHttpBean.setHttpurl("https://order.api.store.example/appconfirm/integralChangeTicket");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(ticklet);
        HttpParams params = new HttpParams();
        params.put("ticket_id", tid);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                mvpBaseView.getTicksData(position, mYhjAD);
            }
        });
    }

    /**
     * 显示优惠券
     */
    public void showGetCouponsDialog(FragmentManager fm, List<YouhuijianBean> mticksList, String tickt, String goodsId, String yh, String mz, String mztitle, boolean isteam, String roleurl,List<String> manjian_info) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_get_yhj)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        // A new adapter is made for each dialog. The positions its callback
                        // reports index mticksList, the same list given to setList.
                        final YhjAD mYhjAD = new YhjAD(activity);
                        mYhjAD.setList(mticksList);
                        ListView lvYhj = holder.getView(R.id.lvYhj);
                        LinearLayout llhd=holder.getView(R.id.llhd);
                        LinearLayout llmj=holder.getView(R.id.llmj);
                        RelativeLayout rldjq=holder.getView(R.id.rldjq);
                        TextView tvyhqmj = holder.getView(R.id.tvyhqmj);
                        TextView tvdjq=holder.getView(R.id.tvdjq);
                        TextView tvlqyhq=holder.getView(R.id.tvlqyhq);
                        TextView tvdjqtitle = holder.getView(R.id.tvdjqtitle);
                        TextView tvqdtc = holder.getView(R.id.tvqdtc);
                        ImageView ivgz = holder.getView(R.id.ivgz);
                        GridView gvyhqmj=holder.getView(R.id.gvyhqmj);
                        // llhd starts hidden. It is shown only when a block below needs it: a
                        // non-empty yh, or a non-empty mztitle with isteam true.
                        llhd.setVisibility(View.GONE);
                        // Full-reduction block: a null or empty yh hides llmj. Otherwise the grid
                        // shows the manjian_info lines, and yh itself is only logged, never
                        // displayed.
                        if(yh!=null&&!yh.equals("")){
                            llhd.setVisibility(View.VISIBLE);
                            llmj.setVisibility(View.VISIBLE);
                            GvmjAd mGvmjAd = new GvmjAd(activity);
                            mGvmjAd.addList(manjian_info);
                           gvyhqmj.setAdapter(mGvmjAd);
                            Log.d("dddddddddddd",yh+"");
                        }else{
                            llmj.setVisibility(View.GONE);
                        }
                        // Voucher row: hidden for a null or empty mztitle. With a non-empty
                        // mztitle it is shown with that text only when isteam is true. When isteam
                        // is false its visibility stays as the layout sets it.
                        if(mztitle!=null) {
                            if(mztitle.equals("")){
                                rldjq.setVisibility(View.GONE);
                            }else{
                                if(isteam==true){
                                    llhd.setVisibility(View.VISIBLE);
                                    rldjq.setVisibility(View.VISIBLE);
                                    tvdjq.setText(mztitle);
                                }

                            }
                        }else{
                            rldjq.setVisibility(View.GONE);
                        }
                        // An empty coupon list hides both the heading and the list, so the sheet
                        // can still open with only the other blocks. mticksList must not be null,
                        // because size() is called on it.
                        if(mticksList.size()<=0){
                            tvlqyhq.setVisibility(View.GONE);
                            lvYhj.setVisibility(View.GONE);
                        }else{
                            tvlqyhq.setVisibility(View.VISIBLE);
                            lvYhj.setVisibility(View.VISIBLE);
                        }
                        lvYhj.setAdapter(mYhjAD);
                        // Rows with send_type 3 go through showIntegerDialog, which shows the
                        // points cost and asks first. Every other send_type is claimed at once.
                        // Both paths end in getTicksData for this position.
                        mYhjAD.setOnYhjReceiveCallBack(new YhjAD.OnYhjReceiveCallBack() {
                            @Override
                            public void onReceiveCallBack(int position) {
                                // position is the adapter row, which indexes mticksList directly
                                // because the adapter was built from this same list.
                                String id = mticksList.get(position).getId();
                                if (mticksList.get(position).getSend_type() == 3) {
                                    showIntegerDialog(fm, position, id, tickt, goodsId, mYhjAD);
                                } else {
                                    getTicks(fm, position, id, tickt, goodsId, mYhjAD);
                                }
                            }
                        });
                        // A non-empty roleurl shows the ivgz icon and enables the voucher row. A
                        // null or empty roleurl disables the row, so the click listener set below
                        // does not fire.
                        if (roleurl != null && !roleurl.equals("")) {
                            ivgz.setVisibility(View.VISIBLE);
                            rldjq.setEnabled(true);
                        } else {
                            ivgz.setVisibility(View.GONE);
                            rldjq.setEnabled(false);
                        }
                        rldjq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens BannderDetailsActivity with the voucher title and the rule
                                // URL as the "title" and "url" extras.
                                activity.startActivity(new Intent(activity, BannderDetailsActivity.class).putExtra("title", mztitle).putExtra("url", roleurl));
                            }
                        });
                        // tvqdtc is the only close control wired in this sheet.
                        tvqdtc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(fm);
    }

    /**
     * 提示是否积分兑换
     */
    public void showIntegerDialog(FragmentManager fm, int position, String tid, String ticklet, String goodId, YhjAD mYhjAD) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.integerlayout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView tvback = holder.getView(R.id.tvback);
                        TextView tvcancle = holder.getView(R.id.tvcancle);
                        TextView tvtitle = holder.getView(R.id.tvtitle);
                        TextView tvintetger = holder.getView(R.id.tvintetger);
                        // The title and cost are read from the adapter by position, so the row
                        // must still be at that position when this dialog builds.
                        tvtitle.setText(mYhjAD.getItem(position).getTitle());
                        // The cost is shown as the number followed by 积分 (points), for example
                        // 200积分 for a cost of 200.
                        tvintetger.setText(mYhjAD.getItem(position).getIntegral() + "积分");
                        tvback.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The request is sent before this dialog closes. Its result comes
                                // later through getTicksData, after the confirmation is gone.
                                getIntegerTicks(fm, position, tid, ticklet, goodId, mYhjAD);
                                dialog.dismiss();
                            }
                        });
                        // Cancel only closes the confirmation; the coupon sheet below it stays
                        // open with the row unchanged.
                        tvcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(20)
                .setShowBottom(false)
                .show(fm);
    }

    /**
     * 显示优惠券
     */
    public void showcanshuDialog(FragmentManager fm, List<YouhuijianBean> mticksList, String tickt, String goodsId, String yh, String djq, String djqtitle, boolean isteam, String roleurl) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_get_yhj)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        final YhjAD mYhjAD = new YhjAD(activity);
                        mYhjAD.setList(mticksList);
                        ListView lvYhj = holder.getView(R.id.lvYhj);
                        LinearLayout llhd=holder.getView(R.id.llhd);
                        LinearLayout llmj=holder.getView(R.id.llmj);
                        RelativeLayout rldjq=holder.getView(R.id.rldjq);
                        TextView tvyhqmj = holder.getView(R.id.tvyhqmj);
                        TextView tvdjq=holder.getView(R.id.tvdjq);
                        TextView tvlqyhq=holder.getView(R.id.tvlqyhq);
                        TextView tvdjqtitle = holder.getView(R.id.tvdjqtitle);
                        ImageView ivgz = holder.getView(R.id.ivgz);
                        // Only null is checked here, so an empty yh still shows the block, with
                        // empty text.
                        if(yh!=null){
                            llhd.setVisibility(View.VISIBLE);
                            llmj.setVisibility(View.VISIBLE);
                            tvyhqmj.setText(yh);
                            Log.d("dddddddddddd",yh+"");
                        }else{
                            llmj.setVisibility(View.GONE);
                        }
                        if(djq!=null) {
                            if(djq.equals("")){
                                rldjq.setVisibility(View.GONE);
                            }else{
                                // With isteam false the voucher row keeps its layout visibility.
                                // With isteam true it also sets the row title from djqtitle.
                                if(isteam==true){
                                    tvdjqtitle.setText(djqtitle);
                                    llhd.setVisibility(View.VISIBLE);
                                    rldjq.setVisibility(View.VISIBLE);
                                    tvdjq.setText(djq);
                                }

                            }
                        }else{
                            rldjq.setVisibility(View.GONE);
                        }
                        if(mticksList.size()<=0){
                            tvlqyhq.setVisibility(View.GONE);
                            lvYhj.setVisibility(View.GONE);
                        }else{
                            tvlqyhq.setVisibility(View.VISIBLE);
                            lvYhj.setVisibility(View.VISIBLE);
                        }
                        lvYhj.setAdapter(mYhjAD);
                        // All rows here take the direct claim path, whatever their send_type.
                        mYhjAD.setOnYhjReceiveCallBack(new YhjAD.OnYhjReceiveCallBack() {
                            @Override
                            public void onReceiveCallBack(int position) {
                                String id = mticksList.get(position).getId();
                                getTicks(fm, position, id, tickt, goodsId, mYhjAD);
                            }
                        });
                        if (roleurl != null && !roleurl.equals("")) {
                            ivgz.setVisibility(View.VISIBLE);
                            rldjq.setEnabled(true);
                        } else {
                            ivgz.setVisibility(View.GONE);
                            rldjq.setEnabled(false);
                        }
                        rldjq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the rule page, titled with djqtitle.
                                activity.startActivity(new Intent(activity, BannderDetailsActivity.class).putExtra("title", djqtitle).putExtra("url", roleurl));
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(fm);
    }


    /**
     * 加入购物车
     */
    public void addShopingCar(FragmentManager  fm,  BaseDialog dialog, String ticket, String goodsid, int defullGoodsNum, String spec_id) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsid);
        params.put("amount", defullGoodsNum);
        // spec_id carries the option id. Callers pass "0" when the goods have no spec combination.
        params.put("spec_id", spec_id);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.store.example/cart/edit");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsAddShopingCar.class, new MyBaseMvpView<GsAddShopingCar>() {
            @Override
            public void onSuccessShowData(GsAddShopingCar data) {
                super.onSuccessShowData(data);
                // data.getData() is dereferenced without a check, so a success response must carry
                // a data object.
                mvpBaseView.addShopingCarCallBack(data.getData().getCart_num());
                // The sheet that started the request closes here, on success; the callers below
                // may also close it themselves.
                dialog.dismiss();
            }
        });
    }


    /**
     * 显示分享海报dialog
     */
    public void showShareGoodssDialog(final GoodsDetailsData goodsData, final Bitmap bitmap,FragmentManager mFragmentManager) {
        tools.hideNavKey(activity);
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_goods)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        // shareData and its H5, poster and store parts are used without null
                        // checks, so the goods data must include all of them.
                        final ShareData shareData = goodsData.getShareData();
                        TextView tvDismiss = holder.getView(R.id.tvDismiss);
                        ImageView ivShareGoodsImage = holder.getView(R.id.ivShareGoodsImage);
                        TextView ivGoodsSharePrice = holder.getView(R.id.ivGoodsSharePrice);
                        TextView ivGoodsShareContent = holder.getView(R.id.ivGoodsShareContent);
                        TextView tvXiazaitupian = holder.getView(R.id.tvXiazaitupian);
                        TextView tvWeixinfenxiang = holder.getView(R.id.tvWeixinfenxiang);
                        TextView tvDialogsGoodsOldPrice = holder.getView(R.id.tvDialogsGoodsOldPrice);
                        ImageView ivGoodsShareErweima = holder.getView(R.id.ivGoodsShareErweima);
                        ImageView ivTzTouxiang = holder.getView(R.id.ivTzTouxiang);
                        TextView tvDianpuInfoName = holder.getView(R.id.tvDianpuInfoName);
                        TextView yaoqingma = holder.getView(R.id.yaoqingma);
                        TextView tvWeixinfenxiangPyq = holder.getView(R.id.tvWeixinfenxiangPyq);
                        TextView tvcopy=holder.getView(R.id.tvcopy);
                        // The poster image is square, with a side of screen width minus 120dp. For
                        // example, a 1080px-wide screen at density 3 gives 1080 - 360 = 720px per
                        // side.
                        int imageViewWi = tools.getPhoneWidth(activity) - tools.dp2px(120,activity);
                        ViewGroup.LayoutParams layoutParams = ivShareGoodsImage.getLayoutParams();
                        layoutParams.width = imageViewWi;
                        layoutParams.height = imageViewWi;
                        ivShareGoodsImage.setLayoutParams(layoutParams);
                        final ShareData.ShareH5 h5 = shareData.getH5();
                        final ShareData.Poster poster = shareData.getPoster();
                        ShareData.Store store = shareData.getStore();

                        GlideBean tzTX = new GlideBean(store.getImage(), ivTzTouxiang, R.drawable.home_page_head_portrait_img);
                        // The store avatar loads through a circle transform, with the default
                        // head-portrait drawable as placeholder.
                        tzTX.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(activity, tzTX);

                        tvDianpuInfoName.setText(store.getName());
                        yaoqingma.setText(store.getInvite());
                        final LinearLayout llShareView = holder.getView(R.id.llShareView);
                        ivGoodsShareContent.setText(poster.getTitle());
                        // Type 2 goods show the poster price as given, with no ¥ sign, and hide
                        // the original price. Every other type adds a ¥ prefix and shows the
                        // original price struck through, by OR-ing STRIKE_THRU_TEXT_FLAG into the
                        // paint's existing flags.
                        if (goodsData.getType() == 2) {
                            ivGoodsSharePrice.setText(poster.getPrice());
                            tvDialogsGoodsOldPrice.setVisibility(View.GONE);
                        } else {
                            ivGoodsSharePrice.setText("¥ " + poster.getPrice());
                            tvDialogsGoodsOldPrice.setText("原价 ¥" + poster.getOri_price());
                            tvDialogsGoodsOldPrice.getPaint().setFlags(tvDialogsGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        GlideBean mGlideBean = new GlideBean(poster.getImage(), ivShareGoodsImage, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(activity, mGlideBean);
                        tools.logD("========poster.getQrcode_url():" + poster.getQrcode_url());
                        // The QR code image loads from getQrcode_path; getQrcode_url is only
                        // logged.
                        GlideBean mGlideBean1 = new GlideBean(poster.getQrcode_path(), ivGoodsShareErweima, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(activity, mGlideBean1);
                        // Closing restores the navigation keys hidden at the top of the method.
                        tvDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                tools.showNavKey(activity);
                            }
                        });
                        tvcopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 得到剪贴板管理器
                                ClipboardManager cm = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // The copied text is the copy title and the copy URL separated by
                                // a newline, for example the title on the first line and the link
                                // on the second.
                                cm.setText(shareData.getCopy_url().getTitle()+"\n"+shareData.getCopy_url().getUrl());
                                Toast.makeText(activity, "信息复制成功", Toast.LENGTH_LONG).show();
                            }
                        });
                        final ShareBean mShareBean = new ShareBean();
                        String content = h5.getTitle();
                        // Type 8 goods use the goods title as content and build the title as title
                        // + 拼团仅剩 + total + 件. For example, title Tea with total 5 gives Tea拼团仅剩5件.
                        // Other types use the H5 title as content and the H5 description as title.
                        if(goodsData.getType()==8){
                            mShareBean.setContent(goodsData.getTitle());
                            mShareBean.setTitle(goodsData.getTitle()+"拼团仅剩"+goodsData.getTotal()+"件");
                        }else{
                            mShareBean.setContent(content);
                            mShareBean.setTitle(h5.getDesc());
                        }
                        mShareBean.setUrl(h5.getUrl());
                        // The bitmap passed in by the caller becomes the share image. The H5 URL
                        // and the xcx fields complete the bean.
                        mShareBean.setImageBitmap(bitmap);
                        mShareBean.setXcx_original_id(h5.getXcx_original_id());
                        mShareBean.setXcx_url(h5.getXcx_url());
                        // One ShareTools serves both share buttons. They differ only in the
                        // argument to initWeiXinWebShare1: 1 for tvWeixinfenxiangPyq and 0 for
                        // tvWeixinfenxiang.
                        final ShareTools mShareTools = new ShareTools(activity, mShareBean, mFragmentManager,tools);
                        tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mShareTools.initWeiXinWebShare1(1);
                                dialog.dismiss();
                                tools.showNavKey(activity);
                            }
                        });
                        tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mShareTools.initWeiXinWebShare1(0);
                                dialog.dismiss();
                                tools.showNavKey(activity);
                            }
                        });
                        tvXiazaitupian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Download captures llShareView, the whole poster container,
                                // through setBitmapFromViewPermissions. It does not close the
                                // sheet or restore the navigation keys.
                                tools.setBitmapFromViewPermissions(activity, llShareView);
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(mFragmentManager);
    }

    /**
     *
     * 新的分享获取
     * */
    public void New_showShareGoodssDialog(final GoodsDetailsData goodsData, final ShopFx.ShopData shareDatanew, final Bitmap bitmap,FragmentManager mFragmentManager) {
        tools.hideNavKey(activity);
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_goods)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        // Another name for shareDatanew, used by the copy button below.
                        final ShopFx.ShopData shareData = shareDatanew;
                        TextView tvDismiss = holder.getView(R.id.tvDismiss);
                        ImageView ivShareGoodsImage = holder.getView(R.id.ivShareGoodsImage);
                        TextView ivGoodsSharePrice = holder.getView(R.id.ivGoodsSharePrice);
                        TextView ivGoodsShareContent = holder.getView(R.id.ivGoodsShareContent);
                        TextView tvXiazaitupian = holder.getView(R.id.tvXiazaitupian);
                        TextView tvWeixinfenxiang = holder.getView(R.id.tvWeixinfenxiang);
                        TextView tvDialogsGoodsOldPrice = holder.getView(R.id.tvDialogsGoodsOldPrice);
                        ImageView ivGoodsShareErweima = holder.getView(R.id.ivGoodsShareErweima);
                        ImageView ivTzTouxiang = holder.getView(R.id.ivTzTouxiang);
                        TextView tvDianpuInfoName = holder.getView(R.id.tvDianpuInfoName);
                        TextView yaoqingma = holder.getView(R.id.yaoqingma);
                        TextView tvWeixinfenxiangPyq = holder.getView(R.id.tvWeixinfenxiangPyq);
                        TextView tvcopy=holder.getView(R.id.tvcopy);
                        int imageViewWi = tools.getPhoneWidth(activity) - tools.dp2px(120,activity);
                        ViewGroup.LayoutParams layoutParams = ivShareGoodsImage.getLayoutParams();
                        layoutParams.width = imageViewWi;
                        layoutParams.height = imageViewWi;
                        ivShareGoodsImage.setLayoutParams(layoutParams);
                        final ShopFx.ShopData.ShareH5_new h5 = shareDatanew.getH5();
                        final ShopFx.ShopData.Poster_new poster = shareDatanew.getPoster();
                        ShopFx.ShopData.Store_new store = shareDatanew.getStore();

                        GlideBean tzTX = new GlideBean(store.getImage(), ivTzTouxiang, R.drawable.home_page_head_portrait_img);
                        tzTX.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(activity, tzTX);

                        tvDianpuInfoName.setText(store.getName());
                        yaoqingma.setText(store.getInvite());
                        final LinearLayout llShareView = holder.getView(R.id.llShareView);
                        ivGoodsShareContent.setText(poster.getTitle());
                        // Same price rule as the older sheet: type 2 gets the plain price, other
                        // types get ¥ and a struck-through original price.
                        if (goodsData.getType() == 2) {
                            ivGoodsSharePrice.setText(poster.getPrice());
                            tvDialogsGoodsOldPrice.setVisibility(View.GONE);
                        } else {
                            ivGoodsSharePrice.setText("¥ " + poster.getPrice());
                            tvDialogsGoodsOldPrice.setText("原价 ¥" + poster.getOri_price());
                            tvDialogsGoodsOldPrice.getPaint().setFlags(tvDialogsGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        GlideBean mGlideBean = new GlideBean(poster.getImage(), ivShareGoodsImage, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(activity, mGlideBean);
                        tools.logD("========poster.getQrcode_url():" + poster.getQrcode_url());
                        GlideBean mGlideBean1 = new GlideBean(poster.getQrcode_path(), ivGoodsShareErweima, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(activity, mGlideBean1);
                        tvDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                tools.showNavKey(activity);
                            }
                        });
                        tvcopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 得到剪贴板管理器
                                ClipboardManager cm = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                cm.setText(shareData.getCopy_url().getTitle()+"\n"+shareData.getCopy_url().getUrl());
                                Toast.makeText(activity, "信息复制成功", Toast.LENGTH_LONG).show();
                            }
                        });
                        final ShareBean mShareBean = new ShareBean();
                        String content = h5.getTitle();
                        // Same type 8 rule as the older sheet: the title includes the remaining
                        // total, and other types use the H5 title and description.
                        if(goodsData.getType()==8){
                            mShareBean.setContent(goodsData.getTitle());
                            mShareBean.setTitle(goodsData.getTitle()+"拼团仅剩"+goodsData.getTotal()+"件");
                        }else{
                            mShareBean.setContent(content);
                            mShareBean.setTitle(h5.getDesc());
                        }
                        mShareBean.setUrl(h5.getUrl());
                        mShareBean.setImageBitmap(bitmap);
                        mShareBean.setXcx_original_id(h5.getXcx_original_id());
                        mShareBean.setXcx_url(h5.getXcx_url());
                        final ShareTools mShareTools = new ShareTools(activity, mShareBean, mFragmentManager,tools);
                        // The button that passes 1 shares at once, as in the older sheet.
                        tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mShareTools.initWeiXinWebShare1(1);
                                dialog.dismiss();
                                tools.showNavKey(activity);
                            }
                        });
                        // This button does not share right away. It hands off to createShareImage
                        // and closes the sheet. The navigation keys are restored in
                        // createShareImage, and only when its callback reports b1 true.
                        tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                createShareImage(mShareBean, mFragmentManager,goodsData);
                                dialog.dismiss();
                            }
                        });
                        // Download works as in the older sheet and leaves the sheet open.
                        tvXiazaitupian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tools.setBitmapFromViewPermissions(activity, llShareView);
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(mFragmentManager);
    }



    /**
     * Builds a ShopDetailView from the goods thumbnail, market price and product price. Sharing
     * waits for the view's callback: when it reports b1 true, createImage renders a bitmap that
     * replaces the one already in mShareBean, and the share uses argument 0. When b1 is false, and
     * in the other two callbacks, nothing happens.
     */
    public void createShareImage(final ShareBean mShareBean, final FragmentManager mFragmentManager, final GoodsDetailsData goodsData) {
        //组建布局
        final ShopDetailView shareView=new ShopDetailView(activity);
        shareView.setInfo(goodsData.getThumb(),
                goodsData.getMarketprice(),goodsData.getProductprice());
        shareView.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnyhqCallBack(int i, boolean b1, boolean b2) {
                if(b1) {
                    // The rendered card overwrites the image set by the share sheet, so this
                    // generated bitmap is what gets shared.
                    Bitmap sharebitmap = shareView.createImage();
                    mShareBean.setImageBitmap(sharebitmap);
                    ShareTools mShareTools = new ShareTools(activity, mShareBean, mFragmentManager,tools);
                    //分享到微信好友
                    mShareTools.initWeiXinWebShare1(0);
                    tools.showNavKey(activity);
                }
            }

            @Override
            public void Onclick(int i) {

            }


            @Override
            public void OnimgCallBack(Bitmap bitmap) {
            }
        });
    }

    /**
     * 购买或加入购物车dialog
     */
    public void showBuyGoodsDialog(BuyGoodsDialogData mBuyGoodsDialogData, final GoodsDetailsData goodsData) {
        final String free = mBuyGoodsDialogData.getFree();
        final int maxGoodsNum = mBuyGoodsDialogData.getMaxGoodsNum();
        final String tickt = mBuyGoodsDialogData.getTickt();
        final String goodsId = mBuyGoodsDialogData.getGoodsId();
        final int type = mBuyGoodsDialogData.getType();
        // These fields are reset before the sheet is built, because the click listeners below read
        // them and outlive this call; without the reset, choices from an earlier sheet would carry
        // over.
        optionid = "0";
        defullGoodsNum = 1;
        selcetGuide.clear();
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_buy_goods)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ImageView ivDoalogBuyGoods = holder.getView(R.id.ivDoalogBuyGoods);
                        TextView tvDBuyGoodsName = holder.getView(R.id.tvDBuyGoodsName);
                        TextView tvDBuyGoodsNumUnit = holder.getView(R.id.tvDBuyGoodsNumUnit);
                        TextView tvDialogBuyPrice = holder.getView(R.id.tvDialogBuyPrice);
                        TextView tvGoodsNumReduce = holder.getView(R.id.tvGoodsNumReduce);
                        TextView tvGoodsNumAdd = holder.getView(R.id.tvGoodsNumAdd);
                        TextView oldPrice = holder.getView(R.id.tvDialogsGoodsOldPrice);
                        TextView tvGoodsSelectNum = holder.getView(R.id.tvGoodsSelectNum);
                        CListView clvGoodsSpecifications = holder.getView(R.id.clvGoodsSpecifications);
                        TextView tvDialogBuyGoodsType = holder.getView(R.id.tvDialogBuyGoodsType);
                        GlideBean mGlide = new GlideBean(goodsData.getThumb(), ivDoalogBuyGoods, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(activity, mGlide);
                        tvDBuyGoodsName.setText(goodsData.getTitle());
                        // Type 2 goods are priced in points (积分); others show the ¥ market price.
                        if (goodsData.getType() == 2) {
                            tvDialogBuyPrice.setText(goodsData.getIntegral() + "积分");
                        } else {
                            tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                        }
                        String typeString;
                        if (type == 0) {
                            typeString = "加入购物车";
                        } else {
                            typeString = "立即购买";
                        }
                        tvDialogBuyGoodsType.setText(typeString);
                        tvGoodsSelectNum.setText("" + defullGoodsNum);
                        // The summary line reads 已选:count/unit, for example 已选:2/件 for count 2 and
                        // unit 件.
                        tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());

                        oldPrice.setText(" 原价¥" + goodsData.getProductprice());
                        // Adds STRIKE_THRU_TEXT_FLAG to the paint's existing flags rather than
                        // replacing them, so other paint flags are kept.
                        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The count never drops below 1. At 1 the minus button only shows
                                // a toast.
                                if (defullGoodsNum == 1) {
                                    tools.showToast(activity, "商品数量不能再减了！");
                                } else {
                                    defullGoodsNum--;
                                    tvGoodsSelectNum.setText("" + defullGoodsNum);
                                    tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());
                                }
                            }
                        });

                        tvGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Plus stops when the count equals maxGoodsNum and shows 库存不足 (out
                                // of stock). For example, with a max of 3 the count goes 1, 2, 3,
                                // and a fourth press only shows the toast.
                                if (defullGoodsNum == maxGoodsNum) {
                                    tools.showToast(activity, "库存不足！");
                                } else {
                                    defullGoodsNum++;
                                    tvGoodsSelectNum.setText("" + defullGoodsNum);
                                    tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());
                                }
                            }
                        });

                        //是否有规格
                        if (goodsData.getHasoption() == 1) {
                            final SpecificationsAD mSpecificationsAD = new SpecificationsAD(activity);
                            final List<SpecificationsBean> spec = goodsData.getSpec();
                            mSpecificationsAD.setList(spec);
                            // Adds one tracker per group, seeded with the group id and no item, so
                            // the completeness checks below fail until every group is picked.
                            for (int i = 0; i < mSpecificationsAD.getList().size(); i++) {
                                selcetGuide.add(new SepSelcetItem(spec.get(i).getId()));
                            }
                            clvGoodsSpecifications.setAdapter(mSpecificationsAD);
                            mSpecificationsAD.setOnLabeSelecetCallBack(new SpecificationsAD.OnLabeSelecetCallBack() {
                                @Override
                                public void OnLabaSelectData(int item, String speId, String speImteId) {
                                    // item is the group position. It matches the selcetGuide index
                                    // because both come from the same spec list.
                                    selcetGuide.get(item).setSpeItem_id(speImteId);
                                    // Price and option id are worked out only once every group has
                                    // an item. Until then this returns early and the price label
                                    // keeps its last value.
                                    for (int i = 0; i < selcetGuide.size(); i++) {
                                        if (TextUtils.isEmpty(selcetGuide.get(i).getSpeItem_id())) {
                                            return;
                                        }
                                    }
                                    // The key is the chosen item ids, sorted as numbers and joined
                                    // with _, which is the format compared against
                                    // spec_goods_price keys.
                                    String optionIdKey = getOptionIdKey(selcetGuide);
                                    tools.logD("===========optionIdKey:" + optionIdKey);
                                    List<GoodsDetailsData.OptionBean> spec_goods_price = goodsData.getSpec_goods_price();
                                    // Each entry whose key equals the built key sets the price
                                    // label and optionid. If none matches, optionid keeps its
                                    // previous value. Type 2 shows points; other types show the ¥
                                    // price per unit, for example ¥ 19.9/件.
                                    for (int i = 0; i < spec_goods_price.size(); i++) {
                                        String key = spec_goods_price.get(i).getKey();
                                        if (TextUtils.equals(optionIdKey, key)) {
                                            if (goodsData.getType() == 2) {
                                                String jifen = String.valueOf(spec_goods_price.get(i).getIntegral());
                                                tvDialogBuyPrice.setText(jifen + "积分");
                                                optionid = spec_goods_price.get(i).getItem_id();
                                            } else {
                                                String marketprice = spec_goods_price.get(i).getMarketprice();
                                                tvDialogBuyPrice.setText("¥ " + marketprice + "/" + goodsData.getUnit());
                                                optionid = spec_goods_price.get(i).getItem_id();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void OnLabaCanltData(int item, String speId, String speItemId) {
                                    // Whatever id the adapter passes on deselect is stored. If it
                                    // is empty, the buy button refuses until that group is picked
                                    // again.
                                    selcetGuide.get(item).setSpeItem_id(speItemId);
                                }
                            });
                        }

                        tvDialogBuyGoodsType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // With spec groups, every group must have a choice. An empty entry
                                // shows 请选择商品规格 (choose a spec) and returns without acting.
                                if (goodsData.getHasoption() == 1) {
                                    for (int i = 0; i < selcetGuide.size(); i++) {
                                        if (TextUtils.isEmpty(selcetGuide.get(i).getSpeItem_id())) {
                                            tools.showToast(activity, "请选择商品规格!");
                                            return;
                                        }
                                    }
                                }
                                tools.logD("===========optionid:" + optionid);
                                // ids is goodsId_optionid_count_goodsType. For example, goods 123,
                                // option 45, count 2 and type 1 give 123_45_2_1. It goes to order
                                // settlement, while the cart path passes the parts separately.
                                String ids = goodsId + "_" + optionid + "_" + defullGoodsNum + "_" + goodsData.getType();
                                if (type == 0) {
                                    // The sheet is handed over so addShopingCar can close it once
                                    // the request succeeds.
                                    addShopingCar(mBuyGoodsDialogData.getmFragmentManager(), dialog,tickt, goodsId, defullGoodsNum, optionid);
                                } else {
                                    // Both branches start settlement the same way. A non-null free
                                    // also finishes the host activity, closing the detail screen
                                    // behind settlement.
                                    if (free == null) {
                                        IntentTools.startOrderSettlementActivity(activity, ids, null, null, free, goodsData.getType());
                                        dialog.dismiss();
                                    } else {
                                        /**
                                         * 打开订单
                                         */
                                        IntentTools.startOrderSettlementActivity(activity, ids, null, null, free, goodsData.getType());
                                        dialog.dismiss();
                                        activity.finish();
                                    }
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(mBuyGoodsDialogData.getmFragmentManager());
    }


    /**
     * 购买或加入购物车dialog
     */
    public void showBuyGoodsNewsDialog(BuyGoodsDialogData mBuyGoodsDialogData, final GoodsDetailsData goodsData) {
        final int type = mBuyGoodsDialogData.getType();
        SpeData mSpeData = new SpeData();
        mSpeData.setPrice(goodsData.getMarketprice());
        mSpeData.setProductprice(goodsData.getProductprice());
        mSpeData.setImg(goodsData.getThumb());
        mSpeData.setGoodsData(goodsData);
        mSpeData.setFree(mBuyGoodsDialogData.getFree());
        mSpeData.setPtflage(mBuyGoodsDialogData.getPtflage());
        // optionid is reset here, and each callback overwrites it.
        optionid = "0";
        tools.logD("=========goodsData.getHasoption():" + goodsData.getHasoption());
        if (goodsData.getHasoption() == 1) {
            // specKey mirrors goodsData.getSpec(): each group's id and name, plus two parallel
            // lists of item names and item ids that line up index for index.
            List<SpeData.SpecKeyBean> specKey = new ArrayList<>();
            List<SpeData.SpecsGroupBean> specsGroup = new ArrayList<>();
            List<SpecificationsBean> spec = goodsData.getSpec();
            List<GoodsDetailsData.OptionBean> spec_goods_price = goodsData.getSpec_goods_price();
            goodsData.getSpec_image();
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

            // Only combinations with store_count above 0 become SpecsGroupBean entries, so
            // sold-out combinations are left out of the SpeDialog model. Each combination's key
            // goes into setRepertory and its getItem_id into setId.
            for (int i = 0; i < spec_goods_price.size(); i++) {
                GoodsDetailsData.OptionBean optionBean = spec_goods_price.get(i);
                int store_count = optionBean.getStore_count();
                if (store_count > 0) {
                    SpeData.SpecsGroupBean speGroup = new SpeData.SpecsGroupBean();
                    speGroup.setRepertory(optionBean.getKey());
                    speGroup.setId(optionBean.getItem_id());
                    speGroup.setIntegral(optionBean.getIntegral() + "");
                    speGroup.setGoods_spec(optionBean.getSpec_item_name());
                    speGroup.setPrice(optionBean.getMarketprice());
                    speGroup.setProductprice(optionBean.getProductprice());
                    speGroup.setStore_count(optionBean.getStore_count());
                    speGroup.setGroup_price(optionBean.getGroup_price());
                    speGroup.setFirst_price(optionBean.getFirst_price());
                    speGroup.setIs_first_buy(goodsData.getIs_first_buy());
                    specsGroup.add(speGroup);
                }
            }
            mSpeData.setSpecKey(specKey);
            mSpeData.setSpecsGroup(specsGroup);
            // The defaults come from the first in-stock combination's key and product price. The
            // sale price and first price stay at goods level. When nothing is in stock, these
            // defaults are not set.
            if (specsGroup.size() > 0) {
                mSpeData.setRepertory(specsGroup.get(0).getRepertory());
                mSpeData.setPrice(goodsData.getMarketprice());
                mSpeData.setFirst_price(goodsData.getFirst_price());
                mSpeData.setProductprice(specsGroup.get(0).getProductprice());
            }
        }
        SpeDialog.newInstance(mSpeData, type, goodsData.getHasoption() == 1, new SpeDialog.OnSepPay() {
            @Override
            public void onSpeCallBack(BaseDialog dialog, String keyId, int goodsNum, List<String> noSelcetSpe) {
                // An empty keyId from SpeDialog becomes "0".
                if (!TextUtils.isEmpty(keyId)) {
                    optionid = keyId;
                } else {
                    optionid = "0";
                }
                final String free = mBuyGoodsDialogData.getFree();
                final int maxGoodsNum = mBuyGoodsDialogData.getMaxGoodsNum();
                final String tickt = mBuyGoodsDialogData.getTickt();
                final String goodsId = mBuyGoodsDialogData.getGoodsId();
                final int type = mBuyGoodsDialogData.getType();
                int ptflage = mBuyGoodsDialogData.getPtflage();
                // Same ids format as the older sheet, with goodsNum taken from the callback. For
                // example, goods 88, option 12, quantity 3 and type 8 give 88_12_3_8.
                String ids = goodsId + "_" + optionid + "_" + goodsNum + "_" + goodsData.getType();

                // Goods with specs but no chosen option show 请选择 followed by the unselected spec
                // names joined by commas. For example, [颜色, 尺码] gives 请选择颜色,尺码. This branch does
                // not close the dialog.
                if (goodsData.getHasoption() == 1 && optionid.equals("0")) {
                    StringBuilder sb = new StringBuilder();
                    for (String str : noSelcetSpe) {
                        if (sb.length() > 0)
                            sb.append(",");
                        sb.append(str);
                    }
                    tools.showToast(activity, "请选择" + sb.toString());
                } else {
                    tools.logD("=====选中的id:" + ids);
                    // A type of 0 adds to the cart. addShopingCar closes the dialog on success,
                    // and the dismiss at the end of this branch also closes it right away.
                    if (type == 0) {
                        addShopingCar(mBuyGoodsDialogData.getmFragmentManager(), dialog,tickt, goodsId, goodsNum, optionid);
                    } else {

                        // Type 1 goods open settlement, with the biaoshi extra set, only for a
                        // stored user with isactivate 1, role below 9 and status 1; any other user
                        // gets no screen. Either way the dialog closes and the method returns, so
                        // type 1 never reaches the branches below.
                        if (goodsData.getType() == 1) {
                            UserInfo.InfoBean userInfo = getUserInfo();
                            if (userInfo != null) {
                                if (userInfo.getIsactivate() == 1) {
                                    if (userInfo.getRole() < 9) {
                                        if (userInfo.getStatus() == 1) {
                                            String s = goodsData.getId() + "_0_1_" + goodsData.getType();
                                            Log.d("wwwwwwwww", ids);
                                            Intent intent = new Intent(activity, OrderSettlementActivity.class);
                                            intent.putExtra("gids", ids);
                                            intent.putExtra("biaoshi", "biaoshi");
                                            intent.putExtra("type", goodsData.getType());
                                            activity.startActivity(intent);
                                        }

                                    }

                                }
                            }
                            dialog.dismiss();
                            return;
                        }

                        // Type 8 opens settlement with pt_type "1", "2" or "3" taken from ptflage.
                        // Only ptflage 3 also sends group_id, and any other ptflage adds no
                        // pt_type.
                        if(goodsData.getType()==8){
                                Intent intent = new Intent(activity, OrderSettlementActivity.class);
                                intent.putExtra("gids",ids);
                                if (ptflage == 2) {
                                    intent.putExtra("pt_type", "2");
                                }
                                if (ptflage == 1) {
                                    intent.putExtra("pt_type", "1");
                                }
                                if (ptflage == 3) {
                                    intent.putExtra("pt_type", "3");
                                    intent.putExtra("group_id", goodsData.getGroup_id());
                                }
                                intent.putExtra("type",goodsData.getType());
                                activity.startActivity(intent);
                                dialog.dismiss();
                                return;

                        }

                        // All other types go through IntentTools. A non-null free also finishes
                        // the host activity.
                        if (free == null) {
                            IntentTools.startOrderSettlementActivity(activity, ids, null, null, free, goodsData.getType());
                            dialog.dismiss();
                        } else {
                            /**
                             * 打开订单
                             */
                            IntentTools.startOrderSettlementActivity(activity, ids, null, null, free, goodsData.getType());
                            dialog.dismiss();
                            activity.finish();
                        }
                    }
                    // Second dismiss, for the paths that did not return early, including the cart
                    // path.
                    dialog.dismiss();
                    tools.logD("=====选中的keyid：" + keyId);
                }
            }
        }).show(mBuyGoodsDialogData.getmFragmentManager());
    }

    /**
     * 购买或加入购物车dialog
     */
    public void showNewBuyGoodsNewsDialog(BuyGoodsDialogData mBuyGoodsDialogData, final NewGoodsDetailGs goodsData) {
        tools.logD("=========showNewBuyGoodsNewsDialog");
        final int type = mBuyGoodsDialogData.getType();
        SpeData mSpeData = new SpeData();
        mSpeData.setPrice(goodsData.getData().getMarketprice());
        mSpeData.setProductprice(goodsData.getData().getProductprice());
        mSpeData.setImg(goodsData.getData().getThumb());
        mSpeData.setGoodsData(goodsData.getData());
        mSpeData.setNewgoodsdata(goodsData);
        mSpeData.setFree(mBuyGoodsDialogData.getFree());
        mSpeData.setPtflage(mBuyGoodsDialogData.getPtflage());
        mSpeData.setIs_original_buy(mBuyGoodsDialogData.getIs_original_buy());
        // setNum gets the number of spec images, or 0 when that list is null or empty.
        if (goodsData.getData().getSpec_image() != null && goodsData.getData().getSpec_image().size() > 0) {
            mSpeData.setNum(goodsData.getData().getSpec_image().size());
        } else {
            mSpeData.setNum(0);
        }
        optionid = "0";
        if (goodsData.getData().getHasoption() == 1) {
            List<SpeData.SpecKeyBean> specKey = new ArrayList<>();
            List<SpeData.SpecsGroupBean> specsGroup = new ArrayList<>();
            List<SpecificationsBean> spec = goodsData.getData().getSpec();
            List<GoodsDetailsData.OptionBean> spec_goods_price = goodsData.getData().getSpec_goods_price();
            goodsData.getData().getSpec_image();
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

            for (int i = 0; i < spec_goods_price.size(); i++) {
                GoodsDetailsData.OptionBean optionBean = spec_goods_price.get(i);
                int store_count = optionBean.getStore_count();
                if (store_count > 0) {
                    SpeData.SpecsGroupBean speGroup = new SpeData.SpecsGroupBean();
                    speGroup.setRepertory(optionBean.getKey());
                    // This variant stores the combination's getId as the entry id, where
                    // showBuyGoodsNewsDialog uses getItem_id.
                    speGroup.setId(optionBean.getId());
                    speGroup.setIntegral(optionBean.getIntegral() + "");
                    speGroup.setGoods_spec(optionBean.getSpec_item_name());
                    speGroup.setPrice(optionBean.getMarketprice());
                    speGroup.setProductprice(optionBean.getProductprice());
                    speGroup.setStore_count(optionBean.getStore_count());
                    speGroup.setGroup_price(optionBean.getGroup_price());
                    speGroup.setFirst_price(optionBean.getFirst_price());
                    speGroup.setIs_first_buy(goodsData.getData().getIs_first_buy());
                    // The original price is copied only in this variant.
                    speGroup.setOriginal_price(optionBean.getOriginal_price());
                    specsGroup.add(speGroup);
                }
            }
            mSpeData.setSpecKey(specKey);
            mSpeData.setSpecsGroup(specsGroup);
            if (specsGroup.size() > 0) {
                mSpeData.setRepertory(specsGroup.get(0).getRepertory());
                mSpeData.setPrice(goodsData.getData().getMarketprice());
                mSpeData.setFirst_price(goodsData.getData().getFirst_price());
                mSpeData.setProductprice(specsGroup.get(0).getProductprice());
            }
        }
        SpeDialog.newInstance(mSpeData, type, goodsData.getData().getHasoption() == 1, new SpeDialog.OnSepPay() {
            @Override
            public void onSpeCallBack(BaseDialog dialog, String keyId, int goodsNum, List<String> noSelcetSpe) {
                if (!TextUtils.isEmpty(keyId)) {
                    optionid = keyId;
                } else {
                    optionid = "0";
                }
                final String free = mBuyGoodsDialogData.getFree();
                final int maxGoodsNum = mBuyGoodsDialogData.getMaxGoodsNum();
                final String tickt = mBuyGoodsDialogData.getTickt();
                final String goodsId = mBuyGoodsDialogData.getGoodsId();
                final int type = mBuyGoodsDialogData.getType();
                int ptflage = mBuyGoodsDialogData.getPtflage();
                int is_original_buy = mBuyGoodsDialogData.getIs_original_buy();
                String ids = goodsId + "_" + optionid + "_" + goodsNum + "_" + goodsData.getData().getType();

                // Same unselected-spec toast as the older sheet; this branch also leaves the
                // dialog open.
                if (goodsData.getData().getHasoption() == 1 && optionid.equals("0")) {
                    StringBuilder sb = new StringBuilder();
                    for (String str : noSelcetSpe) {
                        if (sb.length() > 0)
                            sb.append(",");
                        sb.append(str);
                    }
                    tools.showToast(activity, "请选择" + sb.toString());
                } else {
                    tools.logD("=====选中的id:" + ids);
                    if (type == 0) {
                        addShopingCar(mBuyGoodsDialogData.getmFragmentManager(), dialog,tickt, goodsId, goodsNum, optionid);
                    } else {

                        // Same user gate for type 1 as in showBuyGoodsNewsDialog: only an
                        // activated user with role below 9 and status 1 opens settlement. Every
                        // type 1 path closes the dialog and returns.
                        if (goodsData.getData().getType() == 1) {
                            UserInfo.InfoBean userInfo = getUserInfo();
                            if (userInfo != null) {
                                if (userInfo.getIsactivate() == 1) {
                                    if (userInfo.getRole() < 9) {
                                        if (userInfo.getStatus() == 1) {
                                            String s = goodsData.getData().getId() + "_0_1_" + goodsData.getData().getType();
                                            Log.d("wwwwwwwww", ids);
                                            Intent intent = new Intent(activity, OrderSettlementActivity.class);
                                            intent.putExtra("gids", ids);
                                            intent.putExtra("biaoshi", "biaoshi");
                                            intent.putExtra("type", goodsData.getData().getType());
                                            activity.startActivity(intent);
                                        }

                                    }

                                }
                            }
                            dialog.dismiss();
                            return;
                        }

                        // Types 2 and 8 open settlement with gids, type and groupId.
                        // is_original_buy is added only when it is 0 or 1.
                        if (goodsData.getData().getType() == 2 || goodsData.getData().getType() == 8) {
                            Intent intent = new Intent(activity, OrderSettlementActivity.class);
                            intent.putExtra("gids", ids);
                            if (is_original_buy == 0) {
                                intent.putExtra("is_original_buy", 0);
                            }
                            if (is_original_buy == 1) {
                                intent.putExtra("is_original_buy", 1);
                            }
                            intent.putExtra("type", goodsData.getData().getType());
                            intent.putExtra("groupId", mBuyGoodsDialogData.getGroupId());
                            activity.startActivity(intent);
                            dialog.dismiss();
                            return;
                        }

                        // Both branches open ChooseGiftActivity with gids, free and type, so a
                        // null free is put as a null extra. Only a non-null free also finishes the
                        // host activity.
                        if (free == null) {
                            Intent intent = new Intent(activity, ChooseGiftActivity.class);
                            intent.putExtra("gids", ids);
                            intent.putExtra("free", free);
                            intent.putExtra("type", goodsData.getData().getType());
                            activity.startActivity(intent);
                            dialog.dismiss();
                        } else {
                            /**
                             * 打开赠品
                             */
                            Intent intent = new Intent(activity, ChooseGiftActivity.class);
                            intent.putExtra("gids", ids);
                            intent.putExtra("free", free);
                            intent.putExtra("type", goodsData.getData().getType());
                            activity.startActivity(intent);
                            dialog.dismiss();
                            activity.finish();
                        }
                    }
                    // As in the older sheet, every path that reaches here ends with the dialog
                    // dismissed.
                    dialog.dismiss();
                    tools.logD("=====选中的keyid：" + keyId);
                }
            }
        }).show(mBuyGoodsDialogData.getmFragmentManager());
    }

    /**
     * 是否登录 并且获取用户信息
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo.InfoBean mInfos = null;
        UserInfo userInfo = (UserInfo) tools.readObject(activity, "savaLoginKey", "savaLoginSpname");
        if (userInfo != null) {
            mInfos = userInfo.getInfo();
        }
        return mInfos;
    }

    /**
     * Builds a spec key from the chosen item ids: each is parsed as an int, the ints are sorted
     * ascending and joined with _. Sorting as numbers makes the key independent of group order;
     * for example, picks "12", "3", "7" give 3_7_12, not the string order 12_3_7. Every id must be
     * a decimal integer string, or Integer.parseInt throws NumberFormatException, which is why the
     * caller checks for empty ids first.
     */
    private String getOptionIdKey(List<SepSelcetItem> selcetGuide) {
        List<Integer> selcet = new ArrayList<>();
        for (int i = 0; i < selcetGuide.size(); i++) {
            int selcetID = Integer.parseInt(selcetGuide.get(i).getSpeItem_id());
            selcet.add(selcetID);
        }
        Collections.sort(selcet);
        StringBuilder sb = new StringBuilder();
        for (Integer dataBean : selcet) {
            // The separator is added before every element except the first, so the key has no
            // leading or trailing _.
            if (sb.length() > 0)
                sb.append("_");
            sb.append(dataBean);
        }
        String optionIdKey = sb.toString();
        return optionIdKey;
    }
}
