/*
 * Holds the result under data as a user info object reused from UserInfo.InfoBean plus a ticket
 * string, both exposed only through getters.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.UserInfo;

/**
 * 选材激活接口返回, 成功即登录
 */
public class GsGnpawJH {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfo.InfoBean info;
        private String ticket;

        public UserInfo.InfoBean getInfo() {
            return info;
        }

        public String getTicket() {
            return ticket;
        }
    }
}
