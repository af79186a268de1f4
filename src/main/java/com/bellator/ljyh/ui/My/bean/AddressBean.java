/*
 * Holds one delivery address with its id, a default flag and a delete toggle, and implements
 * Serializable so that it can be put into a Bundle as one extra.
 */
package com.bellator.ljyh.ui.My.bean;

import java.io.Serializable;

/**
 * 收货地址, 经 Intent 传递
 */
public class AddressBean implements Serializable {
    private String id;
    private String realname;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * The constructor does not set is_default, so a newly built instance holds 0 until
     * setIs_default is called.
     */
    private int is_default;
    /**
     * showDel also lies outside the constructor, so it starts false and changes only through
     * setShowDel.
     */
    private boolean showDel;

    /**
     * The id comes last in the argument list, not first, and because all seven arguments are
     * Strings, passing them in the wrong order still compiles.
     */
    public AddressBean(String realname, String mobile, String province, String city, String area, String address, String id) {
        this.realname = realname;
        this.mobile = mobile;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
