/*
 * Nests the response as data, then items, and each item reuses GoodsList's fields through
 * inheritance.
 */
package com.bellator.ljyh.ui.ClassiFication.bean;

import com.bellator.ljyh.ui.Home.bean.NewZtGoodsGs;
import java.util.List;

/**
 * 分类商品列表接口返回
 */
public class ClassShopGs {
    private ClassShop data;

    public ClassShop getData() {
        return data;
    }

    /**
     * 分页数据
     */
    public static class ClassShop {
        /**
         * Has no initial value, so getItems() returns null rather than an empty list when the
         * response has no items.
         */
        private List<ClassShopBean> items;

        public List<ClassShopBean> getItems() {
            return items;
        }

        /**
         * 分类商品: 字段同专题商品, 另带 goods_id
         */
        public static class ClassShopBean extends NewZtGoodsGs.GoodsData.GoodsList {
            private String goods_id;

            public String getGoods_id() {
                return goods_id;
            }
        }
    }
}
