/*
 * Binds menu rows with an icon resource, a title, an optional right-hand note, and a divider line
 * under every row except the last.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;

public class UserMenuAD extends BaseUiAdapter<UserOrderMenu> {
    public UserMenuAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is passed in.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_user_menu, null);
        }

        View viewUserMenuLine = ViewHolder.get(convertView, R.id.viewUserMenuLine);
        ImageView ivUserMenu = ViewHolder.get(convertView, R.id.ivUserMenu);
        TextView tvUserMenu = ViewHolder.get(convertView, R.id.tvUserMenu);
        TextView tvRigText = ViewHolder.get(convertView, R.id.tvRigText);
        UserOrderMenu item = getItem(position);
        ivUserMenu.setImageResource(item.getImage());
        tvUserMenu.setText(item.getTitle());
        String rigText = item.getRigText();
        // A null or empty note hides the right-hand text; visibility is set on both branches
        // because a recycled row may come from one with a note.
        if (TextUtils.isEmpty(rigText)) {
            tvRigText.setVisibility(View.GONE);
        } else {
            tvRigText.setVisibility(View.VISIBLE);
            tvRigText.setText(rigText);
        }
        int count = getCount();
        // The divider is hidden only on the final row, e.g. with 5 items only position 4 has no
        // line; other rows reset it to visible, since recycled views keep their last state.
        if (position == count - 1) {
            viewUserMenuLine.setVisibility(View.GONE);
        } else {
            viewUserMenuLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
