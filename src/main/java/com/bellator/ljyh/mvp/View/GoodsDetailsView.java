/*
 * Declares callbacks that deliver goods-detail results to an implementer. Two methods take the
 * same GsGoodsDetails type. Others carry a cart count, a YhjAD with its item position, a
 * RetJsonData with an int flag, or a NewGoodsDetailGs.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.ui.Home.adapter.YhjAD;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;

public interface GoodsDetailsView {
    public void onGoodsDetailsData(GsGoodsDetails goodsDetailsBean);
    public void onGoodsDetailsData_pt(GsGoodsDetails goodsDetailsBean);
    public void addShopingCarCallBack(int cartNum);
    public void getTicksData(int itemPosition, YhjAD yhjAD);

    void isdy(RetJsonData bean,int flag);
    void NewGoodsDetail(NewGoodsDetailGs bean);
}
