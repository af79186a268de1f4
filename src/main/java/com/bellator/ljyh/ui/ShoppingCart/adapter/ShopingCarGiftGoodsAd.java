/*
 * Binds one gift goods row: a selection icon, rounded image, amount, market and original price,
 * unit and title. Clicking the row area flips the goods' selected flag at once and then informs
 * the listener. The minus and plus buttons change nothing here and only forward requests. Amount
 * changes and the gift limit checks happen in the listener set through setOnShoppingCarClick.
 */
package com.bellator.ljyh.ui.ShoppingCart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.ShoppingCart.OnShoppingCarClickGift;
import com.bellator.ljyh.ui.ShoppingCart.bean.GiftListGs;
import com.bellator.ljyh.view.GlideRoundTransform;

/**
 * 购物车赠品二级
 */

public class ShopingCarGiftGoodsAd extends BaseUiAdapter<GiftListGs.giftdata.giftgoods> {

    /**
     * 赠品选择及数量变化回调
     */
    public OnShoppingCarClickGift onShoppingCarClick;

    public ShopingCarGiftGoodsAd(Context mContext) {
        super(mContext);
    }


    /**
     * The click listeners are attached again on every bind and capture that bind's item, so a
     * recycled row always acts on its current goods.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(mContext, com.bellator.ljyh.R.layout.adshopcargiftgoods, null);
        }
        LinearLayout llSpcGoodsSelect = ViewHolder.get(convertView, com.bellator.ljyh.R.id.llSpcGoodsSelect);
        LinearLayout llshopxx = ViewHolder.get(convertView, com.bellator.ljyh.R.id.llshopxx);
        ImageView ivSpcGoodsSelect = ViewHolder.get(convertView, com.bellator.ljyh.R.id.ivSpcGoodsSelect);
        ImageView ivSpcGoodsImage = ViewHolder.get(convertView, com.bellator.ljyh.R.id.ivSpcGoodsImage);
        TextView tvSpcGoodsTitle = ViewHolder.get(convertView, com.bellator.ljyh.R.id.tvSpcGoodsTitle);
        TextView tvSpcGoodsCompany = ViewHolder.get(convertView, com.bellator.ljyh.R.id.tvSpcGoodsCompany);
        TextView tvSpcGoodsPrice = ViewHolder.get(convertView, com.bellator.ljyh.R.id.tvSpcGoodsPrice);
        TextView tvSpcGoodsNumReduce = ViewHolder.get(convertView, com.bellator.ljyh.R.id.tvSpcGoodsNumReduce);
        TextView tvSpcGoodsSelectNum = ViewHolder.get(convertView, com.bellator.ljyh.R.id.tvSpcGoodsSelectNum);
        TextView tvSpcGoodsNumAdd = ViewHolder.get(convertView, com.bellator.ljyh.R.id.tvSpcGoodsNumAdd);
        TextView tvoldPrice = ViewHolder.get(convertView, com.bellator.ljyh.R.id.tvoldPrice);
        TextView tvViewLQ = ViewHolder.get(convertView, R.id.tvViewLQ);

        final GiftListGs.giftdata.giftgoods item = getItem(position);

        boolean goodsSelcet = item.isGoodsSelcet();

        tvoldPrice.setVisibility(View.VISIBLE);
        if (goodsSelcet) {
            ivSpcGoodsSelect.setImageResource(R.drawable.check_1);
        } else {
            ivSpcGoodsSelect.setImageResource(R.drawable.ic_selcet_tab_item);
        }

        // The image view's tag remembers the last loaded URL, so rebinding the same goods, for
        // example after notifyDataSetChanged, skips a new load. When either the tag or the URL is
        // null, the image is loaded and the tag is set.
        if (ivSpcGoodsImage.getTag() != null && item.getShare_thumb() != null) {
            if (!item.getShare_thumb().equals(ivSpcGoodsImage.getTag())) {
                GlideBean mGlideBean = new GlideBean(item.getShare_thumb(), ivSpcGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
                mGlideBean.setTransformation(new GlideRoundTransform(mContext, 4));
                tools.loadUrlImage(mContext, mGlideBean);
                ivSpcGoodsImage.setTag(item.getShare_thumb());
            }
        } else {
            GlideBean mGlideBean = new GlideBean(item.getShare_thumb(), ivSpcGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
            mGlideBean.setTransformation(new GlideRoundTransform(mContext, 4));
            tools.loadUrlImage(mContext, mGlideBean);
            ivSpcGoodsImage.setTag(item.getShare_thumb());
        }
        tvSpcGoodsSelectNum.setText(item.getAmount() + "");
        tvSpcGoodsPrice.setText("¥ " + item.getMarketprice());
        tvoldPrice.setText("¥ " + item.getProductprice());
        String company = "单位:" + item.getUnit();
        tvSpcGoodsCompany.setText(company);

        tvSpcGoodsTitle.setText(item.getTitle());
        llSpcGoodsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // The flag is flipped on the goods object itself and the icon is updated
                    // directly without a list refresh. The listener may clear the flag again, as
                    // the group adapter does when the limit is exceeded.
                    item.setGoodsSelcet(!item.isGoodsSelcet());
                    if (item.isGoodsSelcet()) {
                        ivSpcGoodsSelect.setImageResource(R.drawable.check_1);
                    } else {
                        ivSpcGoodsSelect.setImageResource(R.drawable.ic_selcet_tab_item);
                    }

                    if (onShoppingCarClick != null) {
                        onShoppingCarClick.onSelectGoodsCallBak(item);
                    }
                }
            }
        });

        tvSpcGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An amount of 1 is the floor, so a reduce request is never sent at 1 and the
                // listener never lowers an amount to 0. Amounts above 1 are always forwarded.
                if (item.getAmount() == 1) {
                    tools.showToast(mContext, "商品数量不能再减了！");
                } else {
                    if (onShoppingCarClick != null) {
                        onShoppingCarClick.onSelectGoodsNumReduce(item);
                    }
                }
            }
        });
        tvSpcGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add requests are always forwarded when a listener is set; stock and limit checks
                // are left to it.
                if (onShoppingCarClick != null) {
                    if (onShoppingCarClick != null) {
                        onShoppingCarClick.onSelectGoodsNumAdd(item);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Must be called before the user taps a row. Until then taps only toggle selection and the
     * minus and plus buttons do nothing.
     */
    public void setOnShoppingCarClick(OnShoppingCarClickGift onShoppingCarClick) {
        this.onShoppingCarClick = onShoppingCarClick;
    }
}
