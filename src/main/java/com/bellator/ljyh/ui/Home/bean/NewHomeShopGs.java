/*
 * Models the home-page goods response as an error_code and message envelope around a HomeShop
 * payload, which carries a goods list and a banner list. Field names copy the keys in the sample
 * response comments, and the getters and setters use the same underscore style, so a name-based
 * JSON mapper fills each field from the key of the same name. Nothing is checked or derived; each
 * value is held as set, and unset fields stay null, 0 or false.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

public class NewHomeShopGs {


    /**
     * error_code : 0
     * message : 获取数据成功
     * data : {}
     */

    private int error_code;
    /**
     * error_code above is a primitive int, so a response without that key still reads 0 and can't
     * be told apart from an explicit 0. The sample pairs 0 with a success message, but nothing
     * here ties message to the code.
     */
    private String message;
    /**
     * Null until set. If a response lacks the data key, getData() returns null, so callers must
     * check it before reading either list.
     */
    private HomeShop data;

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

    public HomeShop getData() {
        return data;
    }

    public void setData(HomeShop data) {
        this.data = data;
    }

    /**
     * Payload object. Both lists start as null rather than empty and have no access modifier, so
     * classes in this package can also reach them without the getters.
     */
    public static class HomeShop {

        List<HomeGoodsBean> items; //新增商品列表
        List<bannershop> banner_list;

        public List<HomeGoodsBean> getItems() {
            return items;
        }

        public void setItems(List<HomeGoodsBean> items) {
            this.items = items;
        }

        public List<bannershop> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List banner_list) {
            this.banner_list = banner_list;
        }

        /**
         * One banner entry. Most fields are Strings even where the sample shows numbers (id 1,
         * type 5), so comparisons need string equality, for example "5".equals(getType()), not
         * numeric checks.
         */
        public static class bannershop {
            /**
             * id : 1
             * title : jjj
             * type : 5
             * shangjiastart :
             * shangjiaend :
             * thumb :
             * goods_id : 1
             * link :
             * displayorder : 0
             * display : 1
             * createtime : 1558583226
             */
            private String aid;
            /**
             * aid and id are separate fields; only id appears in the sample above.
             */
            private String id;
            private String title;
            private String type;
            private String shangjiastart;
            private String shangjiaend;
            /**
             * jump_type and displayorder are the only int fields here, so a missing key leaves 0
             * rather than null.
             */
            private int jump_type;
            private String thumb;
            private String activity_special_id;// 活动id
            private String zc_type;//是否加入众筹 0否 1 是
            private String goods_zc_period_id;//众筹期数id
            private String tq_type;//是否加入提前购
            private String goods_tq_period_id;//提前购期数id
            private int displayorder;
            private String goods_id;
            private String pcate;
            private String ccate;
            private String show_lanmu;
            /**
             * Not part of the sample response. It starts false on every new instance and changes
             * only through setIsadd.
             */
            private boolean isadd = false;

            private String link;


            private String display;

            /**
             * Held as the raw text from the response; any time handling must parse it first.
             */
            private String createtime;


            public String getAid() {
                return aid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            /**
             * Bean-style getter for the boolean property isadd, which is why the name doubles the
             * "is".
             */
            public boolean isIsadd() {
                return isadd;
            }

            public void setIsadd(boolean isadd) {
                this.isadd = isadd;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getShangjiastart() {
                return shangjiastart;
            }

            public void setShangjiastart(String shangjiastart) {
                this.shangjiastart = shangjiastart;
            }

            public String getShangjiaend() {
                return shangjiaend;
            }

            public void setShangjiaend(String shangjiaend) {
                this.shangjiaend = shangjiaend;
            }

            public int getJump_type() {
                return jump_type;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getActivity_special_id() {
                return activity_special_id;
            }

            public void setActivity_special_id(String activity_special_id) {
                this.activity_special_id = activity_special_id;
            }

            public String getZc_type() {
                return zc_type;
            }

            public void setZc_type(String zc_type) {
                this.zc_type = zc_type;
            }

            public String getGoods_zc_period_id() {
                return goods_zc_period_id;
            }

            public void setGoods_zc_period_id(String goods_zc_period_id) {
                this.goods_zc_period_id = goods_zc_period_id;
            }

            public String getTq_type() {
                return tq_type;
            }

            public void setTq_type(String tq_type) {
                this.tq_type = tq_type;
            }

            public String getGoods_tq_period_id() {
                return goods_tq_period_id;
            }

            public void setGoods_tq_period_id(String goods_tq_period_id) {
                this.goods_tq_period_id = goods_tq_period_id;
            }

            public int getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(int displayorder) {
                this.displayorder = displayorder;
            }

            public String getDisplay() {
                return display;
            }

            public void setDisplay(String display) {
                this.display = display;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getPcate() {
                return pcate;
            }

            public void setPcate(String pcate) {
                this.pcate = pcate;
            }

            public String getCcate() {
                return ccate;
            }

            public void setCcate(String ccate) {
                this.ccate = ccate;
            }

            public String getShow_lanmu() {
                return show_lanmu;
            }

            public void setShow_lanmu(String show_lanmu) {
                this.show_lanmu = show_lanmu;
            }
        }


    }

}
