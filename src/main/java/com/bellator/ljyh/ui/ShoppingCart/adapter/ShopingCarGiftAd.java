/*
 * Shows each gift group with its title and a "selected/allowed" counter, and nests a child
 * gift-goods adapter for the group's goods in a CListView. The child adapter reports selection
 * toggles and quantity buttons through OnShoppingCarClickGift. The callbacks here recompute the
 * total as the sum of amounts over selected goods and compare it with the group's getSum(). When
 * the limit is exceeded they undo the change on the goods object, show a toast and refresh the
 * child list. Otherwise they update the counter text.
 */
package com.bellator.ljyh.ui.ShoppingCart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.ShoppingCart.OnShopingMain;
import com.bellator.ljyh.ui.ShoppingCart.OnShoppingCarClickGift;
import com.bellator.ljyh.ui.ShoppingCart.bean.GiftListGs;
import com.bellator.ljyh.ui.ShoppingCart.bean.GsShopingCar;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;
import com.bellator.ljyh.view.CListView;

import java.util.List;

/**
 * 购物车赠品最外层
 */

public class ShopingCarGiftAd extends BaseUiAdapter<GiftListGs.giftdata> {
    private OnShopingMain onShopingMain;
    private List<GiftListGs.giftdata> mDataList;
    private UserInfo userInfo;
    /**
     * Set to true at the start of each selection callback and to false once an unselected goods is
     * found; it is only written in this class.
     */
    private boolean isSelcsss = true;

    public ShopingCarGiftAd(Context mContext) {
        super(mContext);
    }
    /**
     * Besides keeping the list, this constructor reads the saved login object once, so a later
     * login is not seen by this adapter instance.
     */
    public ShopingCarGiftAd(Context mContext, List<GiftListGs.giftdata> mDataList) {
        super(mContext);
        this.mDataList = mDataList;
        userInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            convertView = View.inflate(mContext, com.bellator.ljyh.R.layout.adshopgiftmain, null);
        }

        RelativeLayout llSelcetShopGoods = ViewHolder.get(convertView, com.bellator.ljyh.R.id.llSelcetShopGoods);
        TextView tvShopName = ViewHolder.get(convertView, R.id.tvShopName);
        TextView selectnum =ViewHolder.get(convertView, R.id.selectnum);
        ImageView ivSelcetAllShopGoods = ViewHolder.get(convertView, com.bellator.ljyh.R.id.ivSelcetAllShopGoods);
        CListView clvListShopGoddsss = ViewHolder.get(convertView, com.bellator.ljyh.R.id.clvListShopGoddsss);

        final GiftListGs.giftdata item = getItem(i);

        tvShopName.setText(item.getTitle());
        // The counter is computed on bind from rows that already carry selections. The child
        // callbacks update it afterwards.
        int selectedNum = 0;
        // For example, goods with amounts 2 (selected) and 3 (not selected) in a group whose sum
        // is 4 show "2/4".
        for (int n = 0; n < item.getManzeng_goodsinfo().size(); n++) {
            if (item.getManzeng_goodsinfo().get(n).isGoodsSelcet()) {
                selectedNum = selectedNum + item.getManzeng_goodsinfo().get(n).getAmount();
            }
        }
        selectnum.setText(selectedNum+"/"+item.getSum());

        // A new child adapter and listener are built on every bind, so the listener's captured
        // item and selectnum always belong to the row currently shown.
        final ShopingCarGiftGoodsAd adapterClvListSelectp = new ShopingCarGiftGoodsAd(mContext);
        adapterClvListSelectp.setList(item.getManzeng_goodsinfo());
        clvListShopGoddsss.setAdapter(adapterClvListSelectp);

