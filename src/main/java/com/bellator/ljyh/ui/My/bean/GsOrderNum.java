/*
 * Wraps one response whose DataBean gathers the current member, several per-status counts, a
 * message count, income and upgrade figures kept as strings, and lists of tools, ad slots and
 * notices. DataBean and MemberInfo implement Serializable, so the whole graph can be written out
 * with Java serialization. That works only if every non-null referenced object is serializable
 * too, including list elements of types declared in other packages. Nothing here assigns a field,
 * so values come from deserialization and missing ones stay null or 0.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.JumpTarget;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;
import java.io.Serializable;
import java.util.List;

/**
 * 我的页接口返回: 用户, 订单数量, 收益, 工具与广告
 */
public class GsOrderNum {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 也整体存入本地 (saveObject)
     */
    public static class DataBean implements Serializable {
        /**
         * Null if the response omits the member; identity and balances are read through it.
         */
        private MemberInfo member_info;
        /**
         * The counts are ints, so a missing key reads as 0, which is indistinguishable from a real
         * zero.
         */
        private int dfk_num;
        private int dfh_num;
        private int dsh_num;
        private int ywc_num;
        private int tk_num;
        private int dfx_num;
        private int msg_num;
        private List<ShopingCarAdsense> adsense_list;
        private String ticket_count;
        /**
         * Income figures are strings, so parse them before any arithmetic and handle null.
         */
        private String today_estimated_income;
        private String month_yuji_shouyi;
        private String daifafang_shouyi;
        private String leiji_yuji_shouyi;
        /**
         * param_shengji_num and shengji_num are both strings, so any arithmetic between them needs
         * parsing both first.
         */
        private String param_shengji_num;
        private String shengji_num;
        private String shengji_role_name;
        private List<Toollist> tool_list;
        /**
         * Fully qualified because this package has its own NoticeBean with a different shape, and
         * importing both by simple name would clash.
         */
        private List<com.bellator.ljyh.ui.Home.bean.NoticeBean> ad_info;
        private List<Bannserlist> ad_list;

        public MemberInfo getMember_info() {
            return member_info;
        }

        public int getDfk_num() {
            return dfk_num;
        }

        public int getDfh_num() {
            return dfh_num;
        }

        public int getDsh_num() {
            return dsh_num;
        }

        public int getYwc_num() {
            return ywc_num;
        }

        public int getTk_num() {
            return tk_num;
        }

        public int getDfx_num() {
            return dfx_num;
        }

        public int getMsg_num() {
            return msg_num;
        }

        public List<ShopingCarAdsense> getAdsense_list() {
            return adsense_list;
        }

        public String getTicket_count() {
            return ticket_count;
        }

        public String getToday_estimated_income() {
            return today_estimated_income;
        }

        public String getMonth_yuji_shouyi() {
            return month_yuji_shouyi;
        }

        public String getDaifafang_shouyi() {
            return daifafang_shouyi;
        }

        public String getLeiji_yuji_shouyi() {
            return leiji_yuji_shouyi;
        }

        public String getParam_shengji_num() {
            return param_shengji_num;
        }

        public String getShengji_num() {
            return shengji_num;
        }

        public String getShengji_role_name() {
            return shengji_role_name;
        }

        public List<Toollist> getTool_list() {
            return tool_list;
        }

        public List<com.bellator.ljyh.ui.Home.bean.NoticeBean> getAd_info() {
            return ad_info;
        }

        public List<Bannserlist> getAd_list() {
            return ad_list;
        }

        /**
         * 当前用户
         */
        public static class MemberInfo implements Serializable {
            /**
             * Neither MemberInfo nor DataBean declares a serialVersionUID, so the JVM computes one
             * from the class shape. Adding or removing fields makes previously stored objects fail
             * to deserialize with InvalidClassException.
             */
            private String id;
            private String nickname;
            private String mobile;
            private String avatar;
            /**
             * role, status, isactivate and is_set_password are ints and default to 0 when absent.
             */
            private int role;
            private String role_name;
            private int status;
            private int isactivate;
            private int is_set_password;
            /**
             * money, cash_money and integral are strings, so parse them before comparing. As text
             * "100.5" sorts before "99".
             */
            private String money;
            private String cash_money;
            private String integral;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getRole() {
                return role;
            }

            public String getRole_name() {
                return role_name;
            }

            public int getStatus() {
                return status;
            }

            public int getIsactivate() {
                return isactivate;
            }

            public int getIs_set_password() {
                return is_set_password;
            }

            public String getMoney() {
                return money;
            }

            public String getCash_money() {
                return cash_money;
            }

            public String getIntegral() {
                return integral;
            }
        }

        /**
         * 我的页轮播
         */
        public static class Bannserlist extends JumpTarget {
        }

        /**
         * 我的工具入口
         */
        public static class Toollist extends JumpTarget {
            /**
             * ccate and xcx_url are added on top of the inherited JumpTarget data; Bannserlist
             * uses JumpTarget with no extra fields.
             */
            private String ccate;
            private String xcx_url;

            public String getCcate() {
                return ccate;
            }

            public String getXcx_url() {
                return xcx_url;
            }
        }
    }
}
