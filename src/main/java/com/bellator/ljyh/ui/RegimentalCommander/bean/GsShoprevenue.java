/*
 * Wraps a response with error_code, a message and one shopinformation record, which in turn holds
 * summary figures, a role number and two separate lists of Shoprevenue rows, each row holding its
 * own goodslist entries. Data sits four levels deep: response, summary, row, goods item. All
 * members are stored and returned without checks or derived values. Numeric summaries are floats
 * while several money figures are Strings, so the strings need parsing before they can be combined
 * with the floats.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

public class GsShoprevenue {

    private int error_code;
    /**
     * Null until setData is called. The nested shopinformation also has a member named data, so
     * getData().getData() reaches a row list, not this object.
     */
    private shopinformation data;

    private String message;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public shopinformation getData() {
        return data;
    }

    public void setData(shopinformation data) {
        this.data = data;
    }

    public static class shopinformation {

        /**
         * djs_num and ydz_num are floats even though int-taking setters exist for them further
         * down; either setter writes the same field.
         */
        private float djs_num;
        private float ydz_num;
        private float sum_dianpu_money;
        private float sum_team_money;
        private float sum_libao_money;
        private float sum_market_money;
        /**
         * Both data and list are List<Shoprevenue>; each starts null and is filled only by its own
         * setter, and no method merges them or copies one into the other.
         */
        private List<Shoprevenue> data;
        /**
         * income_num_money, sale_num_money, gl_money and wff_money are Strings, unlike the float
         * sums above, and read null rather than 0 when absent.
         */
        private String income_num_money;
        private String sale_num_money;
        private String gl_money;
        private String wff_money;
        /**
         * An int here, unlike the String role in GsGiftMg's gift, so an unset role reads 0.
         */
        private int role;
        /**
         * Stored as given; it is not recomputed from the four sum_*_money fields or from either
         * list.
         */
        private float sum_money;
        private List<Shoprevenue> list;

        public String getWff_money() {
            return wff_money;
        }

        public void setWff_money(String wff_money) {
            this.wff_money = wff_money;
        }

        public String getGl_money() {
            return gl_money;
        }

        public void setGl_money(String gl_money) {
            this.gl_money = gl_money;
        }

        public List<Shoprevenue> getData() {
            return data;
        }

        public void setData(List<Shoprevenue> data) {
            this.data = data;
        }

        public String getIncome_num_money() {
            return income_num_money;
        }

        public void setIncome_num_money(String income_num_money) {
            this.income_num_money = income_num_money;
        }

        public String getSale_num_money() {
            return sale_num_money;
        }

        public void setSale_num_money(String sale_num_money) {
            this.sale_num_money = sale_num_money;
        }

        public float getDjs_num() {
            return djs_num;
        }

        public void setDjs_num(float djs_num) {
            this.djs_num = djs_num;
        }

        public float getYdz_num() {
            return ydz_num;
        }

        public void setYdz_num(float ydz_num) {
            this.ydz_num = ydz_num;
        }

        public float getSum_dianpu_money() {
            return sum_dianpu_money;
        }

        public void setSum_dianpu_money(float sum_dianpu_money) {
            this.sum_dianpu_money = sum_dianpu_money;
        }

        public float getSum_team_money() {
            return sum_team_money;
        }

        public void setSum_team_money(float sum_team_money) {
            this.sum_team_money = sum_team_money;
        }

        public float getSum_libao_money() {
            return sum_libao_money;
        }

        public void setSum_libao_money(float sum_libao_money) {
            this.sum_libao_money = sum_libao_money;
        }

        public float getSum_market_money() {
            return sum_market_money;
        }

        public void setSum_market_money(float sum_market_money) {
            this.sum_market_money = sum_market_money;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public float getSum_money() {
            return sum_money;
        }

        public void setSum_money(float sum_money) {
            this.sum_money = sum_money;
        }

        /**
         * Overloads setDjs_num(float): a call with an int argument picks this version and widens
         * the value to float. Not every int above 16777216 (2^24) can be held, so 16777217 is
         * stored as 16777216.0.
         */
        public void setDjs_num(int djs_num) {
            this.djs_num = djs_num;
        }

        /**
         * Same int-to-float widening as the djs_num overload above, with the same loss of
         * exactness above 2^24.
         */
        public void setYdz_num(int ydz_num) {
            this.ydz_num = ydz_num;
        }

        public List<Shoprevenue> getList() {
            return list;
        }

        public void setList(List<Shoprevenue> list) {
            this.list = list;
        }

        /**
         * One row: the ids and status are ints that read 0 when unset, the names, times, money and
         * order_sn are Strings that read null, and goods_list holds the row's goodslist entries.
         */
        public static class Shoprevenue{

            private String order_sn;
            private String member_id;
            private String money;
            /**
             * id, oid, order_id and order_goods_id are four separate ints; nothing here links them
             * or checks them against each other.
             */
            private int id;
            private int oid;
            private String sj_name;
            private String role5_name;
            private String role3_name;
            private String addtime;
            private String agent_id;
            private String agent_name;
            private int order_goods_id;
            private int order_id;
            private String shopname;
            private String realname;
            private String goods_thumbs;
            /**
             * An int with no constants defined in this class, so the meaning of each value is not
             * given here; unset reads 0.
             */
            private int status;
            /**
             * Null until set; getGoods_list returns the stored list itself, so edits made through
             * it change this row's goods.
             */
            private List<goodslist> goods_list;

            public String getAgent_id() {
                return agent_id;
            }

            public void setAgent_id(String agent_id) {
                this.agent_id = agent_id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public void setAgent_name(String agent_name) {
                this.agent_name = agent_name;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getSj_name() {
                return sj_name;
            }

            public void setSj_name(String sj_name) {
                this.sj_name = sj_name;
            }

            public String getRole5_name() {
                return role5_name;
            }

            public void setRole5_name(String role5_name) {
                this.role5_name = role5_name;
            }

            public String getRole3_name() {
                return role3_name;
            }

            public void setRole3_name(String role3_name) {
                this.role3_name = role3_name;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOid() {
                return oid;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getOrder_goods_id() {
                return order_goods_id;
            }

            public void setOrder_goods_id(int order_goods_id) {
                this.order_goods_id = order_goods_id;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getGoods_thumbs() {
                return goods_thumbs;
            }

            public void setGoods_thumbs(String goods_thumbs) {
                this.goods_thumbs = goods_thumbs;
            }

            public List<goodslist>  getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<goodslist> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * One goods item: total is an int that reads 0 when unset, while goods_price, title,
             * thumb and zt_thumb are Strings that read null.
             */
            public static class goodslist{
                private String zt_thumb;
                private int total;
                /**
                 * goods_price is a String, so it must be parsed before it can be multiplied by
                 * total; nothing here computes a line amount.
                 */
                private String goods_price;
                private String thumb;
                private String title;

                public String getZt_thumb() {
                    return zt_thumb;
                }

                public void setZt_thumb(String zt_thumb) {
                    this.zt_thumb = zt_thumb;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
