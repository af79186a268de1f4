/*
 * Holds a time string and an amount string plus optional extras; its three constructors fill
 * different subsets of the fields and leave the rest null.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Not Serializable, unlike Regimentdate and its nested classes, and it has no no-arg constructor,
 * since declaring constructors removes the default one.
 */
public class ShoppackgeBean {
    private String tvtime;
    private String tvmoney;
    private String addnum;
    private String gl_money;//管理收益
    private String pt_money;//推荐收益



    public ShoppackgeBean(String tvtime, String tvmoney, String gl_money, String pt_money) {
        this.tvtime = tvtime;
        this.tvmoney = tvmoney;
        this.gl_money = gl_money;
        this.pt_money = pt_money;
    }

    /**
     * Leaves addnum, gl_money and pt_money null.
     */
    public ShoppackgeBean(String tvtime, String tvmoney) {
        this.tvtime = tvtime;
        this.tvmoney = tvmoney;

    }

    /**
     * Leaves gl_money and pt_money null; the four-argument form instead leaves addnum null.
     */
    public ShoppackgeBean(String tvtime, String tvmoney, String addnum) {
        this.tvtime = tvtime;
        this.tvmoney = tvmoney;
        this.addnum = addnum;
    }

    public String getGl_money() {
        return gl_money;
    }

    public void setGl_money(String gl_money) {
        this.gl_money = gl_money;
    }

    public String getPt_money() {
        return pt_money;
    }

    public void setPt_money(String pt_money) {
        this.pt_money = pt_money;
    }

    public String getAddnum() {
        return addnum;
    }

    public void setAddnum(String addnum) {
        this.addnum = addnum;
    }

    public String getTvtime() {
        return tvtime;
    }

    public void setTvtime(String tvtime) {
        this.tvtime = tvtime;
    }

    public String getTvmoney() {
        return tvmoney;
    }

    public void setTvmoney(String tvmoney) {
        this.tvmoney = tvmoney;
    }
}
