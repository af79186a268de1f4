/*
 * Shows one image per FriendsBean in friendsimg rows, loading each item's URL through the shared
 * image helper with a product-list drawable as the default image.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.FriendsBean;

public class FriendsDetailsAd extends BaseUiAdapter<FriendsBean> {


    public FriendsDetailsAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(mContext, R.layout.friendsimg, null);
        }

        ImageView imageView = ViewHolder.get(view, R.id.ivimg);
        FriendsBean item = getItem(i);
        GlideBean mGlideBean = new GlideBean(item.getUrl(), imageView, R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext, mGlideBean);
        // Logs each item's URL at debug level whenever a row is bound, so scrolling writes one log
        // line per row shown.
        Log.d("qqqqqqqqqq", item.getUrl());
        return view;
    }
}
