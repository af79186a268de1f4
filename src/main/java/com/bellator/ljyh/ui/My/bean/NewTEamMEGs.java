/*
 * Maps the team members response as nested levels. NewTeam holds a count string and a listdata,
 * which holds the member items and a page object with the total item count. Each senddata pairs a
 * use_time with a UseInfo carrying id, nickname and avatar. Reaching a nickname takes
 * getData().getList().getItems().get(i).getUse_info().getNickname(), and any step can return null.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 团队成员接口返回
 */
public class NewTEamMEGs {
    private NewTeam data;

    public NewTeam getData() {
        return data;
    }

    public static class NewTeam {
        /**
         * count and total_items are strings, so parse them before comparing with the number of
         * loaded items. For example, total_items "45" against 40 loaded items leaves 5 to fetch.
         */
        private String count;
        private listdata list;

        public String getCount() {
            return count;
        }

        public listdata getList() {
            return list;
        }

        public static class listdata {
            private List<senddata> items;
            private Page page;

            public List<senddata> getItems() {
                return items;
            }

            public Page getPage() {
                return page;
            }

            /**
             * 分页
             */
            public static class Page {
                private String total_items;

                public String getTotal_items() {
                    return total_items;
                }
            }

            /**
             * 团队成员
             */
            public static class senddata {
                private UseInfo use_info;
                /**
                 * use_time is a raw string; any formatting is left to callers.
                 */
                private String use_time;

                public UseInfo getUse_info() {
                    return use_info;
                }

                public String getUse_time() {
                    return use_time;
                }

                /**
                 * 成员资料
                 */
                public static class UseInfo {
                    private String id;
                    private String nickname;
                    private String avatar;

                    public String getId() {
                        return id;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public String getAvatar() {
                        return avatar;
                    }
                }
            }
        }
    }
}
