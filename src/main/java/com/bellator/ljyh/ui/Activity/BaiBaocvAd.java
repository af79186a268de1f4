/*
 * Adapter that fills a grid or list of Regimentdate.bbx_list items, one baibao_layout cell each,
 * showing the item's thumbnail and title. Items with status -1 have their whole cell hidden.
 * Tapping a visible cell hands the item, together with the four values given to the constructor,
 * to IntentTools.startbaibaoTypeActivity.
 */
package com.bellator.ljyh.ui.Activity;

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
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.RegimentalCommander.bean.Regimentdate;

public class BaiBaocvAd extends BaseUiAdapter<Regimentdate.bbx_list> {
    /**
     * The four fields below are never read while drawing; they are only forwarded on each click,
     * so every cell of one adapter shares them.
     */
    private  String shopid;
    private int type;
    private int effective;
    private String activityurl;
    public BaiBaocvAd(Context context,String shopid,int type,int effective,String url){
        super(context);
        this.shopid = shopid;
        this.type = type;
        this.effective = effective;
        this.activityurl = url;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows arrive with a non-null convertView and skip inflation, so every view
        // property set below must be set again on each call.
        if (convertView == null) {
            // 创建view
            convertView = View.inflate(mContext, R.layout.baibao_layout, null);
        }
        ImageView ivhead = ViewHolder.get(convertView, R.id.gridview_iv);
       TextView tvbold = ViewHolder.get(convertView, R.id.gridview_tv);
        LinearLayout gridview_ll = ViewHolder.get(convertView, R.id.gridview_ll);
        // Declared final so the anonymous click listener can capture the item for this position.
        final Regimentdate.bbx_list zhuanti = getItem(position);
        if (zhuanti!=null) {
            GlideBean mGlideBean = new GlideBean(zhuanti.getThumb(),
                    ivhead, R.drawable.xiang_qing_img);
            tools.loadUrlImage(mContext, mGlideBean);
            tvbold.setText(zhuanti.getTitle());
            // Both branches are needed because a recycled cell may still be hidden from an earlier
            // item with status -1; without the else branch it would stay GONE.
            if(zhuanti.getStatus()==-1){
                gridview_ll.setVisibility(View.GONE);
            } else {
                gridview_ll.setVisibility(View.VISIBLE);
            }
        }
        // The listener is replaced on every bind, so a recycled cell opens the item now at this
        // position, not the one it showed before.
        gridview_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startbaibaoTypeActivity(mContext,zhuanti,shopid,type,effective,activityurl);
            }
        });
        return convertView;
    }
}
