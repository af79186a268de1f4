/*
 * Lists today's visitors in customer_item rows showing avatar, name, phone and an amount, and
 * forwards taps on the phone number to a CallPhone handler. The handler is stored by
 * setOnYhqqCallBack and read only when a tap happens. It can therefore be set before or after rows
 * are bound.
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
import com.bellator.ljyh.interfaces.CallPhone;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;
import com.bellator.ljyh.view.GlideRoundTransform;

/**
 * description:今日访客
 */
public class CustomerAd extends BaseUiAdapter<GsTodayVisitor.visitor.visitordate> {


    public CustomerAd(Context mContext) {
        super(mContext);
    }

    /**
     * Null until setOnYhqqCallBack is called; phone taps do nothing while it is null.
     */
    private CallPhone callPhone;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(mContext, R.layout.customer_item, null);
        }

        ImageView ivheadimg = ViewHolder.get(view, R.id.ivheadimg);
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        TextView tvphone = ViewHolder.get(view, R.id.tvphone);
        TextView tvIssj = ViewHolder.get(view, R.id.issj);
        LinearLayout layout = ViewHolder.get(view, R.id.llprice);
        TextView tvprice = ViewHolder.get(view, R.id.tvprice);

        final GsTodayVisitor.visitor.visitordate item = getItem(i);
        // The amount is shown as returned with a yuan sign in front and no formatting.
        tvprice.setText("￥" + item.getMoney());
        tvname.setText(item.getRealname());
        // The phone line is hidden when there is no mobile number; both branches set visibility
        // because a recycled row may carry the other state.
        if (item.getMobile() != null) {
            tvphone.setText("Tel:" + item.getMobile());
            tvphone.setVisibility(View.VISIBLE);
        } else {
            tvphone.setVisibility(View.GONE);
        }
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivheadimg, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideRoundTransform(mContext, 4));
        tools.loadUrlImage(mContext, mGlideBean);
        // The listener is replaced on every bind, so the number handed to the handler always
        // belongs to the item currently shown in this row.
        tvphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callPhone != null) {
                    callPhone.OnyhqCallBack(item.getMobile());

                }
            }
        });

        return view;
    }

    public void setOnYhqqCallBack(CallPhone callPhone) {
        this.callPhone = callPhone;
    }
}
