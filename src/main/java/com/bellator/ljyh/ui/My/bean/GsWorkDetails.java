/*
 * Models a work-record detail response: an integer error_code, a msg string and a DataBean whose
 * only content is one ThemeBean. ThemeBean gathers the record's state, money amounts, notes,
 * pictures, one OrderItem under goods_list and three delivery sub-objects. Two of these,
 * DeliverInfo and OrderDeliver, are declared at the top level of GsWorkDetails, and ChangeDelive
 * is declared inside ThemeBean. Reading a value goes getData(), then getTheme(), then a getter,
 * and each step can return null when its field was never set. None of the accessors validates,
 * converts or copies a value.
 */
package com.bellator.ljyh.ui.My.bean;

import java.io.Serializable;
import java.util.List;

public class GsWorkDetails {

    private int error_code;
    private DataBean data;
    /**
     * The text field here is msg, not message, so getMsg is the only way to read it.
     */
    private String msg;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Only wraps theme, and getTheme returns null until setTheme is called.
     */
    public static class DataBean {

        private ThemeBean theme;

        public ThemeBean getTheme() {
            return theme;
        }

        public void setTheme(ThemeBean theme) {
            this.theme = theme;
        }

        /**
         * Holds every per-record value as a flat set of fields. Fields never set read as 0 for int
         * and null for objects, so for status, role, effective, is_chajia or goods_type a missing
         * value cannot be told apart from a real 0.
         */
        public static class ThemeBean {

            /**
             * wid is an int while worksn is a String, so the two identifiers need different
             * comparisons: == for wid and equals for worksn.
             */
            private int wid;
            private String type;
            /**
             * status is an int, so checks on it are numeric, unlike the String type field above
             * it.
             */
            private int status;
            /**
             * closetime, finish_date and createtime are held as raw Strings, and this class does
             * no parsing or time-zone handling, so callers must work out any ordering between
             * them.
             */
            private String closetime;
            private String content;
            /**
             * other_contents sits beside content as a second free-text String, and the two are
             * stored and returned separately.
             */
            private String other_contents;
            private String finish_date;
            /**
             * money, pay_price and the other amounts in this class are Strings, so arithmetic on
             * them needs parsing first, and text that is not a number makes that parse throw.
             */
            private String money;
            private String pay_price;
            private String createtime;
            /**
             * delive_info, order_deliver and change_delive_info are separate objects, each null
             * unless set, so each needs its own null check before its getters are used.
             */
            private DeliverInfo delive_info;
            private OrderDeliver order_deliver;
            private int effective;
            /**
             * role is an int that getRole returns unchanged; an unset value reads as 0.
             */
            private int role;
            private String worksn;
            /**
             * goods_list holds a single OrderItem, not a list.
             */
            private OrderItem goods_list;
            /**
             * picture is null until it is set, so iterating over it needs a guard.
             */
            private List<String> picture;
            private ChangeDelive change_delive_info;


            private int is_chajia;


            /**
             * goods_refund and goods_refund_memo are both Strings, and the amount is not parsed
             * here.
             */
            private String goods_refund;


            private String goods_refund_memo;

            /**
             * compensate_delive_fee and refund_delive_fee are Strings like the other amounts, each
             * paired with a matching _memo string.
             */
            private String compensate_delive_fee;
            /**
             * 赔付运费备注
             */

            private String compensate_delive_memo;
            /**
             * 客服备注
             */
            private String kefu_contents;

            /**
             * goods_type is an int, so callers branch on it numerically, and an unset record also
             * yields 0.
             */
            private int goods_type;

            private String pay_money;

            //退款运费
            private String refund_delive_fee;


            private String refund_delive_memo;
            /**
             * cash_money_refund is a String amount with no default, so it is null when absent
             * rather than 0.
             */
            private String cash_money_refund;