        adapterClvListSelectp.setOnShoppingCarClick(new OnShoppingCarClickGift() {
            @Override
            public void onLQyouhuijuan(ShopingCarGoodsBean item) {

            }

            @Override
            public void onSelectGoodsCallBak(GiftListGs.giftdata.giftgoods items) {
                // Both paths compute the same total; the loop only decides that an unselected
                // goods ends the callback early. For example, with sum 3 and two selected goods of
                // amount 2, the total is 4, so the goods just toggled is deselected again and the
                // counter keeps its previous text.
                isSelcsss = true;

                List<GiftListGs.giftdata.giftgoods> list = adapterClvListSelectp.getList();
                for (int i = 0; i < list.size(); i++) {
                    boolean goodsSelcet = list.get(i).isGoodsSelcet();
                    if (!goodsSelcet) {
                        isSelcsss = false;
                        int num = 0;
                        for (int  n = 0; n< list.size();n++){
                            if(list.get(n).isGoodsSelcet()){
                                num = num +list.get(n).getAmount();
                            }
                        }

                        if(num > item.getSum()){
                            tools.showToast(mContext,"超出所赠");
                            items.setGoodsSelcet(false);
                            adapterClvListSelectp.notifyDataSetChanged();
                        }else {
                            selectnum.setText(num+"/"+item.getSum());
                        }

                        return;
                    }
                }

                // Reached only when every goods in the list is selected.
                int num = 0;
                for (int  n = 0; n< list.size();n++){
                    if(list.get(n).isGoodsSelcet()){
                        num = num +list.get(n).getAmount();
                    }
                }

                if(num > item.getSum()){
                    tools.showToast(mContext,"超出所赠");
                    items.setGoodsSelcet(false);
                    adapterClvListSelectp.notifyDataSetChanged();
                }else {
                    selectnum.setText(num+"/"+item.getSum());
                }

            }

            @Override
            public void onSelectGoodsNumReduce(GiftListGs.giftdata.giftgoods itemgoods) {
                {
                    // There is no lower-bound check here; the child adapter stops sending this
                    // call when the amount is 1. A decrease can never push the total over the
                    // limit, so the counter is simply recomputed.
                    int goodsNum = itemgoods.getAmount() - 1;
                    itemgoods.setAmount(goodsNum);
                    adapterClvListSelectp.notifyDataSetChanged();

                    int num = 0;
                    for (int i = 0; i < adapterClvListSelectp.getList().size(); i++) {
                        if (adapterClvListSelectp.getList().get(i).isGoodsSelcet()) {
                            num = num + adapterClvListSelectp.getList().get(i).getAmount();
                        }
                    }
                    selectnum.setText(num+"/"+item.getSum());
                }
            }

            @Override
            public void onSelectGoodsNumAdd(GiftListGs.giftdata.giftgoods itemgoods) {


                // Three checks run in order: the goods' own stock getTotal(), then the single
                // amount against the group sum, then the total over selected goods. For example,
                // with sum 5 and selected goods A=2 and B=2, adding to A gives 3 and "5/5". Adding
                // again gives a total of 6, so A goes back to 3.
                int goodsNum = itemgoods.getAmount() + 1;

                if(goodsNum > itemgoods.getTotal()){
                    tools.showToast(mContext,"库存不足");
                }else{
                    if(goodsNum > item.getSum() ){
                        tools.showToast(mContext,"超出最大赠品数");
                    }else {
                        itemgoods.setAmount(goodsNum);
                        adapterClvListSelectp.notifyDataSetChanged();

                        int num = 0;
                        for (int i = 0; i < adapterClvListSelectp.getList().size(); i++) {
                            if (adapterClvListSelectp.getList().get(i).isGoodsSelcet()) {
                                num = num + adapterClvListSelectp.getList().get(i).getAmount();
                            }
                        }

                        if(num > item.getSum()){
                            tools.showToast(mContext,"超出最大赠品数");
                            // Undoes the increment just applied, because the amount was already
                            // written before the total could be checked.
                            int goodsNum_add = itemgoods.getAmount() - 1;
                            itemgoods.setAmount(goodsNum_add);
                            adapterClvListSelectp.notifyDataSetChanged();
                        }else {
                            selectnum.setText(num+"/"+item.getSum());
                        }

                    }
                }

            }

            @Override
            public void oninvalid(int position) {

            }

            @Override
            public void onSelectinvalidGoodsCallBak(GsShopingCar.ShopingCarData.specgoods item) {

            }
        });


        return convertView;
    }

    /**
     * Stores the listener only; nothing else in this class reads it.
     */
    public void setOnShopingMain(OnShopingMain onShopingMain) {
        this.onShopingMain = onShopingMain;
    }


}
