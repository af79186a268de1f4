/*
 * Shows exchange-shop goods as exchange_item rows priced in points, sizing each product image from
 * the screen width. It overlays two marker views when an item's total is zero. Taps on the whole
 * row and on the exchange button both call the same SetOnclick handler with the row position, so
 * the receiver cannot tell them apart. The handler is held in a public field that chufaonclick
 * sets.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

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
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;

/**
 * description:兑换商城列表
 */
public class ExchangeAd extends BaseUiAdapter<GsNewUserLeaderMask.Databean.shopfree> {

    public SetOnclick setOnclick;

    public ExchangeAd(Context mContext) {
        super(mContext);
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.exchange_item, null);
        }

        LinearLayout lldh = ViewHolder.get(view, R.id.lldh);
        ImageView ivshopimg = ViewHolder.get(view, R.id.ivheadimg);
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        TextView tvjifen = ViewHolder.get(view, R.id.tvjifen);
        TextView btdh = ViewHolder.get(view, R.id.btdh);
        View viewHomeGoodsYs = ViewHolder.get(view, R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs = ViewHolder.get(view, R.id.ivHomeGoodsYs);

        // The image height is half the screen width minus 20 dp. On a 1080-pixel-wide screen where
        // dp2px turns 20 dp into 60 pixels, the height is 540 − 60 = 480.
        ViewGroup.LayoutParams layoutParams = ivshopimg.getLayoutParams();
        int dp2Px = tools.dp2px(20, mContext);
        int imageWidth = tools.getPhoneWidth(mContext) - dp2Px;
        layoutParams.height = (tools.getPhoneWidth(mContext) / 2) - (dp2Px);
        ivshopimg.setLayoutParams(layoutParams);

        GsNewUserLeaderMask.Databean.shopfree item = getItem(i);
        GlideBean mGlideBean = new GlideBean(item.getZt_thumb(), ivshopimg, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);
        tvname.setText(item.getTitle());
        // Points are shown as the raw integral value followed by 积分.
        tvjifen.setText(item.getIntegral() + "积分");

        // Both listeners capture the final position i, so they are reattached on each bind to keep
        // a recycled row pointing at its current position.
        lldh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setOnclick != null) {
                    setOnclick.onclick(i);
                }
            }
        });

        btdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnclick != null) {
                    setOnclick.onclick(i);
                }
            }
        });

        // A total of zero shows both overlay views; any other value, negatives included, hides
        // them, which also clears the overlay left on a recycled row.
        int totle = item.getTotal();
        if (totle == 0) {
            viewHomeGoodsYs.setVisibility(View.VISIBLE);
            ivHomeGoodsYs.setVisibility(View.VISIBLE);
        } else {
            viewHomeGoodsYs.setVisibility(View.GONE);
            ivHomeGoodsYs.setVisibility(View.GONE);
        }

        return view;
    }

    public void chufaonclick(SetOnclick setOnclick) {
        this.setOnclick = setOnclick;
    }

    public interface SetOnclick {
        public void onclick(int i);
    }
}
