/*
 * Parses the gift page's answer as a tree. data wraps Cydata, which holds page texts and colours,
 * the invitation details in activityinfo, and the gift goods in gooddata. Every value is read
 * through a getter. listitem's setSelcet is the only setter in the whole tree, so the selection
 * flag is the only state a caller can change after parsing.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of index/cyGift: the team-leader gift page with its goods.
 */
public class CyGs {

    /**
     * No setter or constructor assigns it, so getData returns null until the object is filled from
     * the answer.
     */
    private Cydata data;

    public Cydata getData() {
        return data;
    }

    /**
     * Page texts, colours and pictures, the activity link and the gift goods.
     */
    public static class Cydata {

        /**
         * Null when the answer has no invitation block, so check it before reading its fields.
         */
        private activityinfo activities_info;
        private String url_title;
        /**
         * A colour value kept as text. Any conversion to a colour int happens in the caller.
         */
        private String backgroud_color;
        private String title;
        private String teampic;
        private String teampic_top;
        /**
         * Text, not a number. Arithmetic needs a parse first, and a null or empty value would make
         * that parse fail.
         */
        private String money;
        /**
         * Null until filled. Check it before calling getItems.
         */
        private gooddata goodsList;

        public activityinfo getActivities_info() {
            return activities_info;
        }

        public String getUrl_title() {
            return url_title;
        }

        public String getBackgroud_color() {
            return backgroud_color;
        }

        public String getTitle() {
            return title;
        }

        public String getTeampic() {
            return teampic;
        }

        public String getTeampic_top() {
            return teampic_top;
        }

        public String getMoney() {
            return money;
        }

        public gooddata getGoodsList() {
            return goodsList;
        }

        /**
         * Gift goods block.
         */
        public static class gooddata {

            /**
             * Null, not an empty list, when the answer carries no items. An adapter reading it
             * must guard for null.
             */
            private List<listitem> items;

            public List<listitem> getItems() {
                return items;
            }

            /**
             * One gift goods row. selcet is local state of the list, never sent by the server.
             */
            public static class listitem {

                /**
                 * A boolean field starts false, so every newly parsed row begins unselected until
                 * setSelcet changes it.
                 */
                private boolean selcet;
                private String id;
                /**
                 * A plain int, so a missing type reads as 0.
                 */
                private int type;
                /**
                 * Commission and prices below are text. Showing them needs no conversion, but
                 * comparing or adding them needs a parse.
                 */
                private String first_commission;
                private String province_price;
                private String share_thumb;
                private String title;
                private String marketprice;
                private String description;

                public boolean isSelcet() {
                    return selcet;
                }

                /**
                 * The only setter of listitem. Changing the flag touches only this in-memory row.
                 */
                public void setSelcet(boolean selcet) {
                    this.selcet = selcet;
                }

                public String getId() {
                    return id;
                }

                public int getType() {
                    return type;
                }

                public String getFirst_commission() {
                    return first_commission;
                }

                public String getProvince_price() {
                    return province_price;
                }

                public String getShare_thumb() {
                    return share_thumb;
                }

                public String getTitle() {
                    return title;
                }

                public String getMarketprice() {
                    return marketprice;
                }

                public String getDescription() {
                    return description;
                }
            }
        }

        /**
         * Invitation details passed on to the invite page.
         */
        public static class activityinfo {

            /**
             * Every invitation field is a String and is null when the answer leaves it out.
             */
            private String url;
            private String avatar;
            private String realname;
            private String tobeTeamLink;
            private String qrcode_path;
            private String invite_code;

            public String getUrl() {
                return url;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }

            public String getTobeTeamLink() {
                return tobeTeamLink;
            }

            public String getQrcode_path() {
                return qrcode_path;
            }

            public String getInvite_code() {
                return invite_code;
            }
        }
    }
}
