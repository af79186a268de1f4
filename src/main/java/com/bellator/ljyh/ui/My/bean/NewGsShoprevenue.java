/*
 * Here data is a bare list, not an object. Each record reuses the Shoprevenue fields declared in
 * another package and adds none.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import java.util.List;

/**
 * 收益明细接口返回
 */
public class NewGsShoprevenue {
    private List<NewShoprevenue> data;

    public List<NewShoprevenue> getData() {
        return data;
    }

    /**
     * 收益记录, 字段同店铺收益记录
     */
    public static class NewShoprevenue extends GsShoprevenue.shopinformation.Shoprevenue {
    }
}
