/*
 * Lists the goods a user can pick when applying for after-sale service, with a selection mark,
 * image, title, unit or option name, price, current quantity and maximum quantity for each. The
 * adapter never changes an OrderItem itself. Select, reduce and add taps are forwarded to the
 * OnShouhouClick listener, and the row shows the new state only after the listener updates the
 * item and the list is redrawn. The quantity buttons stop at 1 and at the item's y_total, showing
 * a toast instead of calling the listener.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.OnShouhouClick;
import com.bellator.ljyh.ui.My.bean.OrderItem;

public class ApplyaftersaleAd extends BaseUiAdapter<OrderItem> {
    /**
     * Can be set directly or through setOnShouhouClick; while it is null, every tap on a row is
     * ignored.
     */
    public OnShouhouClick onShouhouClick;//商品选择与数量变更回调

    public ApplyaftersaleAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.applyaftersale_item, null);
        }
        LinearLayout itemSelect = ViewHolder.get(convertView, R.id.itemSelect);
        LinearLayout llSpcGoodsSelect = ViewHolder.get(convertView, R.id.llSpcGoodsSelect);
        ImageView ivSpcGoodsSelect = ViewHolder.get(convertView, R.id.ivSpcGoodsSelect);
        ImageView ivSpcGoodsImage = ViewHolder.get(convertView, R.id.ivSpcGoodsImage);
        TextView tvSpcGoodsTitle = ViewHolder.get(convertView, R.id.tvSpcGoodsTitle);
        TextView tvSpcGoodsCompany = ViewHolder.get(convertView, R.id.tvSpcGoodsCompany);
        TextView tvSpcGoodsPrice = ViewHolder.get(convertView, R.id.tvSpcGoodsPrice);
        TextView tvSpcGoodsNumReduce = ViewHolder.get(convertView, R.id.tvSpcGoodsNumReduce);
        TextView tvSpcGoodsSelectNum = ViewHolder.get(convertView, R.id.tvSpcGoodsSelectNum);
        TextView tvSpcGoodsNumAdd = ViewHolder.get(convertView, R.id.tvSpcGoodsNumAdd);
        TextView tvmaxnum = ViewHolder.get(convertView, R.id.tvmaxnum);
        final OrderItem item = getItem(position);
        // Selection is read from the item on each bind, so a recycled row always reflects the
        // model and not its previous position.
        boolean goodsSelcet = item.isGoodsSelcet();
        ivSpcGoodsSelect.setSelected(goodsSelcet);
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivSpcGoodsImage);
        tools.loadUrlImage(mContext, mGlideBean);
        // Concatenating with "" makes this a text value, so setText does not treat the number as a
        // resource id.
        tvSpcGoodsSelectNum.setText(item.getTotal() + "");
        tvSpcGoodsPrice.setText("¥ " + item.getGoods_price());
        tvmaxnum.setText("最多可选：" + item.getY_total());
        tvSpcGoodsTitle.setText(item.getGoods_name());
        // When the item has no option name, the unit is shown instead, prefixed with "单位:".
        tvSpcGoodsCompany.setText(TextUtils.isEmpty(item.getGoods_option_name()) ? "单位:" + item.getUnit() : item.getGoods_option_name());
        llSpcGoodsSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onShouhouClick != null) {
                    onShouhouClick.onSelectGoodsCallBak(item);
                }
            }
        });
        // Tapping anywhere on the row toggles selection the same way as tapping the check area.
        itemSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShouhouClick != null) {
                    onShouhouClick.onSelectGoodsCallBak(item);
                }
            }
        });
        tvSpcGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity of 1 is the floor; the listener is called only when the total is
                // above it.
                if (item.getTotal() == 1) {
                    tools.showToast(mContext, "商品数量不能再减了！");
                } else {
                    if (onShouhouClick != null) {
                        onShouhouClick.onSelectGoodsNumReduce(item);
                    }
                }
            }
        });
        tvSpcGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The maximum is parsed from the y_total string on each tap. For example, with
                // y_total "3" and a total of 3, a toast is shown; with a total of 2,
                // onSelectGoodsNumAdd is called. A y_total that is not a number throws
                // NumberFormatException inside this handler.
                if (item.getTotal() == Integer.parseInt(item.getY_total())) {
                    tools.showToast(mContext, "超过最大数量！");
                } else {
                    if (onShouhouClick != null) {
                        if (onShouhouClick != null) {
                            onShouhouClick.onSelectGoodsNumAdd(item);
                        }
                    }
                }
            }
        });
        return convertView;
    }

    public void setOnShouhouClick(OnShouhouClick onShouhouClick) {
        this.onShouhouClick = onShouhouClick;
    }
}
