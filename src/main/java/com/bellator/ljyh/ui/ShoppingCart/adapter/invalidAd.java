/*
 * Binds a cart row for goods shown in the invalid list, using the newshopcar layout with the same
 * view ids as the normal row. Title, spec and price are greyed, the coupon button and lljj are
 * hidden, and the sqft button is shown. The button text depends on getIsApply. Tapping it passes
 * the row position to OnShoppingCarClick.oninvalid, while the checkbox toggles the item's
 * selection flag and reports the item through onSelectinvalidGoodsCallBak.
 */
package com.bellator.ljyh.ui.ShoppingCart.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.bellator.ljyh.ui.ShoppingCart.OnShoppingCarClick;
import com.bellator.ljyh.ui.ShoppingCart.bean.GsShopingCar;
import com.bellator.ljyh.view.GlideRoundTransform;

public class invalidAd extends BaseUiAdapter<GsShopingCar.ShopingCarData.specgoods> {
    /**
     * Receives the checkbox and apply-button callbacks; may be null, and both handlers check it.
     */
    public OnShoppingCarClick onShoppingCarClick;

    public invalidAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.newshopcar, null);
        }
        LinearLayout llSpcGoodsSelect = ViewHolder.get(convertView, R.id.llSpcGoodsSelect);
        ImageView ivSpcGoodsSelect = ViewHolder.get(convertView, R.id.ivSpcGoodsSelect);
        ImageView ivSpcGoodsImage = ViewHolder.get(convertView, R.id.ivSpcGoodsImage);
        TextView tvSpcGoodsTitle = ViewHolder.get(convertView, R.id.tvSpcGoodsTitle);
        TextView tvSpcGoodsCompany = ViewHolder.get(convertView, R.id.tvSpcGoodsCompany);
        TextView tvSpcGoodsPrice = ViewHolder.get(convertView, R.id.tvSpcGoodsPrice);
        TextView tvSpcGoodsNumReduce = ViewHolder.get(convertView, R.id.tvSpcGoodsNumReduce);
        TextView tvSpcGoodsSelectNum = ViewHolder.get(convertView, R.id.tvSpcGoodsSelectNum);
        TextView tvSpcGoodsNumAdd = ViewHolder.get(convertView, R.id.tvSpcGoodsNumAdd);
        TextView tvViewLQ = ViewHolder.get(convertView, R.id.tvViewLQ);
        TextView sqft = ViewHolder.get(convertView, R.id.sqft);
        LinearLayout lljj = ViewHolder.get(convertView, R.id.lljj);
        // These visibility and colour settings are applied on every bind, so a recycled row looks
        // the same whatever item it showed before.
        tvViewLQ.setVisibility(View.GONE);
        lljj.setVisibility(View.GONE);
        sqft.setVisibility(View.VISIBLE);
        tvSpcGoodsCompany.setTextColor(Color.parseColor("#979797"));
        tvSpcGoodsTitle.setTextColor(Color.parseColor("#979797"));
        tvSpcGoodsPrice.setTextColor(Color.parseColor("#979797"));
        final GsShopingCar.ShopingCarData.specgoods item = getItem(position);

        boolean goodsSelcet = item.isGoodsSelcet();
        // Only getIsApply equal to 1 shows the already-applied label; any other value shows the
        // apply text.
        if (item.getIsApply()==1){
            sqft.setText("已申请");
        }else {
            sqft.setText("申请返团");
        }
        if (goodsSelcet) {
            ivSpcGoodsSelect.setImageResource(R.drawable.check_1);
        } else {
            ivSpcGoodsSelect.setImageResource(R.drawable.ic_selcet_tab_item);
        }

        // Unlike ShopingCarGoodsAD, the image is requested on every bind, with no tag comparison.
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivSpcGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
        mGlideBean.setTransformation(new GlideRoundTransform(mContext, 4));
        tools.loadUrlImage(mContext, mGlideBean);
        tvSpcGoodsSelectNum.setText("" + item.getAmount());
        tvSpcGoodsPrice.setText("¥ " + item.getMarketprice());
        String spec_name = item.getSpec_name();
        // Falls back to the unit label when the spec name is null or empty.
        if (TextUtils.isEmpty(spec_name)) {
            spec_name = "单位:" + item.getUnit();
        }
        tvSpcGoodsCompany.setText(spec_name);
        tvSpcGoodsTitle.setText(item.getTitle());
        llSpcGoodsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag and image change in place without a list redraw; the listener decides
                // what else follows.
                item.setGoodsSelcet(!item.isGoodsSelcet());
                if (item.isGoodsSelcet()) {
                    ivSpcGoodsSelect.setImageResource(R.drawable.check_1);
                } else {
                    ivSpcGoodsSelect.setImageResource(R.drawable.ic_selcet_tab_item);
                }
                if (onShoppingCarClick != null)
                    onShoppingCarClick.onSelectinvalidGoodsCallBak(item);
            }
        });
        sqft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, so the listener must look the item up in the same
                // list this adapter shows.
                if (onShoppingCarClick != null)
                    onShoppingCarClick.oninvalid(position);
            }
        });
        return convertView;
    }

    /**
     * Must be called before taps for the checkbox and apply button to reach anyone.
     */
    public void setOnShoppingCarClick(OnShoppingCarClick onShoppingCarClick) {
        this.onShoppingCarClick = onShoppingCarClick;
    }
}
