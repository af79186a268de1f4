package com.bellator.ljyh.ui.My;

import com.bellator.ljyh.ui.My.bean.OrderItem;

/**
 * Goods row callbacks of the after-sale application: choosing the goods and changing its count.
 */
public interface OnShouhouClick {
    void onSelectGoodsCallBak(OrderItem item);//选择商品
    void onSelectGoodsNumReduce(OrderItem item);//数量减一
    void onSelectGoodsNumAdd(OrderItem item);//数量加一
}
