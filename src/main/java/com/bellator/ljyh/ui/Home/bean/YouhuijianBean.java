/*
 * Describes one coupon. Only is_receive can change after the coupon is created, through its
 * setter, so a screen can mark it taken locally without reloading. Serializable lets it be written
 * out whole, for example as an intent extra.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * A coupon offered on goods and cart screens; is_receive turns 1 once taken.
 */
public class YouhuijianBean implements Serializable {

    private String id;
    private int send_type;
    /**
     * A fresh instance reads 0 until the value is set.
     */
    private int is_receive;
    private String title;
    private int integral;
    /**
     * condition and discount are strings. Compare or compute with them only after parsing, with
     * null and non-numeric text handled.
     */
    private String condition;
    private String discount;
    private String usestarttime;
    private String useendtime;
    private String content;

    public String getId() {
        return id;
    }

    public int getSend_type() {
        return send_type;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    public String getTitle() {
        return title;
    }

    public int getIntegral() {
        return integral;
    }

    public String getCondition() {
        return condition;
    }

    public String getDiscount() {
        return discount;
    }

    public String getUsestarttime() {
        return usestarttime;
    }

    public String getUseendtime() {
        return useendtime;
    }

    public String getContent() {
        return content;
    }
}
