/*
 * One tracking step with status and time text, plus a oneData flag, which is the only mutable
 * field.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 物流节点
 */
public class LogisticsBean {
    private String status;
    private String time;
    /**
     * Starts false and changes only through setOneData.
     */
    private boolean oneData;

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public boolean isOneData() {
        return oneData;
    }

    public void setOneData(boolean oneData) {
        this.oneData = oneData;
    }
}
