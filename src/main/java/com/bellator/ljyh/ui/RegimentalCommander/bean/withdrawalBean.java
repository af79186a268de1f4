package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * One row of the withdrawal month list: the month and the amount withdrawn.
 */
public class withdrawalBean {

    private String tvtime;
    private String tvwithdrawal;

    public withdrawalBean(String tvtime, String tvwithdrawal) {
        this.tvtime = tvtime;
        this.tvwithdrawal = tvwithdrawal;
    }

    public String getTvtime() {
        return tvtime;
    }

    public String getTvwithdrawal() {
        return tvwithdrawal;
    }
}
