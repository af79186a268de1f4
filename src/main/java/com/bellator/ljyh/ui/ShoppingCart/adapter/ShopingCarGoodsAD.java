/*
 * Binds one cart goods row: the checkbox image, thumbnail, quantity, price, spec or unit text and
 * title all come from a ShopingCarGoodsBean, and the row's taps are wired here. Tapping the row
 * body opens GoodsDetailsActivity with the goods id and type. The checkbox, minus, plus and coupon
 * taps are passed to the OnShoppingCarClick listener given through setOnShoppingCarClick. The
 * adapter itself changes only the selected flag; quantity changes are left to the listener, which
 * must update the bean and refresh the list.
 */
package com.bellator.ljyh.ui.ShoppingCart.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.ShoppingCart.OnShoppingCarClick;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;
import com.bellator.ljyh.view.GlideRoundTransform;

public class ShopingCarGoodsAD extends BaseUiAdapter<ShopingCarGoodsBean> {
    /**
     * Receives every row callback; it may be null, and each handler checks it, so taps then only
     * change local state.
     */
    public OnShoppingCarClick onShoppingCarClick;

    public ShopingCarGoodsAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // Rows are recycled, so a view inflated once is reused for other positions, and everything
        // below must be set from the current item rather than assumed blank.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_shoping_car_goods, null);
        }
        LinearLayout llSpcGoodsSelect = ViewHolder.get(convertView, R.id.llSpcGoodsSelect);
        LinearLayout llshopxx = ViewHolder.get(convertView, R.id.llshopxx);
        ImageView ivSpcGoodsSelect = ViewHolder.get(convertView, R.id.ivSpcGoodsSelect);
        ImageView ivSpcGoodsImage = ViewHolder.get(convertView, R.id.ivSpcGoodsImage);
        TextView tvSpcGoodsTitle = ViewHolder.get(convertView, R.id.tvSpcGoodsTitle);
        TextView tvSpcGoodsCompany = ViewHolder.get(convertView, R.id.tvSpcGoodsCompany);
        TextView tvSpcGoodsPrice = ViewHolder.get(convertView, R.id.tvSpcGoodsPrice);
        TextView tvSpcGoodsNumReduce = ViewHolder.get(convertView, R.id.tvSpcGoodsNumReduce);
        TextView tvSpcGoodsSelectNum = ViewHolder.get(convertView, R.id.tvSpcGoodsSelectNum);
        TextView tvSpcGoodsNumAdd = ViewHolder.get(convertView, R.id.tvSpcGoodsNumAdd);
        TextView tvViewLQ = ViewHolder.get(convertView, R.id.tvViewLQ);

        final ShopingCarGoodsBean item = getItem(i);

        boolean goodsSelcet = item.isGoodsSelcet();
        if (goodsSelcet) {
            ivSpcGoodsSelect.setImageResource(R.drawable.check_1);
        } else {
            ivSpcGoodsSelect.setImageResource(R.drawable.ic_selcet_tab_item);
        }
        // The thumbnail URL is kept as the ImageView tag, so a recycled row reloads only when its
        // URL differs; scrolling back to a row already showing the same URL skips the request. A
        // missing tag or a null URL always loads, which also keeps the else branch from calling
        // equals on a null URL.
        if (ivSpcGoodsImage.getTag() == null || item.getThumb() == null) {
            GlideBean mGlideBean = new GlideBean(item.getThumb(), ivSpcGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
            mGlideBean.setTransformation(new GlideRoundTransform(mContext, 4));
            tools.loadUrlImage(mContext, mGlideBean);
            ivSpcGoodsImage.setTag(item.getThumb());
        } else if (!item.getThumb().equals(ivSpcGoodsImage.getTag())) {
            GlideBean mGlideBean = new GlideBean(item.getThumb(), ivSpcGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
            mGlideBean.setTransformation(new GlideRoundTransform(mContext, 4));
            tools.loadUrlImage(mContext, mGlideBean);
            ivSpcGoodsImage.setTag(item.getThumb());
        }
        // The empty-string prefix turns the amount into text; a bare int passed to setText would
        // be read as a resource id.
        tvSpcGoodsSelectNum.setText("" + item.getAmount());
        tvSpcGoodsPrice.setText("¥ " + item.getMarketprice());
        String spec_name = item.getSpec_name();
        // Falls back to the unit when there is no spec name, so an empty spec with unit "box"
        // shows the unit label followed by "box".
        if (TextUtils.isEmpty(spec_name)) {
            spec_name = "单位:" + item.getUnit();
        }
        tvSpcGoodsCompany.setText(spec_name);
        tvSpcGoodsTitle.setText(item.getTitle());
        llshopxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, GoodsDetailsActivity.class);
                mIntent.putExtra("goodsId", item.getGoods_id());
                mIntent.putExtra("type", item.getType());
                mContext.startActivity(mIntent);
            }
        });
        llSpcGoodsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean flag and the image in place instead of redrawing the list, then
                // tells the listener so it can update the shop checkbox and the total.
                item.setGoodsSelcet(!item.isGoodsSelcet());
                if (item.isGoodsSelcet()) {
                    ivSpcGoodsSelect.setImageResource(R.drawable.check_1);
                } else {
                    ivSpcGoodsSelect.setImageResource(R.drawable.ic_selcet_tab_item);
                }
                if (onShoppingCarClick != null)
                    onShoppingCarClick.onSelectGoodsCallBak(item);
            }
        });
        tvSpcGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At an amount of 1 the minus tap shows a toast and sends no callback, so this row
                // never asks for a quantity below 1.
                if (item.getAmount() == 1) {
                    tools.showToast(mContext, "商品数量不能再减了！");
                    return;
                }
                if(onShoppingCarClick != null)
                    onShoppingCarClick.onSelectGoodsNumReduce(item);
            }
        });
        tvSpcGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the amount equals the stock, a plus tap shows a toast and sends no
                // callback; with stock 5 and amount 5 no request is made.
                if (item.getAmount() == item.getStock()) {
                    tools.showToast(mContext, "库存不足！");
                    return;
                }
                if (onShoppingCarClick == null)
                    return;
                if (onShoppingCarClick != null)
                    onShoppingCarClick.onSelectGoodsNumAdd(item);
            }
        });
            // Visibility is set in both branches because a recycled row may still carry the
            // previous item's state.
            if (item.getTicketList().size()>0){
                tvViewLQ.setVisibility(View.VISIBLE);
            }else {
                tvViewLQ.setVisibility(View.GONE);
            }
        tvViewLQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShoppingCarClick != null)
                    onShoppingCarClick.onLQyouhuijuan(item);
            }
        });
        return convertView;
    }


    /**
     * Must be set before rows are tapped for any callback to be delivered.
     */
    public void setOnShoppingCarClick(OnShoppingCarClick onShoppingCarClick) {
        this.onShoppingCarClick = onShoppingCarClick;
    }
}
