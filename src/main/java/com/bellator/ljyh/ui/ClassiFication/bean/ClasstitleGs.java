/*
 * Carries the top-level categories as data.category_list, each with an id and a display name, both
 * kept as strings.
 */
package com.bellator.ljyh.ui.ClassiFication.bean;

import java.util.List;

/**
 * 分类页一级分类接口返回
 */
public class ClasstitleGs {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Left null when the response has no category_list, so callers get null, not an empty
         * list.
         */
        private List<CategoryListBean> category_list;

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        /**
         * 一级分类
         */
        public static class CategoryListBean {
            private String id;
            private String category_name;

            public String getId() {
                return id;
            }

            public String getCategory_name() {
                return category_name;
            }
        }
    }
}
