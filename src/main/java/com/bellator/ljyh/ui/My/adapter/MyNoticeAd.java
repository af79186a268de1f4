/*
 * Renders notice records into list rows showing time, title and content, and decides per row
 * whether the view-more area appears. Rows may be recycled from convertView, so visibility is set
 * in both branches, not only when the area should show.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.ui.My.bean.NoticeBean;

public class MyNoticeAd extends BaseUiAdapter<NoticeBean.noticedate.noticelist> {
    private TongYong tongYong;
    public MyNoticeAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null==convertView) {
            convertView=View.inflate(mContext, R.layout.mynoticead,null);
        }
        TextView tvtime=ViewHolder.get(convertView,R.id.tvtime);
        TextView tvhdname=ViewHolder.get(convertView,R.id.tvhdname);
        TextView tvcontent=ViewHolder.get(convertView,R.id.tvcontent);
        RelativeLayout rllookdetails=ViewHolder.get(convertView,R.id.rllookdetails);
        final NoticeBean.noticedate.noticelist item = getItem(position);
        tvtime.setText(item.getAddtime());
        tvcontent.setText(item.getContent());
        tvhdname.setText(item.getTitle());
        // View-more shows for types 5, 8, 9, 10, 11 and 12, or for any type when open_type is 2.
        // For example, type 3 with open_type 1 hides it, while type 3 with open_type 2 shows it.
        if (item.getType() ==5||item.getType() ==8||item.getType() ==9||item.getType() ==10||item.getType() ==11||item.getType() ==12||item.getOpen_type()==2) {//查看更多
            rllookdetails.setVisibility(View.VISIBLE);
        }else {
            rllookdetails.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setTongYong(TongYong tongYong) {
        this.tongYong = tongYong;
    }
}
