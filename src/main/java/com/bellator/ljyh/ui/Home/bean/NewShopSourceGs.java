package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of index/materidList: share materials of a goods.
 */
public class NewShopSourceGs {

    private shopsource data;

    public shopsource getData() {
        return data;
    }

    /**
     * The materials.
     */
    public static class shopsource {

        private List<goodssource> items;

        public List<goodssource> getItems() {
            return items;
        }

        /**
         * One material; comment carries the goods link.
         */
        public static class goodssource extends SucaisBean {

            private String comment;

            public String getComment() {
                return comment;
            }
        }
    }
}
