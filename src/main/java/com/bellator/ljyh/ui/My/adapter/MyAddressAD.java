/*
 * Binds address records to list rows, filling in the name, the phone, a joined address line and a
 * default-address marker for each position. Row taps go to an optional OnAddressCallBack set
 * through setOnAddressCallBack. The delete and set-default taps report the row position, while the
 * edit tap reports the AddressBean itself. With no callback set, taps do nothing.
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
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.OnAddressCallBack;
import com.bellator.ljyh.ui.My.bean.AddressBean;

public class MyAddressAD extends BaseUiAdapter<AddressBean> {
    /**
     * Receives the three row actions; it may stay null, so every listener checks it before
     * calling.
     */
    private OnAddressCallBack onAddressCallBack;
    public MyAddressAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when the list offers no recycled view; a reused row keeps its old contents
        // until each field below is reset.
        if (null==convertView) {
            convertView=View.inflate(mContext, R.layout.ad_my_address,null);
        }
        TextView tvAddressUserName=ViewHolder.get(convertView,R.id.tvAddressUserName);
        TextView tvAddressMoblie=ViewHolder.get(convertView,R.id.tvAddressMoblie);
        TextView tvAddress=ViewHolder.get(convertView,R.id.tvAddress);
        final TextView tvDelAddress=ViewHolder.get(convertView,R.id.tvDelAddress);
        LinearLayout llSelcetDef=ViewHolder.get(convertView,R.id.llSelcetDef);
        ImageView ivEditorAddress=ViewHolder.get(convertView,R.id.ivEditorAddress);
        final ImageView ivSelcetDefStatus=ViewHolder.get(convertView,R.id.ivSelcetDefStatus);
        final AddressBean item = getItem(position);
        tvAddressUserName.setText(item.getRealname());
        tvAddressMoblie.setText(item.getMobile());
        // The parts are joined with no separator, so province A, city B, area C and address D show
        // as ABCD.
        tvAddress.setText(item.getProvince()+item.getCity()+item.getArea()+item.getAddress());
        // Only is_default equal to 1 shows the checked icon; any other value shows the unchecked
        // one.
        if (item.getIs_default()==1) {
            ivSelcetDefStatus.setImageResource(R.drawable.check_1);
        }else {
            ivSelcetDefStatus.setImageResource(R.drawable.ic_selcet_tab_item);
        }
        tvDelAddress.setVisibility(item.isShowDel() ? View.VISIBLE : View.GONE);
        // Listeners are reassigned on each bind, so a recycled row reports its current position
        // and item, not the ones it was built for.
        tvDelAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onAddressCallBack!=null) {
                    onAddressCallBack.OnDelAddress(position);
                }
            }
        });
        llSelcetDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressCallBack!=null) {
                    onAddressCallBack.OnSetDefAddress(position);
                }
            }
        });
        ivEditorAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressCallBack!=null) {
                    onAddressCallBack.OnEditorAddress(item);
                }
            }
        });
        return convertView;
    }

    public void setOnAddressCallBack(OnAddressCallBack onAddressCallBack) {
        this.onAddressCallBack = onAddressCallBack;
    }


}
