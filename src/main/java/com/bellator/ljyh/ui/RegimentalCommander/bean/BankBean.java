package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * One bank card row of BankAd, built from a GsBankList card. isshow shows the select mark
 * (edit mode), select is the mark's state, id is the card id sent when deleting.
 */
public class BankBean {

    private String tvbankname;
    private String tvbanktype;
    private String tvbanknum;
    private boolean isshow;
    private boolean select;
    private int id;
    private String ivbankimg;

    public BankBean(String ivbankimg, String tvbankname, String tvbanktype, String tvbanknum,
                    boolean isshow, boolean select, int id) {
        this.ivbankimg = ivbankimg;
        this.tvbankname = tvbankname;
        this.tvbanktype = tvbanktype;
        this.tvbanknum = tvbanknum;
        this.isshow = isshow;
        this.select = select;
        this.id = id;
    }

    public String getTvbankname() {
        return tvbankname;
    }

    public String getTvbanktype() {
        return tvbanktype;
    }

    public String getTvbanknum() {
        return tvbanknum;
    }

    public boolean isIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }
}
