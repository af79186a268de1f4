package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Leader center (member/index), also the sign-in answer (ShareLog/shareLogs, code 200 = signed).
 */
public class GsRegimentIndex {

    private int code;
    private Regimentdate data;

    public int getCode() {
        return code;
    }

    public Regimentdate getData() {
        return data;
    }
}
