/*
 * Holds the discovery page's response as data with three lists: notices reused from NoticeBean,
 * banners that are JumpTarget instances, and type entries that each nest their own children list.
 */
package com.bellator.ljyh.ui.Find.bean;

import com.bellator.ljyh.ui.Home.bean.JumpTarget;
import com.bellator.ljyh.ui.Home.bean.NoticeBean;
import java.io.Serializable;
import java.util.List;

/**
 * 发现页首页接口返回: 公告, 素材分类和轮播
 */
public class FindIndexBean {
    private fingdata data;

    public fingdata getData() {
        return data;
    }

    public static class fingdata {
        /**
         * Any of the three lists is null when its key is missing, since none of them is
         * initialised.
         */
        private List<NoticeBean> notice_list;
        private List<typelist> type_list;
        private List<bannerlist> banner_list;

        public List<NoticeBean> getNotice_list() {
            return notice_list;
        }

        public List<typelist> getType_list() {
            return type_list;
        }

        public List<bannerlist> getBanner_list() {
            return banner_list;
        }

        /**
         * 轮播图, 随 Bundle 传给子页
         */
        public static class bannerlist extends JumpTarget {
        }

        /**
         * 一级素材分类
         */
        public static class typelist {
            private String type_id;
            private String type_name;
            /**
             * May be null; a top-level entry without children yields null from getChildren().
             */
            private List<childrenlist> children;

            public String getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public List<childrenlist> getChildren() {
                return children;
            }

            /**
             * 二级素材分类, 随 Bundle 传给子页
             */
            public static class childrenlist implements Serializable {
                /**
                 * Both fields are Strings, so the whole entry can be serialized when put in a
                 * Bundle; typelist, which holds the list, is not Serializable itself.
                 */
                private String type_id;
                private String type_name;

                public String getType_id() {
                    return type_id;
                }

                public String getType_name() {
                    return type_name;
                }
            }
        }
    }
}
