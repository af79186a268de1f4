/*
 * Wraps a DataBean that adds nothing to GsYqmInfo.DataBean, so it carries only the inherited
 * fields.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.GsYqmInfo;

/**
 * 团长邀请码接口返回
 */
public class GsTzYHM {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 邀请码所属团长（同 verificationCode/is_invite 的 GsYqmInfo）
     */
    public static class DataBean extends GsYqmInfo.DataBean {
    }
}
