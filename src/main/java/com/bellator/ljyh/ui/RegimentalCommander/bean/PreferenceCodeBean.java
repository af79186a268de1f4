package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * One row of the preference code list: the code text and whether it has been used.
 */
public class PreferenceCodeBean {

    private String tvcode;
    private boolean isuse;

    public PreferenceCodeBean(String tvcode, boolean isuse) {
        this.tvcode = tvcode;
        this.isuse = isuse;
    }

    public String getTvcode() {
        return tvcode;
    }

    public boolean isIsuse() {
        return isuse;
    }
}
