/*
 * Holds three Strings, ivshop, tvxsnum and tvname, set through one of two constructors and
 * changeable later through setters; there is no no-argument constructor.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class RegimentalShopBean {
    private String ivshop;
    private String tvxsnum;
    private String tvname;

    /**
     * Leaves tvname null; call setTvname or use the three-argument constructor when a name is
     * needed.
     */
    public RegimentalShopBean(String ivshop, String tvxsnum) {
        this.ivshop = ivshop;
        this.tvxsnum = tvxsnum;
    }

    public RegimentalShopBean(String ivshop, String tvxsnum, String tvname) {
        this.ivshop = ivshop;
        this.tvxsnum = tvxsnum;
        this.tvname = tvname;
    }

    public String getTvname() {
        return tvname;
    }

    public void setTvname(String tvname) {
        this.tvname = tvname;
    }

    public String getIvshop() {
        return ivshop;
    }

    public void setIvshop(String ivshop) {
        this.ivshop = ivshop;
    }

    public String getTvxsnum() {
        return tvxsnum;
    }

    public void setTvxsnum(String tvxsnum) {
        this.tvxsnum = tvxsnum;
    }
}
