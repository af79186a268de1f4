/*
 * Groups the values handed over when a buy-goods dialog is set up: a goods id, a group id, several
 * int flags and a limit, two further Strings, and the FragmentManager to use. All members are
 * plain fields behind getters and setters with no checks. Int values read 0, and Strings and the
 * manager read null, until they are set.
 */
package com.bellator.ljyh.ui.Home.bean;

import android.support.v4.app.FragmentManager;

public class BuyGoodsDialogData {
    private String goodsId;
    private int ptflage;
    private int type;
    private int is_original_buy;
    /**
     * Defaults to 0 when unset; nothing here enforces a positive limit.
     */
    private int maxGoodsNum;
    private String free;
    private String tickt;
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIs_original_buy() {
        return is_original_buy;
    }

    public void setIs_original_buy(int is_original_buy) {
        this.is_original_buy = is_original_buy;
    }

    public int getPtflage() {
        return ptflage;
    }

    public void setPtflage(int ptflage) {
        this.ptflage = ptflage;
    }

    /**
     * Held as the exact reference passed in and never copied or cleared here, so it stays
     * referenced for as long as this object is.
     */
    private FragmentManager mFragmentManager;


    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public FragmentManager getmFragmentManager() {
        return mFragmentManager;
    }

    public void setmFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    public int getMaxGoodsNum() {
        return maxGoodsNum;
    }

    public void setMaxGoodsNum(int maxGoodsNum) {
        this.maxGoodsNum = maxGoodsNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getTickt() {
        return tickt;
    }

    public void setTickt(String tickt) {
        this.tickt = tickt;
    }
}
