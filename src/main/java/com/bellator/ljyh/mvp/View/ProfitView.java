package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMarkMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;

/**
 * Earnings screen callbacks, one per list ProfitPresentr loads: shop revenue, gift-pack and team
 * management earnings (both GsGiftMg) and market subsidies.
 */
public interface ProfitView {
    void ShopRevenue(GsShoprevenue gsShoprevenue);//店铺流水
    void GiftMg(GsGiftMg gsGiftMg);//礼包收益
    void GroupMg(GsGiftMg gsGiftMg);//管理收益
    void MarkMg(GsMarkMg gsMarkMg);//市场补贴
}
