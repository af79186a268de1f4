/*
 * Supplies grid cells for a list of special-topic entries. Each cell gets a fifth of the usable
 * screen width, shows its entry's thumbnail and title, and opens the matching screen through
 * IntentTools when tapped. The login flag and user info are fixed at construction, and the login
 * flag is passed along on each tap.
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
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

public class NewGvSpecilAd extends BaseUiAdapter<NewHomeGs.NewHome.special> {
    private boolean isLogin;
    private UserInfo.InfoBean userInfo;

    public NewGvSpecilAd(Context context, boolean isLogin, UserInfo.InfoBean userInfo) {
        super(context);
        this.isLogin = isLogin;
        this.userInfo = userInfo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The grid's recycled view is reused when one is supplied, and the cell layout is inflated
        // only for a new cell.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_gridview_adpater, null);
        }
        final ImageView ivhead = ViewHolder.get(convertView, R.id.gridview_iv);
        final TextView tvbold = ViewHolder.get(convertView, R.id.gridview_tv);
        LinearLayout gridview_ll = ViewHolder.get(convertView, R.id.gridview_ll);
        int widthView = tools.getPhoneWidth(mContext) - tools.dp2px(20, mContext);
        ViewGroup.LayoutParams layoutView = gridview_ll.getLayoutParams(); //取控件gridview_ll的当前布局参数
        // On a 1080 px screen where 20 dp is 60 px, each cell is (1080 - 60) / 5 = 204 px wide.
        layoutView.width = widthView / 5;// 控件的宽设为可用宽度的五分之一
        gridview_ll.setLayoutParams(layoutView); //使设置好的布局参数应用到控件gridview_ll中
        // Visibility is reset first because a recycled cell may have been hidden for an earlier
        // entry whose status was -1.
        gridview_ll.setVisibility(View.VISIBLE);

        final NewHomeGs.NewHome.special zhuanti = getItem(position);
        if (null != zhuanti) {
            GlideBean mGlideBean = new GlideBean(zhuanti.getThumb(), ivhead, R.drawable.xiang_qian_tu_img);
            tools.loadUrlImage(mContext, mGlideBean);
            tvbold.setText(zhuanti.getTitle());
            // A status of -1 hides the cell; the status string has to parse as an integer here.
            if (Integer.parseInt(zhuanti.getStatus()) == -1) {
                gridview_ll.setVisibility(View.GONE);
            }
        }
        gridview_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tools.logD("==============setOnClickListener:" + zhuanti.getJump_type());
                IntentTools.startNewZhuantiTypeActivity(mContext, isLogin, zhuanti);
            }
        });
        return convertView;
    }
}
