package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of index/activityInfo: the activity header, its goods list and the share block, read by
 * ActivityZt and BannderDetailsActivity.
 */
public class ActivityZtGs {

    private activityGs data;

    public activityGs getData() {
        return data;
    }

    /**
     * The activity page: header info, goods and share texts.
     */
    public static class activityGs {

        private ActivityInfoBean activity_info;
        private Gooddata goods_list;
        private HomeSharInfo share_info;

        public ActivityInfoBean getActivity_info() {
            return activity_info;
        }

        public Gooddata getGoods_list() {
            return goods_list;
        }

        public HomeSharInfo getShare_info() {
            return share_info;
        }

        /**
         * Goods block of the activity; items is null when the answer has none.
         */
        public static class Gooddata {

            private List<goodbean> items;

            public List<goodbean> getItems() {
                return items;
            }

            /**
             * One activity goods row for the Juhe adapters. It has the shape of
             * AssembleGs.assemble.listassemble (total and salesreal as text, type as int), so it
             * reuses that class.
             */
            public static class goodbean extends AssembleGs.assemble.listassemble {
            }
        }

        /**
         * Activity header: the banner image and the layout type ActivityZt switches on.
         */
        public static class ActivityInfoBean {

            private String thumb;
            private int type;

            public String getThumb() {
                return thumb;
            }

            public int getType() {
                return type;
            }
        }
    }
}
