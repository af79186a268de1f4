package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of appindex/goods_detail: the goods and its share materials.
 */
public class GsGoodsDetails {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The goods (data) and its share materials.
     */
    public static class DataBean {

        private GoodsDetailsData data;
        private List<SucaisBean> material_list;

        public GoodsDetailsData getData() {
            return data;
        }

        public List<SucaisBean> getMaterial_list() {
            return material_list;
        }
    }
}
