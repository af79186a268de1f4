package com.bellator.ljyh.ui.Home.bean;

/**
 * Spec item chosen in one spec group of the buy dialog; speItem_id stays empty until the user
 * picks one.
 */
public class SepSelcetItem {

    private String speItem_id;
    private String spe_id;

    public SepSelcetItem(String spe_id) {
        this.spe_id = spe_id;
    }

    public String getSpeItem_id() {
        return speItem_id;
    }

    public void setSpeItem_id(String speItem_id) {
        this.speItem_id = speItem_id;
    }
}
