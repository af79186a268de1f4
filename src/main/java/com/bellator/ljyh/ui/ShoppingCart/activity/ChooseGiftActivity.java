/*
 * Lets the user pick gifts for the gift offers that apply to an order before it goes to
 * OrderSettlementActivity. initData stores the goods string, cart ids and settlement flags from
 * the launching Intent, and getShopingCarDataList then sends them to the server and shows the
 * returned offers through ShopingCarGiftAd. If the response leaves nothing to choose, or only one
 * gift for one offer, the screen forwards straight to settlement and closes. Otherwise the bottom
 * button gathers the ticked gifts into an mzids string and settles only when every offer is fully
 * chosen, falling back to a confirmation dialog.
 */
package com.bellator.ljyh.ui.ShoppingCart.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.ShoppingCart.adapter.ShopingCarGiftAd;
import com.bellator.ljyh.ui.ShoppingCart.bean.GetSelectGiftgoods;
import com.bellator.ljyh.ui.ShoppingCart.bean.GiftListGs;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择赠品
 */
public class ChooseGiftActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lvgift)
    ListView lvgift;
    /**
     * Stays null until a non-empty gift response arrives, and starttOrderSettlement returns at
     * once while it is null.
     */
    private ShopingCarGiftAd shopingCarGiftAd;
    /**
     * Underscore-separated goods string; without cartids its first three parts are sent as
     * goods_id, spec_id and amount, and it is always forwarded unchanged to settlement.
     */
    private String gids;
    /**
     * Non-null when the order comes from the cart; it then replaces the goods fields in the
     * request, and cart forwards use type 0 with no free value.
     */
    private String cartids;
    private String free;
    private int type;
    /**
     * Last selection string built by starttOrderSettlement, kept so the dialog's continue button
     * can forward it; it stays null if no gift was ever ticked.
     */
    private String New_mzids;
    @BindView(R.id.tvShopingCardownorder)
    TextView tvShopingCardownorder;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.choosegift;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "选择赠品", null);
        gids = getIntent().getStringExtra("gids");
        free = getIntent().getStringExtra("free");
        type = getIntent().getIntExtra("type", 0);
        cartids = getIntent().getStringExtra("cartids");


    }

    @Override
    protected void initView() {
        // Starts loading the offers here, which relies on gids and cartids having been read from
        // the Intent first; the button below does nothing until that response has set the adapter.
        getShopingCarDataList();
        tvShopingCardownorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starttOrderSettlement();
            }
        });

    }

    /**
     * Asks the server for the gift offers and decides whether the user has to choose at all.
     * Splitting gids needs it to be non-null, and in the goods branch to have at least three
     * parts, e.g. "12_34_2" sends goods_id 12, spec_id 34 and amount 2.
     */
    public void getShopingCarDataList() {
        String[] gift = gids.split("_");
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shop.example/appconfirm/findManZeng");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        HttpParams params = new HttpParams();
        if (cartids != null) {
            params.put("cartids", cartids);
        } else {
            params.put("goods_id", gift[0]);
            params.put("spec_id", gift[1]);
            params.put("amount", gift[2]);
        }
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GiftListGs.class, new MyBaseMvpView<GiftListGs>() {
            @Override
            public void onSuccessShowData(final GiftListGs data) {
                super.onSuccessShowData(data);
                if (data.getData() != null && data.getData().size() > 0) {
                    sendMessageFinishRefresh();
                    List<GiftListGs.giftdata> supInfoList = data.getData();
                    shopingCarGiftAd = new ShopingCarGiftAd(base, supInfoList);
                    shopingCarGiftAd.setList(supInfoList);
                    lvgift.setAdapter(shopingCarGiftAd);
                    //针对只有1种满赠商品的处理
                    if (data.getData().size() == 1 && data.getData().get(0).getManzeng_goodsinfo().size() == 1) {
                        String mzid;
                        // This local list shadows the ListView field of the same name inside this
                        // block.
                        List<GiftListGs.giftdata.giftgoods> lvgift = data.getData().get(0).getManzeng_goodsinfo();
                        if (data.getData().get(0).getSum() > lvgift.get(0).getTotal()) {
                            mzid = lvgift.get(0).getId() + "_" + lvgift.get(0).getTotal() + "_" + data.getData().get(0).getActive_id();
                        } else {
                            mzid = lvgift.get(0).getId() + "_" + data.getData().get(0).getSum() + "_" + data.getData().get(0).getActive_id();
                        }
                        Intent intent = new Intent(base, OrderSettlementActivity.class);
                        intent.putExtra("mzids", mzid);
                        intent.putExtra("gids", gids);
                        intent.putExtra("cartids", cartids);
                        intent.putExtra("type", type);
                        intent.putExtra("free", free);
                        startActivity(intent);
                        finish();
                    } else {

                        //遍历通过判断赠品列表长度的方法来判断是否能查询到赠品
                        //只有每一个满赠都没有才会退出选择赠品页面

                        int numflage = 0;
                        for (int i = 0; i < data.getData().size(); i++) {
                            if (data.getData().get(i).getManzeng_goodsinfo().size() <= 0) {
                                numflage++;
                            }
                        }
                        // Only when every offer came back with no gifts does the screen leave;
                        // free is dropped and type set to 0 for cart orders, matching the
                        // empty-response branch below.
                        if (numflage == data.getData().size()) {
                            IntentTools.startOrderSettlementActivity(base, gids, cartids, null, cartids != null ? null : free, cartids != null ? 0 : type);
                            finish();
                        }

                    }

                } else {
                    // Empty response: nothing to pick, so settlement starts without any mzids.
                    if (cartids != null) {
                        IntentTools.startOrderSettlementActivity(base, gids, cartids, null, null, 0);
                    } else {
                        IntentTools.startOrderSettlementActivity(base, gids, null, null, free, type);
                    }
                    finish();
                }
            }


            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToast(base, msg);
                sendMessageFinishRefresh();
            }
        });
    }

    /**
     * 跳转结算页面
     */
    private void starttOrderSettlement() {
        // Walks every offer and adds up the amounts of its ticked gifts. An offer counts as
        // complete only when that total equals its sum exactly, e.g. two offers with sum 2 each,
        // ticked 2 and 1, give activitynum 1, so the dialog is shown instead of settling.
        List<GetSelectGiftgoods> selectGoods = new ArrayList<>();

        List<String> carId = new ArrayList<>();

        if (shopingCarGiftAd == null) {
            return;
        }
        List<GiftListGs.giftdata> list = shopingCarGiftAd.getList();
        int activitynum = 0;
        for (int i = 0; i < list.size(); i++) {
            List<GiftListGs.giftdata.giftgoods> goods = list.get(i).getManzeng_goodsinfo();
            int Zgiftnum = 0;
            for (int j = 0; j < goods.size(); j++) {
                if (goods.get(j).isGoodsSelcet()) {
                    Zgiftnum += goods.get(j).getAmount();
                    carId.add(goods.get(j).getId());
                    selectGoods.add(new GetSelectGiftgoods(goods.get(j).getId(), goods.get(j).getAmount(),
                            goods.get(j).getActive_id()));
                }
            }
            if (Zgiftnum == list.get(i).getSum()) {
                activitynum++;
            }
        }
        // Nothing ticked at all also goes to the dialog, whose continue button then forwards
        // whatever New_mzids held before.
        if (selectGoods.size() == 0) {
            showgifttcDialog();
        } else {
            // Each pick becomes "id_num_activeId" and picks are joined with commas, e.g.
            // "5_1_9,6_1_9".
            StringBuffer sbGoodsId = new StringBuffer();
            for (int i = 0; i < selectGoods.size(); i++) {
                String mzids = selectGoods.get(i).getId() + "_" + selectGoods.get(i).getNum() + "_" +
                        selectGoods.get(i).getActive_id();
                sbGoodsId.append(mzids + ",");
            }
            // selectGoods is non-empty in this branch, so there is always a trailing comma to
            // remove.
            sbGoodsId.deleteCharAt(sbGoodsId.toString().length() - 1);
            String mzids = sbGoodsId.toString();
            // Kept in the field so the dialog can still forward this partial selection.
            New_mzids = sbGoodsId.toString();

            StringBuffer sbCarId = new StringBuffer();
            for (int i = 0; i < carId.size(); i++) {
                sbCarId.append(carId.get(i) + ",");
            }
            sbCarId.deleteCharAt(sbCarId.toString().length() - 1);
            sbCarId.toString();
            tools.logD("===========ids:" + gids);
            tools.logD("===========carID:" + mzids);
            Log.d("ttttttttttttt", gids + "-------" + mzids);
            // Settlement goes ahead directly only when every offer in the list is complete.
            if (activitynum != list.size()) {
                showgifttcDialog();
            } else {
                Intent intent = new Intent(base, OrderSettlementActivity.class);
                intent.putExtra("mzids", mzids);
                intent.putExtra("gids", gids);
                intent.putExtra("cartids", cartids);
                intent.putExtra("type", type);
                intent.putExtra("free", free);
                startActivity(intent);
                finish();
            }
        }

    }

    /**
     * Shown for an empty or incomplete selection: the back button only closes the dialog so the
     * user can keep choosing, while the other button forwards New_mzids to settlement anyway and
     * closes this screen too.
     */
    public void showgifttcDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.choosegiftdialoge)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView tvback = holder.getView(R.id.tvback);
                        TextView tvcancle = holder.getView(R.id.tvcancle);
                        tvback.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        tvcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cart orders carry type 0 and no free value, as in the other cart
                                // forwards in this class.
                                if (cartids != null) {
                                    Intent intent = new Intent(base, OrderSettlementActivity.class);
                                    intent.putExtra("mzids", New_mzids);
                                    intent.putExtra("gids", gids);
                                    intent.putExtra("cartids", cartids);
                                    intent.putExtra("type", 0);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(base, OrderSettlementActivity.class);
                                    intent.putExtra("mzids", New_mzids);
                                    intent.putExtra("gids", gids);
                                    intent.putExtra("type", type);
                                    intent.putExtra("free", free);
                                    startActivity(intent);
                                }
                                dialog.dismiss();
                                finish();
                            }
                        });

                    }
                })
                .setMargin(20)
                .setShowBottom(false)
                .show(getSupportFragmentManager());
    }
}
