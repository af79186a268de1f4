/*
 * Fills grid cells with a thumbnail and title for each tool entry, and opens the team-type screen
 * when a cell is tapped. The effective and type values from the constructor go to
 * IntentTools.startTeamTypeActivity, together with the tapped entry and the shopid and activityurl
 * fields.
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
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.My.bean.GsOrderNum;

public class MyTeamAd extends BaseUiAdapter<GsOrderNum.DataBean.Toollist> {

    private int effective = 0;
    private int type = 0;
    private String shopid;
    private String activityurl;

    public MyTeamAd(Context context, int effective, int type) {
        super(context);
        this.effective = effective;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.baibao_layout, null);
        }
        ImageView ivhead = ViewHolder.get(convertView, R.id.gridview_iv);//图片
        TextView tvbold = ViewHolder.get(convertView, R.id.gridview_tv);//内容
        LinearLayout gridview_ll = ViewHolder.get(convertView, R.id.gridview_ll);//外部布局
        GsOrderNum.DataBean.Toollist zhuanti=getItem(position);
        // Image and title are set only for a non-null entry, while the click listener below is
        // attached either way and passes the entry as is.
        if (zhuanti!=null){
            GlideBean mGlideBean = new GlideBean(zhuanti.getThumb(), ivhead, R.drawable.xiang_qing_img);
            tools.loadUrlImage(mContext, mGlideBean);
            tvbold.setText(zhuanti.getTitle());
        }
        // The listener is replaced on every bind, so a recycled cell opens the entry now at its
        // position.
        gridview_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTools.startTeamTypeActivity(mContext, zhuanti, shopid, type, effective, activityurl);
            }
        });
        return convertView;
    }

}