            /**
             * Declared long, so it can hold values beyond the int range. The explicit 0 matches
             * Java's default, so an absent value reads as 0.
             */
            private long kefu_checktime_limit = 0;

            public String getOther_contents() {
                return other_contents;
            }

            public void setOther_contents(String other_contents) {
                this.other_contents = other_contents;
            }

            public ChangeDelive getChange_delive_info() {
                return change_delive_info;
            }

            /**
             * Replaces the whole ChangeDelive reference, and passing null clears it.
             */
            public void setChange_delive_info(ChangeDelive change_delive_info) {
                this.change_delive_info = change_delive_info;
            }

            public int getIs_chajia() {
                return is_chajia;
            }

            public void setIs_chajia(int is_chajia) {
                this.is_chajia = is_chajia;
            }

            public String getGoods_refund() {
                return goods_refund;
            }

            public void setGoods_refund(String goods_refund) {
                this.goods_refund = goods_refund;
            }

            public String getGoods_refund_memo() {
                return goods_refund_memo;
            }

            public void setGoods_refund_memo(String goods_refund_memo) {
                this.goods_refund_memo = goods_refund_memo;
            }

            public String getCompensate_delive_fee() {
                return compensate_delive_fee;
            }

            public void setCompensate_delive_fee(String compensate_delive_fee) {
                this.compensate_delive_fee = compensate_delive_fee;
            }

            public String getCompensate_delive_memo() {
                return compensate_delive_memo;
            }

            public void setCompensate_delive_memo(String compensate_delive_memo) {
                this.compensate_delive_memo = compensate_delive_memo;
            }


            public String getRefund_delive_memo() {
                return refund_delive_memo;
            }

            public void setRefund_delive_memo(String refund_delive_memo) {
                this.refund_delive_memo = refund_delive_memo;
            }


            public String getCash_money_refund() {
                return cash_money_refund;
            }

            public void setCash_money_refund(String cash_money_refund) {
                this.cash_money_refund = cash_money_refund;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
            }

