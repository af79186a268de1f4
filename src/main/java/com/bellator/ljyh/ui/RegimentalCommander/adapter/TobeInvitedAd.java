/*
 * Binds invitation slots to tobeinvited_layout rows and reports taps on the invite button to a
 * TongYong listener with the row position. A status of "1" means the slot was already used: the
 * use time is shown and the button offers to invite again. Any other status shows a pending slot
 * with a plain invite button.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.ui.RegimentalCommander.bean.QuoteListGs;

/**
 * 个人中心-合伙人邀请-待邀请列表的适配器
 *
 */
public class TobeInvitedAd extends BaseUiAdapter<QuoteListGs.QuoteBean.quote> {
    /**
     * Package-private listener; null until setTongYong is called, and button taps are ignored
     * while it is null.
     */
    TongYong tongYong;

    public TobeInvitedAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.tobeinvited_layout, null);
        }
        TextView tvinvited = ViewHolder.get(convertView, R.id.tvinvited);
        TextView invitedtime = ViewHolder.get(convertView, R.id.invitedtime);
        TextView invitedstatus = ViewHolder.get(convertView, R.id.invitedstatus);
        QuoteListGs.QuoteBean.quote item = getItem(position);
        // Status is compared as a string, so getStatus() must not be null; both branches set the
        // time view's visibility because rows are recycled.
        if (item.getStatus().equals("1")) {
            invitedtime.setVisibility(View.VISIBLE);
            invitedtime.setText(item.getUse_time());
            invitedstatus.setText("已邀请");
            tvinvited.setText("重新邀请");
        } else {
            invitedtime.setVisibility(View.GONE);
            invitedstatus.setText("待邀请");
            tvinvited.setText("邀请");
        }
        // Position is captured per bind, so the listener receives the index into this adapter's
        // items, not the item itself.
        tvinvited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tongYong != null) {
                    tongYong.Onclick(position);
                }
            }
        });
        return convertView;
    }

    public void setTongYong(TongYong tongYong) {
        this.tongYong = tongYong;
    }
}
