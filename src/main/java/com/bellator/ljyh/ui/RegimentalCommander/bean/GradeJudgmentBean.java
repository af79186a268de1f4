package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Answer of goods/is_team: code 200 lets the member open the points exchange, otherwise msg says
 * why.
 */
public class GradeJudgmentBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