            public String getPay_money() {
                return pay_money;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            /**
             * Returns the long as stored, which is 0 both when the value was absent and when it
             * was set to zero.
             */
            public long getKefu_checktime_limit() {
                return kefu_checktime_limit;
            }

            public void setKefu_checktime_limit(long kefu_checktime_limit) {
                this.kefu_checktime_limit = kefu_checktime_limit;
            }

            public String getRefund_delive_fee() {
                return refund_delive_fee;
            }

            public void setRefund_delive_fee(String refund_delive_fee) {
                this.refund_delive_fee = refund_delive_fee;
            }

            /**
             * Returns the stored DeliverInfo reference itself, so changes made through it show up
             * in this ThemeBean.
             */
            public DeliverInfo getDelive_info() {
                return delive_info;
            }


            public String getKefu_contents() {
                return kefu_contents;
            }

            public void setKefu_contents(String kefu_contents) {
                this.kefu_contents = kefu_contents;
            }

            public void setDelive_info(DeliverInfo delive_info) {
                this.delive_info = delive_info;
            }

            public OrderDeliver getOrder_deliver() {
                return order_deliver;
            }

            public void setOrder_deliver(OrderDeliver order_deliver) {
                this.order_deliver = order_deliver;
            }

            public String getClosetime() {
                return closetime;
            }

            public void setClosetime(String closetime) {
                this.closetime = closetime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getEffective() {
                return effective;
            }

            public void setEffective(int effective) {
                this.effective = effective;
            }

            public String getFinish_date() {
                return finish_date;
            }

            public void setFinish_date(String finish_date) {
                this.finish_date = finish_date;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getPay_price() {
                return pay_price;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getWid() {
                return wid;
            }

            public void setWid(int wid) {
                this.wid = wid;
            }

            public String getWorksn() {
                return worksn;
            }

            public void setWorksn(String worksn) {
                this.worksn = worksn;
            }

            public OrderItem getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(OrderItem goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * Returns the stored list itself, so adding to it changes what later getPicture calls
             * return.
             */
            public List<String> getPicture() {
                return picture;
            }

            public void setPicture(List<String> picture) {
                this.picture = picture;
            }

            /**
             * Describes one goods line: goods_id, goods_option_id, total and hasoption are ints,
             * while price, names, unit and the two image fields are Strings. All accessors are
             * plain.
             */
            public static class GoodsListBean {

                private int goods_id;
                private int goods_option_id;
                private String goods_price;
                private int total;
                private String goods_name;
                private String goods_option_name;
                private String thumb;
                private int hasoption;
                private String unit;
                private String zt_thumb;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public int getGoods_option_id() {
                    return goods_option_id;
                }

                public void setGoods_option_id(int goods_option_id) {
                    this.goods_option_id = goods_option_id;
                }

                public String getGoods_option_name() {
                    return goods_option_name;
                }

                public void setGoods_option_name(String goods_option_name) {
                    this.goods_option_name = goods_option_name;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public int getHasoption() {
                    return hasoption;
                }

                public void setHasoption(int hasoption) {
                    this.hasoption = hasoption;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getZt_thumb() {
                    return zt_thumb;
                }

                public void setZt_thumb(String zt_thumb) {
                    this.zt_thumb = zt_thumb;
                }
            }

            /**
             * The only nested type here that implements Serializable, so it can go through Java
             * serialization on its own. Its two fields are plain strings with no validation.
             */
            public static class ChangeDelive implements Serializable {
                /**
                 * 快递名字
                 */
                private String change_deliver_name;
                /**
                 * 快递单号
                 */
                private String change_deliver_sn;

                public String getChange_deliver_name() {
                    return change_deliver_name;
                }

                public void setChange_deliver_name(String change_deliver_name) {
                    this.change_deliver_name = change_deliver_name;
                }

                public String getChange_deliver_sn() {
                    return change_deliver_sn;
                }

                public void setChange_deliver_sn(String change_deliver_sn) {
                    this.change_deliver_sn = change_deliver_sn;
                }
            }

        }

    }

    /**
     * Declared at the top level of GsWorkDetails and referenced from ThemeBean by its simple name.
     * The address/name/tel trio and the delive_-prefixed trio are separate fields, and setting one
     * never changes the other.
     */
    public static class DeliverInfo {
        /**
         * 收货人地址
         */
        private String address;
        /**
         * 收货人姓名
         */
        private String name;
        /**
         * 收货人电话
         */
        private String tel;

        /**
         * 快递单地址
         */
        private String delive_address;
        /**
         * 快递单姓名
         */
        private String delive_name;
        /**
         * 快递单电话
         */
        private String delive_tel;

        /**
         * Returns null when the address was never set; none of these getters substitutes an empty
         * value.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * The delive_ getters read only the second trio and never fall back to address, name or
         * tel.
         */
        public String getDelive_address() {
            return delive_address;
        }

        public void setDelive_address(String delive_address) {
            this.delive_address = delive_address;
        }

        public String getDelive_name() {
            return delive_name;
        }

        public void setDelive_name(String delive_name) {
            this.delive_name = delive_name;
        }

        public String getDelive_tel() {
            return delive_tel;
        }

        public void setDelive_tel(String delive_tel) {
            this.delive_tel = delive_tel;
        }
    }

    /**
     * Holds the delivery company name and number as two Strings, each null until set. ThemeBean
     * reaches it through getOrder_deliver.
     */
    public static class OrderDeliver {

        private String deliver_name;
        private String deliver_sn;

        public String getDeliver_name() {
            return deliver_name;
        }

        public void setDeliver_name(String deliver_name) {
            this.deliver_name = deliver_name;
        }

        public String getDeliver_sn() {
            return deliver_sn;
        }

        public void setDeliver_sn(String deliver_sn) {
            this.deliver_sn = deliver_sn;
        }
    }
}
