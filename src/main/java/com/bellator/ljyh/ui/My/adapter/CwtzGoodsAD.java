/*
 * Binds goods rows with a rounded image, title, market price, selection mark, an optional
 * description and a savings or subsidy label. On each bind it reads the stored login object
 * through getUserInfo. When a user is found, it shows the buy button, hides share, and chooses the
 * label text. Taps on the buy area and on the shop image send the row position to
 * OnLikeTeacherTabItemCallback, registered through setOnWenDaTabItemCallback. Taps on share send
 * it to OnFxabItemCallback, registered through setOnfx.
 */
package com.bellator.ljyh.ui.My.adapter;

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
import com.bellator.ljyh.ui.Home.bean.CyGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.GlideRoundTransform;

public class CwtzGoodsAD extends BaseUiAdapter<CyGs.Cydata.gooddata.listitem> {
    private OnLikeTeacherTabItemCallback onLikeTeacherTabItemCallback;
    private CwtzGoodsAD.OnFxabItemCallback onFxabItemCallback;

    public CwtzGoodsAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_cwtz_goods1, null);
        }
        ImageView ivCwtzGoodsImage = ViewHolder.get(convertView, R.id.ivCwtzGoodsImage);
        TextView tvCwtzGoodsName = ViewHolder.get(convertView, R.id.tvCwtzGoodsName);
        TextView tvCwtzGoodsPrice = ViewHolder.get(convertView, R.id.tvCwtzGoodsPrice);
        TextView tvbuy = ViewHolder.get(convertView, R.id.tvbuy);
        TextView tvfx = ViewHolder.get(convertView, R.id.tvfx);
        TextView miaoshu = ViewHolder.get(convertView, R.id.miaoshu);
        TextView tvshen = ViewHolder.get(convertView, R.id.tvshen);
        ImageView ivCwtzGoodsSelect = ViewHolder.get(convertView, R.id.ivCwtzGoodsSelect);
        ImageView ivCwtzGoodsBuy = ViewHolder.get(convertView, R.id.ivCwtzGoodsBuy);
        ImageView ivshopimg = ViewHolder.get(convertView, R.id.ivshopimg);
        LinearLayout llbuy = ViewHolder.get(convertView, R.id.llbuy);
        final CyGs.Cydata.gooddata.listitem item = getItem(position);
        // Stored login data is read again for every row bound, not cached in the adapter.
        UserInfo.InfoBean userInfo = getUserInfo();
        // Without a logged-in user, buy and share visibility and the label text are not set here,
        // so they keep their layout defaults or the values from the row's previous bind.
        if (userInfo != null) {
            tvbuy.setVisibility(View.VISIBLE);
            tvfx.setVisibility(View.GONE);
            // Zero is detected by string comparison with "0" and "0.00" only. For example,
            // commission "2.50" gives "下单补贴2.50元", while "0.00" falls back to "购买立省" plus the
            // province price.
            if (item.getFirst_commission() != null&& !item.getFirst_commission().equals("0") && !item.getFirst_commission().equals("0.00")) {
                tvshen.setText("下单补贴" + item.getFirst_commission() + "元");
            } else {
                tvshen.setText("购买立省" + item.getProvince_price() + "元");
            }
        }
        // The label is shown or hidden by province_price alone, so a subsidy text is hidden
        // whenever province_price is zero or null, whatever the login state.
        if (item.getProvince_price()!=null&& !item.getProvince_price().equals("0") && !item.getProvince_price().equals("0.00")) {
            tvshen.setVisibility(View.VISIBLE);
        } else {
            tvshen.setVisibility(View.GONE);
        }
        llbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeTeacherTabItemCallback != null) {
                    onLikeTeacherTabItemCallback.onLikeTeacherTabClick(position);
                }
            }
        });
        tvfx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFxabItemCallback != null) {
                    onFxabItemCallback.onFxTabClick(position);
                }
            }
        });

        // The stored share_thumb is turned into a full address by getImageSeverUrl, with a
        // placeholder shown while loading and a 5-unit corner rounding.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(item.getShare_thumb()), ivCwtzGoodsImage, R.drawable.xiang_qing_img);
        mGlideBean.setTransformation(new GlideRoundTransform(mContext,5));
        tools.loadUrlImage(mContext, mGlideBean);
        tvCwtzGoodsName.setText(item.getTitle());
        tvCwtzGoodsPrice.setText(item.getMarketprice());
        ivCwtzGoodsSelect.setSelected(item.isSelcet());
        // The description line is shown only for a non-null, non-empty description; otherwise it
        // is removed from the layout.
        if (item.getDescription() != null && !item.getDescription().equals("")) {
            miaoshu.setVisibility(View.VISIBLE);
            miaoshu.setText(item.getDescription());
        } else {
            miaoshu.setVisibility(View.GONE);
        }
        // The shop image fires the same callback as the buy area, so the listener cannot tell the
        // two taps apart.
        ivshopimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeTeacherTabItemCallback != null) {
                    onLikeTeacherTabItemCallback.onLikeTeacherTabClick(position);
                }
            }
        });
        return convertView;
    }

    public interface OnLikeTeacherTabItemCallback {
        void onLikeTeacherTabClick(int position);
    }
    /**
     * Returns null when nothing is stored under these keys, which makes getView skip every
     * logged-in branch.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo infoBean = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        if (infoBean!=null){
            return infoBean.getInfo();
        }else {
            return null;
        }
    }

    /**
     * Registers the listener shared by the buy area and the shop image.
     */
    public void setOnWenDaTabItemCallback(OnLikeTeacherTabItemCallback onLikeTeacherTabItemCallback) {
        this.onLikeTeacherTabItemCallback = onLikeTeacherTabItemCallback;
    }
    public interface OnFxabItemCallback {
        void onFxTabClick(int position);
    }
    public void setOnfx(OnFxabItemCallback onFxabItemCallback) {
        this.onFxabItemCallback = onFxabItemCallback;
    }
}
