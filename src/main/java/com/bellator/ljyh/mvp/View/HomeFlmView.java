/*
 * Declares callbacks for home results: a GsHomeInfo, either of two goods-list types, or an error
 * message string.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;

public interface HomeFlmView {
    public void OnHomeInfoData(GsHomeInfo gsHomeBean);
    public void OnGoodsListData(GsHomeGoodsList gsHomeGoodsBean);
    public void NewOnGoodsListData(NewHomeGs gsHomeGoodsBean);
    public void OnErroMsg(String result);
}
