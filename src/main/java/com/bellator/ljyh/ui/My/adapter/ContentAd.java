/*
 * Shows a list of choosable options, each with its type text and a check image picked from its
 * select flag. Tapping the image sends the row position to the TongYong listener. The adapter does
 * not flip the flag itself, so the image changes only after the listener updates the item and the
 * list is redrawn.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.ui.My.bean.fankuibean;

public class ContentAd extends BaseUiAdapter<fankuibean> {
    private TongYong tongYong;

    public ContentAd(Context mContext) {
        super(mContext);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.contentlayout, null);
        }
        TextView tvcontent = ViewHolder.get(convertView, R.id.tvcontent);
        ImageView isselect = ViewHolder.get(convertView, R.id.isselect);
        final fankuibean item = getItem(position);
        tvcontent.setText(item.getType());
        // Both branches set an image, so a recycled row never keeps the check state of an earlier
        // position.
        if (item.isSelect() == true) {
            isselect.setImageResource(R.drawable.check_1);
        } else {
            isselect.setImageResource(R.drawable.ic_selcet_tab_item);
        }
        isselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tongYong != null) {
                    // The position is captured as final so the listener gets the index this row
                    // was bound for.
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
