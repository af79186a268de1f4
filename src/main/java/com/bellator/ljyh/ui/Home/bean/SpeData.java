/*
 * Gathers what the spec dialog needs from a goods screen: the goods data as GoodsDetailsData or
 * NewGoodsDetailGs, the spec groups (SpecKeyBean) and the sellable combinations (SpecsGroupBean),
 * plus quantity, picture, prices and stock. Unlike the answer classes it has setters, so the
 * sending screen fills it field by field before handing it on. Serialization succeeds only if
 * every non-null field's class is serializable. The nested classes and NewGoodsDetailGs are, and
 * list values need serializable implementations such as ArrayList.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Everything the spec dialog (SpeDialog) shows, built by the goods screens and passed to it in a
 * Bundle, so Serializable.
 */
public class SpeData implements Serializable {

    private GoodsDetailsData goodsData;
    private String free;
    private int ptflage;
    /**
     * The setters store the lists passed in, not copies, so later changes the caller makes to
     * those lists show up here too.
     */
    private List<SpecKeyBean> specKey;
    private List<SpecsGroupBean> specsGroup;
    private NewGoodsDetailGs newgoodsdata;
    private int is_original_buy;
    /**
     * Reads 0 until setNum is called, so a sender that skips the call passes a quantity of 0.
     */
    private int num;
    private String img;
    /**
     * price, productprice, first_price and repertory are text that this class only stores. The
     * values of the same names for each combination live in its SpecsGroupBean.
     */
    private String price;
    private String productprice;
    private String first_price;
    private String repertory;

    public GoodsDetailsData getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(GoodsDetailsData goodsData) {
        this.goodsData = goodsData;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public int getPtflage() {
        return ptflage;
    }

    public void setPtflage(int ptflage) {
        this.ptflage = ptflage;
    }

    public List<SpecKeyBean> getSpecKey() {
        return specKey;
    }

    public void setSpecKey(List<SpecKeyBean> specKey) {
        this.specKey = specKey;
    }

    public List<SpecsGroupBean> getSpecsGroup() {
        return specsGroup;
    }

    public void setSpecsGroup(List<SpecsGroupBean> specsGroup) {
        this.specsGroup = specsGroup;
    }

    public void setNewgoodsdata(NewGoodsDetailGs newgoodsdata) {
        this.newgoodsdata = newgoodsdata;
    }

    public int getIs_original_buy() {
        return is_original_buy;
    }

    public void setIs_original_buy(int is_original_buy) {
        this.is_original_buy = is_original_buy;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductprice(String productprice) {
        this.productprice = productprice;
    }

    public void setFirst_price(String first_price) {
        this.first_price = first_price;
    }

    public void setRepertory(String repertory) {
        this.repertory = repertory;
    }

    /**
     * A spec group: its name and its items' names and ids.
     */
    public static class SpecKeyBean implements Serializable {

        private String id;
        private String spec_name;
        /**
         * spec_key and spec_key_id are two separate lists, and nothing here keeps their lengths
         * equal. Code reading them index by index must check both sizes to avoid
         * IndexOutOfBoundsException.
         */
        private List<String> spec_key;
        private List<String> spec_key_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public List<String> getSpec_key() {
            return spec_key;
        }

        public void setSpec_key(List<String> spec_key) {
            this.spec_key = spec_key;
        }

        public List<String> getSpec_key_id() {
            return spec_key_id;
        }

        public void setSpec_key_id(List<String> spec_key_id) {
            this.spec_key_id = spec_key_id;
        }
    }

    /**
     * A sellable combination with its prices and stock; goods_spec lists its item names.
     */
    public static class SpecsGroupBean implements Serializable {

        /**
         * is_first_buy reads 0 until set, while first_price beside it is text that reads null, so
         * each needs its own default check.
         */
        private int is_first_buy;
        /**
         * repertory is text and store_count is an int. Both are set independently, and nothing
         * here keeps them in step.
         */
        private String repertory;
        private String productprice;
        private String price;
        /**
         * goods_spec is its own list with its own setter, so its order and contents are whatever
         * the sender built. Nothing here ties it to the entries of SpecKeyBean.
         */
        private List<String> goods_spec;
        private String integral;
        private String original_price;
        private String first_price;
        private String id;
        private int store_count;
        private String group_price;

        public int getIs_first_buy() {
            return is_first_buy;
        }

        public void setIs_first_buy(int is_first_buy) {
            this.is_first_buy = is_first_buy;
        }

        public String getRepertory() {
            return repertory;
        }

        public void setRepertory(String repertory) {
            this.repertory = repertory;
        }

        public String getProductprice() {
            return productprice;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<String> getGoods_spec() {
            return goods_spec;
        }

        public void setGoods_spec(List<String> goods_spec) {
            this.goods_spec = goods_spec;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getFirst_price() {
            return first_price;
        }

        public void setFirst_price(String first_price) {
            this.first_price = first_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }
    }
}
