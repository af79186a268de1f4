package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Answer of agent/save_agentname: code 200 means the shop name was saved.
 */
public class GsTiXian {

    private int code;

    public int getCode() {
        return code;
    }
}
