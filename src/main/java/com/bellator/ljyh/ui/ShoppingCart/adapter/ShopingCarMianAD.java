/*
 * Binds one shop group of the cart: the shop name, a shop-wide checkbox, and a nested list of that
 * shop's goods drawn by a new ShopingCarGoodsAD on each bind. It listens to that child adapter.
 * Goods checkbox taps recompute whether the whole shop is selected, and quantity taps send a cart
 * edit request; when that request succeeds, the bean's amount is updated and the child list is
 * redrawn. Each selection or quantity change ends in getTotalPrice, which sums selected goods
 * across every shop in mDataList and reports the text to OnShopingMain. The two-argument
 * constructor supplies mDataList and the saved login whose ticket is sent with edit requests.
 */
package com.bellator.ljyh.ui.ShoppingCart.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.ShoppingCart.OnShopingMain;
import com.bellator.ljyh.ui.ShoppingCart.OnShoppingCarClick;
import com.bellator.ljyh.ui.ShoppingCart.bean.GsShopingCar;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarMianBean;
import com.bellator.ljyh.view.CListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopingCarMianAD extends BaseUiAdapter<ShopingCarMianBean> {
    /**
     * getTotalPrice reads selection flags from this list, so the total reflects row taps only when
     * it holds the same bean objects the rows show; it is set only by the two-argument
     * constructor.
     */
    private List<ShopingCarMianBean> mDataList;
    private OnShopingMain onShopingMain;
    /**
     * Saved login read at construction; updataShopCarNum sends its ticket as the request token.
     */
    private UserInfo userInfo;

    public ShopingCarMianAD(Context mContext) {
        super(mContext);
    }

    public ShopingCarMianAD(Context mContext, List<ShopingCarMianBean> mDataList) {
        super(mContext);
        this.mDataList = mDataList;
        userInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");

    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_shopping_mian, null);
        }
        LinearLayout llSelcetShopGoods = ViewHolder.get(convertView, R.id.llSelcetShopGoods);
        TextView tvShopName = ViewHolder.get(convertView, R.id.tvShopName);
        ImageView ivSelcetAllShopGoods = ViewHolder.get(convertView, R.id.ivSelcetAllShopGoods);
        CListView clvListShopGoddsss = ViewHolder.get(convertView, R.id.clvListShopGoddsss);

        final ShopingCarMianBean item = getItem(i);

        tvShopName.setText(item.getSup_name());
        if (item.isSelcet()) {
            ivSelcetAllShopGoods.setImageResource(R.drawable.check_1);
        } else {
            ivSelcetAllShopGoods.setImageResource(R.drawable.ic_selcet_tab_item);
        }
        // A fresh child adapter on each bind means the listener set below always refers to this
        // position's item and checkbox image.
        final ShopingCarGoodsAD mOrderGoodsListAD = new ShopingCarGoodsAD(mContext);
        mOrderGoodsListAD.setList(item.getGoods());
        clvListShopGoddsss.setAdapter(mOrderGoodsListAD);
        llSelcetShopGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the shop flag was, it and every goods flag in the shop are set to its
                // opposite. Tapping an unselected shop with three goods selects all three; the
                // child list is then redrawn and the total recomputed.
                boolean selcet = item.isSelcet();
                if (!selcet) {
                    ivSelcetAllShopGoods.setImageResource(R.drawable.check_1);
                } else {
                    ivSelcetAllShopGoods.setImageResource(R.drawable.ic_selcet_tab_item);
                }
                item.setSelcet(!selcet);
                List<ShopingCarGoodsBean> list = mOrderGoodsListAD.getList();
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setGoodsSelcet(!selcet);
                }
                mOrderGoodsListAD.notifyDataSetChanged();
                getTotalPrice();
            }
        });
        mOrderGoodsListAD.setOnShoppingCarClick(new OnShoppingCarClick() {

            @Override
            public void onSelectGoodsCallBak(ShopingCarGoodsBean items) {
                // Starts by assuming all goods are selected. The first unselected one clears the
                // shop flag, updates the image, recomputes the total and returns. If the loop
                // finishes, the shop is marked selected, which also happens for an empty goods
                // list.
                isSelcsss = true;
                List<ShopingCarGoodsBean> list = mOrderGoodsListAD.getList();
                for (int i = 0; i < list.size(); i++) {
                    boolean goodsSelcet = list.get(i).isGoodsSelcet();
                    if (!goodsSelcet) {
                        isSelcsss = false;
                        tools.logD("====i:" + i);
                        item.setSelcet(isSelcsss);
                        if (isSelcsss) {
                            ivSelcetAllShopGoods.setImageResource(R.drawable.check_1);
                        } else {
                            ivSelcetAllShopGoods.setImageResource(R.drawable.ic_selcet_tab_item);
                        }
                        getTotalPrice();
                        return;
                    }
                }
                item.setSelcet(isSelcsss);
                if (isSelcsss) {
                    ivSelcetAllShopGoods.setImageResource(R.drawable.check_1);
                } else {
                    ivSelcetAllShopGoods.setImageResource(R.drawable.ic_selcet_tab_item);
                }
                getTotalPrice();
            }

            @Override
            public void onSelectGoodsNumReduce(ShopingCarGoodsBean item) {
                // Only the requested amount is computed here; the bean keeps its old amount until
                // the server accepts. The cast requires mContext to be an Activity.
                int goodsNum = item.getAmount() - 1;
                updataShopCarNum((Activity) mContext, mOrderGoodsListAD, item, goodsNum);
            }

            @Override
            public void onSelectGoodsNumAdd(ShopingCarGoodsBean item) {
                // The stock limit was already checked in ShopingCarGoodsAD before this callback
                // fires.
                int goodsNum = item.getAmount() + 1;
                updataShopCarNum((Activity) mContext, mOrderGoodsListAD, item, goodsNum);
            }

            // ShopingCarGoodsAD never calls this callback or oninvalid, so both do nothing in this
            // adapter.
            @Override
            public void onSelectinvalidGoodsCallBak(GsShopingCar.ShopingCarData.specgoods item) {

            }

            @Override
            public void oninvalid(int position) {

            }

            @Override
            public void onLQyouhuijuan(ShopingCarGoodsBean item) {
                // Coupon taps go straight up to the page listener with the goods bean.
                if (onShopingMain != null)
                    onShopingMain.OnLingquyouhuijs(item);
            }
        });
        return convertView;
    }

    /**
     * Scratch flag shared by all rows' goods-selection callbacks; each callback resets it to true
     * first, so its value between calls means nothing.
     */
    private boolean isSelcsss = true;

    /**
     * First gathers every selected goods bean from all shops. Then, for each one, it multiplies
     * price by amount and rounds down to 2 decimals before adding it to the sum. For example,
     * price 9.995 and amount 3 give 29.985, which is kept as 29.98. The result is sent to
     * OnShopingTotalPrice and also returned. getMarketprice must be a value BigDecimal can parse.
     */
    public String getTotalPrice() {
        List<ShopingCarGoodsBean> list = new ArrayList();
        list.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            List<ShopingCarGoodsBean> listGoods = mDataList.get(i).getGoods();
            for (int j = 0; j < listGoods.size(); j++) {
                if (listGoods.get(j).isGoodsSelcet()) {
                    list.add(listGoods.get(j));
                }
            }
        }
        // Starting from zero means an empty selection reports "0".
        BigDecimal bdTotalPrice = new BigDecimal("0");
        for (int k = 0; k < list.size(); k++) {
            ShopingCarGoodsBean data = list.get(k);
            if (data.isGoodsSelcet()) {
                BigDecimal price = new BigDecimal(data.getMarketprice());
                BigDecimal num = new BigDecimal(data.getAmount());
                // ROUND_DOWN truncates each line toward zero, so the total can be slightly below
                // the exact sum of the unrounded lines.
                BigDecimal interest = price.multiply(num).setScale(2,BigDecimal.ROUND_DOWN);
                tools.logD("======interest:" + interest);
                bdTotalPrice = bdTotalPrice.add(interest);
            }
        }
        if (this.onShopingMain != null) {
            this.onShopingMain.OnShopingTotalPrice(bdTotalPrice.toString());
        }
        return bdTotalPrice.toString();
    }

    /**
     * 商品数量修改
     *
     * @param goodsNum          商品数量
     */
    public void updataShopCarNum(final Activity context, final ShopingCarGoodsAD mOrderGoodsListAD, final ShopingCarGoodsBean data, final int goodsNum) {
        // Posts the new amount for one goods item. The local bean and total change only in
        // onSuccessShowData, so a failed request leaves the shown amount as it was. userInfo must
        // be non-null, which needs the two-argument constructor and a saved login.
        HttpBean mHttpBean = new HttpBean(null);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.mall.example/cart/edit");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(userInfo.getTicket());
        HttpParams params = new HttpParams();
        params.put("goods_id", data.getGoods_id());
        // When getSpecid is non-empty a spec id is sent; otherwise spec_id is sent as 0.
        if (data.getSpecid() != null && !data.getSpecid().equals("")) {
            params.put("spec_id", data.getSpec_id());
        } else {
            params.put("spec_id", 0);
        }
        params.put("amount", goodsNum);
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity datas) {
                super.onSuccessShowData(datas);
                // The amount is written only after the server accepts it; the child list is then
                // redrawn and the total recomputed.
                data.setAmount(goodsNum);
                mOrderGoodsListAD.notifyDataSetChanged();
                getTotalPrice();
            }
        });

    }

    /**
     * Page listener that receives the total text and coupon taps; with none set, totals are still
     * computed and returned.
     */
    public void setOnShopingMain(OnShopingMain onShopingMain) {
        this.onShopingMain = onShopingMain;
    }


}
