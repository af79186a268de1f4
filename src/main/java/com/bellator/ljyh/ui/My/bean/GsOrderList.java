/*
 * Maps the order list response into nested read-only holders. The top object wraps a DataBean,
 * which holds the accepted pay type codes and a list of orders. Each order holds its goods and an
 * optional assist-award activity, with the current user's participation and helper avatars. No
 * field is assigned anywhere in these classes, so values come only from field-level
 * deserialization. Absent objects and lists stay null rather than empty, so callers walking
 * getData(), getOrder_list() and the per-order getters must null-check each level.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 订单列表接口返回
 */
public class GsOrderList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only integer codes are held here, with no labels attached.
         */
        private List<Integer> pay_type;
        private List<OrderListBean> order_list;

        public List<Integer> getPay_type() {
            return pay_type;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        /**
         * 订单
         */
        public static class OrderListBean {
            private String id;
            private String order_sn;
            /**
             * status, is_invite and sale_after are primitive ints, so a missing key reads as 0 and
             * cannot be told apart from an explicit 0.
             */
            private int status;
            private int is_invite;
            private int sale_after;
            /**
             * total, pay_price and yunfei are strings, so any sum or comparison needs parsing
             * first and must handle null or non-numeric text.
             */
            private String total;
            private String pay_price;
            private String yunfei;
            private String group_num_left;
            private String group_id;
            private String addtime;
            private String order_status_name;
            private String type_name;
            private String order_url;
            private String supplier_name;
            /**
             * Holds OrderItem entries, a type declared elsewhere in this package; null when the
             * response omits the key.
             */
            private List<OrderItem> goods;
            /**
             * Null whenever the response omits take_award_info.
             */
            private takeActivity take_award_info;

            public String getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_invite() {
                return is_invite;
            }

            public int getSale_after() {
                return sale_after;
            }

            public String getTotal() {
                return total;
            }

            public String getPay_price() {
                return pay_price;
            }

            public String getYunfei() {
                return yunfei;
            }

            public String getGroup_num_left() {
                return group_num_left;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getOrder_status_name() {
                return order_status_name;
            }

            public String getType_name() {
                return type_name;
            }

            public String getOrder_url() {
                return order_url;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public List<OrderItem> getGoods() {
                return goods;
            }

            public takeActivity getTake_award_info() {
                return take_award_info;
            }

            /**
             * 订单参与的助力领奖活动
             */
            public static class takeActivity {
                private String id;
                private String url;
                /**
                 * Unlike its snake_case siblings this field is camelCase; if it is filled by
                 * name-based mapping, renaming it changes the key it reads.
                 */
                private take_User_Part userPart;

                public String getId() {
                    return id;
                }

                public String getUrl() {
                    return url;
                }

                public take_User_Part getUserPart() {
                    return userPart;
                }

                /**
                 * 当前用户的参与记录
                 */
                public static class take_User_Part {
                    private String id;
                    private String status;
                    /**
                     * share_index and share_max are strings, so comparing them needs parsing both.
                     * As text "10" sorts before "9", so a plain string comparison gives the wrong
                     * order.
                     */
                    private String share_index;
                    private String share_max;
                    /**
                     * Each helper entry carries only an avatar string.
                     */
                    private List<takeHelpUserinfo> help_userInfo;

                    public String getId() {
                        return id;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getShare_index() {
                        return share_index;
                    }

                    public String getShare_max() {
                        return share_max;
                    }

                    public List<takeHelpUserinfo> getHelp_userInfo() {
                        return help_userInfo;
                    }

                    /**
                     * 助力好友
                     */
                    public static class takeHelpUserinfo {
                        private String help_avatar;

                        public String getHelp_avatar() {
                            return help_avatar;
                        }
                    }
                }
            }
        }
    }
}
