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
        public static class goodssource {

            private String content;
            private String goodsname;
            private String id;
            private String keyword;
            private String transmit;
            private String material_pic;
            private String material_title;
            private List<String> thumb;
            private String pic;
            private String createtime;
            private String video_url;
            private String sc_type;
            private String time_slot;
            private String comment;

            public String getContent() {
                return content;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getId() {
                return id;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getTransmit() {
                return transmit;
            }

            public String getMaterial_pic() {
                return material_pic;
            }

            public String getMaterial_title() {
                return material_title;
            }

            public List<String> getThumb() {
                return thumb;
            }

            public String getPic() {
                return pic;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getSc_type() {
                return sc_type;
            }

            public String getTime_slot() {
                return time_slot;
            }

            public String getComment() {
                return comment;
            }
        }
    }
}
