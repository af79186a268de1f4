/*
 * Holds a response with an integer error_code, a message string and one Activitydata payload, all
 * read and written through plain accessors that neither validate nor copy values. Activitydata
 * takes its H5 help link type from GsOrderDetails but its helper-list type from GoodsDetailsData,
 * so code that fills it needs both classes. Unset fields keep Java defaults: 0 for error_code and
 * null for the rest.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;

import java.util.List;

public class orderactivitygs {
    private int error_code;
    private String message;
    /**
     * Null until setData runs, so any chained read through getData() needs a null check.
     */
    private Activitydata data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Activitydata getData() {
        return data;
    }

    public void setData(Activitydata data) {
        this.data = data;
    }

    public static class Activitydata{

        private String take_id;
        /**
         * Both share counters are strings, so numeric use needs parsing, and the parse throws on
         * text that is not a number.
         */
        private String share_index;
        private String share_max;
        /**
         * Compare status with equals, not ==, since it is a String.
         */
        private String status;
        private String id;
        private String take_type;
        private GsOrderDetails.DataBean.Activity.User_Part.H5help h5_help_url;

        public GsOrderDetails.DataBean.Activity.User_Part.H5help getH5_help_url() {
            return h5_help_url;
        }

        public void setH5_help_url(GsOrderDetails.DataBean.Activity.User_Part.H5help h5_help_url) {
            this.h5_help_url = h5_help_url;
        }


        public List<GoodsDetailsData.TakeWaard_detail.User_Part.Helps> getHelp_userInfo() {
            return help_userInfo;
        }

        public void setHelp_userInfo(List<GoodsDetailsData.TakeWaard_detail.User_Part.Helps> help_userInfo) {
            this.help_userInfo = help_userInfo;
        }

        /**
         * Declared after its accessors, but field order has no effect. The list stays null when
         * never set, so loops over it need a guard.
         */
        private List<GoodsDetailsData.TakeWaard_detail.User_Part.Helps> help_userInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTake_type() {
            return take_type;
        }

        public void setTake_type(String take_type) {
            this.take_type = take_type;
        }

        public String getTake_id() {
            return take_id;
        }

        public void setTake_id(String take_id) {
            this.take_id = take_id;
        }

        public String getShare_index() {
            return share_index;
        }

        public void setShare_index(String share_index) {
            this.share_index = share_index;
        }

        public String getShare_max() {
            return share_max;
        }

        public void setShare_max(String share_max) {
            this.share_max = share_max;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
