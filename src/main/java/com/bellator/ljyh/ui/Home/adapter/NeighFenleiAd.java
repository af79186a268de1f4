/*
 * Fills grid cells from ShopingCarAdsense entries: each cell gets a fifth of the screen width less
 * 20 dp, plus the entry's thumbnail and title. A cell is hidden when its entry's status is -1.
 * Taps on a cell pass its position to a TongYong callback set through setOndy. The tools helper
 * used for sizing and image loading is not declared here, so it comes from BaseUiAdapter.
 */
package com.bellator.ljyh.ui.Home.adapter;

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
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;

public class NeighFenleiAd extends BaseUiAdapter<ShopingCarAdsense> {
    private UserInfo.InfoBean userInfo;
    private boolean isLogin;
    private TongYong tongYong;

    public NeighFenleiAd(Context mContext, boolean isflag, UserInfo.InfoBean userInfo) {
        super(mContext);
        this.isLogin = isflag;
        this.userInfo = userInfo;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_gridview_adpater, null);
        }
        ImageView ivhead = ViewHolder.get(convertView, R.id.gridview_iv);
        TextView tvbold = ViewHolder.get(convertView, R.id.gridview_tv);
        LinearLayout gridview_ll = ViewHolder.get(convertView, R.id.gridview_ll);
        // With a 1080 px screen where 20 dp is 60 px, each cell is (1080 - 60) / 5 = 204 px wide.
        int widthView = tools.getPhoneWidth(mContext);
        ViewGroup.LayoutParams layoutParams = gridview_ll.getLayoutParams();
        int w = widthView - tools.dp2px(20, mContext);
        layoutParams.width = w / 5;
        gridview_ll.setLayoutParams(layoutParams);
        final ShopingCarAdsense ad = getItem(position);
        // When getItem yields null, the image, title and visibility keep whatever the recycled
        // view last showed.
        if (ad != null) {
            GlideBean mGlideBean = new GlideBean(ad.getThumb(), ivhead, R.drawable.xiang_qing_img);
            tools.loadUrlImage(mContext, mGlideBean);
            tvbold.setText(ad.getTitle() );
            // Both branches set visibility because a recycled cell may have been hidden for an
            // earlier entry.
            if (ad.getStatus() == -1) {
                gridview_ll.setVisibility(View.GONE);
            } else {
                gridview_ll.setVisibility(View.VISIBLE);
            }
        }
        gridview_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so nothing is invoked until setOndy has
                // supplied one.
                if (tongYong != null) {
                    tongYong.Onclick(position);
                }
            }
        });
        return convertView;
    }

    public void setOndy(TongYong tongYong) {
        this.tongYong = tongYong;
    }
}
