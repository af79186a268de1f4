/*
 * Builds the purchase record rows, each showing a masked buyer name, a round avatar, the quantity
 * bought and the day of purchase.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.BuyjlGs;
import com.bellator.ljyh.view.GlideCircleTransform;

public class BuyjlAd extends BaseUiAdapter<BuyjlGs.buydate.buygs> {
    public BuyjlAd(Context mContext) {
        super(mContext);
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A null view means nothing can be reused, so the row layout is inflated new.
            view = View.inflate(mContext, R.layout.buylayout, null);
        }
        TextView pttime=(TextView)ViewHolder.get(view,R.id.pttime);
        TextView ptname=(TextView)ViewHolder.get(view,R.id.ptname);
        TextView buynum=(TextView)ViewHolder.get(view,R.id.buynum);
        ImageView ivhead=(ImageView)ViewHolder.get(view,R.id.ivhead);
        BuyjlGs.buydate.buygs item=getItem(position);
        // Only the first character of the nickname is kept, so "Alice" shows as "A****". A null
        // nickname skips this step.
        if(item.getNickname()!=null){
            String initial=item.getNickname().substring(0,1);
            ptname.setText(initial+"****");
        }
        GlideBean mGlideBean=new GlideBean(item.getAvatar(),ivhead, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        // tools comes from BaseUiAdapter, because this class declares no tools field.
        tools.loadUrlImage(mContext,mGlideBean);
        buynum.setText(item.getSumtotal());
        // Only the text before the first space is shown, for example the date part of an addtime
        // given as "date time". With no space, the whole string is shown.
        String[] time=item.getAddtime().split(" ");
        pttime.setText(time[0]);
        return view;
    }
}
