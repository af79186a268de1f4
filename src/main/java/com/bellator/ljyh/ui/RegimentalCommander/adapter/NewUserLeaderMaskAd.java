/*
 * Binds one free-goods tile: its thumbnail at a height derived from the screen width, its title,
 * and a fixed ￥0 price. The exchange button and the whole tile both report the row position to a
 * SetOnclick listener registered through chufaonclick.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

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
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;

public class NewUserLeaderMaskAd extends BaseUiAdapter<GsNewUserLeaderMask.Databean.shopfree> {
    public NewUserLeaderMaskAd(Context mContext) {
        super(mContext);
    }
    /**
     * Public and assigned by chufaonclick; while it is null, both click targets do nothing.
     */
    public SetOnclick setOnclick;
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.newuserleadermask_item, null);
        }
        //背景
        LinearLayout llfree = ViewHolder.get(view, R.id.llfree);
        //商品图片
        ImageView ivshopimg = ViewHolder.get(view, R.id.ivheadimg);
        //商品名字
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        //积分
        TextView tvjifen = ViewHolder.get(view, R.id.tvjifen);
        //兑换
        TextView btdh = ViewHolder.get(view, R.id.btdh);
        //图片控制大小
        ViewGroup.LayoutParams layoutParams = ivshopimg.getLayoutParams();
        // The image height is half of tools.getPhoneWidth minus tools.dp2px(20, ...), so 1080 and
        // 60 give 480. Only the height is changed; the width stays as the layout set it.
        int dp2Px = tools.dp2px(20, mContext);
        layoutParams.height = tools.getPhoneWidth(mContext) / 2 - dp2Px;
        ivshopimg.setLayoutParams(layoutParams);
        GsNewUserLeaderMask.Databean.shopfree item = getItem(position);
        GlideBean mGlideBean = new GlideBean(item.getZt_thumb(), ivshopimg, R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext, mGlideBean);
        tvname.setText(item.getTitle());
        // The price text is the same ￥0 for every item and is not taken from the item.
        tvjifen.setText("￥0");
        //立即兑换
        btdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setOnclick!=null){
                    setOnclick.onclick(position);
                }
            }
        });

        // The tile and the button send the same position, so the listener handles both taps the
        // same way.
        llfree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setOnclick!=null){
                    setOnclick.onclick(position);
                }
            }
        });
        return view;
    }
    public void chufaonclick(SetOnclick setOnclick){
        this.setOnclick =setOnclick;
    }
    /**
     * Receives the position of the tapped row, to be looked up in this adapter's list.
     */
    public interface SetOnclick{
        void onclick(int position);
    }
}
