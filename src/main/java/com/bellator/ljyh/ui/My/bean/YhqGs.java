/*
 * Wraps a bare list of coupons, each with id, title, a discount string and two separate selection
 * markers.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 结算页可用优惠券接口返回
 */
public class YhqGs {
    private List<yhqlist> data;

    public List<yhqlist> getData() {
        return data;
    }

    /**
     * 优惠券, selected 为 "1" 表示默认选中
     */
    public static class yhqlist {
        private String id;
        private String title;
        /**
         * discount is a string, so parse it before any arithmetic.
         */
        private String discount;
        /**
         * selected and isselect are independent: setSelected changes only the string and
         * setIsselect only the boolean. Code that switches coupons must update whichever one is
         * read afterwards.
         */
        private String selected;
        private boolean isselect;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDiscount() {
            return discount;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }
}
