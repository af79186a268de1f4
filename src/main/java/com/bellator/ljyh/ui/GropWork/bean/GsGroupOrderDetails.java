/*
 * Holds the detail response for one group-buy order: data bundles order identity and status text,
 * payment codes and amount, group progress (size, joined count, end time, joined users), goods and
 * price strings, the delivery contact and address, and a share payload. The nested ShareInfo adds
 * nothing to GroupWorkItem.ShareInfo, so list and detail share data have one shape, including the
 * transient bitmap slot.
 */
package com.bellator.ljyh.ui.GropWork.bean;

import java.util.List;

/**
 * 拼团订单详情接口返回
 */
public class GsGroupOrderDetails {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ogid;
        private String order_sn;
        private String order_status_name;
        private String order_url;
        private String type_name;
        private String supplier_name;
        private String addtime;
        private String remark;
        /**
         * pay_types is a list of integer codes, while pay_type_name and pay_money are strings;
         * nothing here links the codes to the name.
         */
        private List<Integer> pay_types;
        private String pay_type_name;
        private String pay_money;
        /**
         * can_refund and can_open_new are int flags, and an absent value reads as 0.
         */
        private int can_refund;
        private int group_status;
        private String group_status_name;
        private String group_status_desc;
        private int groupwork_status;
        /**
         * A long in seconds; a countdown that works in milliseconds needs it multiplied by 1000,
         * e.g. 90 becomes 90000.
         */
        private long group_end_time;//秒
        /**
         * group_num and join_num are ints but success_num is a string, so comparing it with them
         * needs parsing.
         */
        private int group_num;
        private int join_num;
        private String success_num;
        private int can_open_new;
        /**
         * Uses the same PtUser type as GroupWorkItem.join_user, so one adapter can render either
         * list.
         */
        private List<PtUser> join_user;
        private String goods_id;
        private String goods_name;
        private String goods_option_name;
        private String goods_thumb;
        private String goods_price;
        /**
         * total, total_goods_price, total_price and yunfei are separate strings kept as received;
         * no sum between them is computed or checked here.
         */
        private String total;
        private String total_goods_price;
        private String total_price;
        private String yunfei;
        private String realname;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Declared as the nested subclass, so getShare_info returns GsGroupOrderDetails.ShareInfo,
         * which can still be passed wherever GroupWorkItem.ShareInfo is expected.
         */
        private ShareInfo share_info;

        public String getOgid() {
            return ogid;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getOrder_url() {
            return order_url;
        }

        public String getType_name() {
            return type_name;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getRemark() {
            return remark;
        }

        public List<Integer> getPay_types() {
            return pay_types;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public String getPay_money() {
            return pay_money;
        }

        public int getCan_refund() {
            return can_refund;
        }

        public int getGroup_status() {
            return group_status;
        }

        public String getGroup_status_name() {
            return group_status_name;
        }

        public String getGroup_status_desc() {
            return group_status_desc;
        }

        public int getGroupwork_status() {
            return groupwork_status;
        }

        public long getGroup_end_time() {
            return group_end_time;
        }

        public int getGroup_num() {
            return group_num;
        }

        public int getJoin_num() {
            return join_num;
        }

        public String getSuccess_num() {
            return success_num;
        }

        public int getCan_open_new() {
            return can_open_new;
        }

        public List<PtUser> getJoin_user() {
            return join_user;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_option_name() {
            return goods_option_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getTotal() {
            return total;
        }

        public String getTotal_goods_price() {
            return total_goods_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getYunfei() {
            return yunfei;
        }

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public ShareInfo getShare_info() {
            return share_info;
        }
    }

    /**
     * 拼团分享信息
     */
    public static class ShareInfo extends GroupWorkItem.ShareInfo {
    }
}
