package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Top goods of the leader (member/four_goods_top); each entry is a goods sales row as in
 * GsShopSales (thumb, sumTotal).
 */
public class GsRegimentalShop {

    private List<GsShopSales.shopdate.salesdate> data;

    public List<GsShopSales.shopdate.salesdate> getData() {
        return data;
    }
}
