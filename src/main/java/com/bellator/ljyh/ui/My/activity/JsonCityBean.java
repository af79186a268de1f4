/*
 * Three nested levels share one shape, a name plus a children list, with districts as leaves.
 * getPickerViewText exposes only the province name to the picker.
 */
package com.bellator.ljyh.ui.My.activity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区三级数据中的一个省：省名和它的市，每个市带它的区。地址编辑页的三级选择器用它，
 * GetCityData 把整棵树存进 SharedPreferences，所以可序列化。
 */
public class JsonCityBean implements IPickerViewData, Serializable {

    private String name;
    /**
     * Returned as is by getChildren, so it is null if never filled.
     */
    private List<CitysBean> children;

    public List<CitysBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * 市
     */
    public static class CitysBean implements Serializable {
        /**
         * Also Serializable, because serializing a province fails on any non-serializable object
         * it reaches, and cities and districts hang under it.
         */
        private String name;
        private List<Citys> children;

        public String getName() {
            return name;
        }

        public List<Citys> getChildren() {
            return children;
        }
    }

    /**
     * 区
     */
    public static class Citys implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
