package com.bellator.ljyh.ui.My;

import com.bellator.ljyh.ui.My.bean.AddressBean;

/**
 * Actions raised from an address row. Delete and set-default name the row by its list position;
 * edit hands over the address itself.
 */
public interface OnAddressCallBack {
    void OnDelAddress(int item);//删除地址
    void OnSetDefAddress(int item);//设为默认地址
    void OnEditorAddress(AddressBean data);//编辑地址
}
