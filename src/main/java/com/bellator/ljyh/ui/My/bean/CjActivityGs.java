/*
 * Holds a response made of an integer error_code, a message string and one Activitydata payload,
 * each read and written through plain getters and setters that do no checks. Activitydata carries
 * take and share counters, a status, an id, an H5 help link and a list of helper entries, and it
 * takes the types of the last two from GoodsDetailsData. Fields that are never set keep Java
 * defaults: 0 for error_code and null for every object, including data and the helper list.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;

import java.util.List;

public class CjActivityGs {
    private int error_code;
    private String message;
    /**
     * Stays null until setData is called, so code that reads through getData() must check it
     * first.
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
         * share_index and share_max are kept as text, so comparing them as numbers means parsing
         * each one, and the parse throws on text that is not a number.
         */
        private String share_index;
        private String share_max;
        /**
         * status is a String, so it must be compared with equals rather than ==.
         */
        private String status;
        private String id;
        private String take_type;
        private GoodsDetailsData.TakeWaard_detail.User_Part.H5help h5_help_url;

        public GoodsDetailsData.TakeWaard_detail.User_Part.H5help getH5_help_url() {
            return h5_help_url;
        }

        public void setH5_help_url(GoodsDetailsData.TakeWaard_detail.User_Part.H5help h5_help_url) {
            this.h5_help_url = h5_help_url;
        }


        public List<GoodsDetailsData.TakeWaard_detail.User_Part.Helps> getHelp_userInfo() {
            return help_userInfo;
        }

        public void setHelp_userInfo(List<GoodsDetailsData.TakeWaard_detail.User_Part.Helps> help_userInfo) {
            this.help_userInfo = help_userInfo;
        }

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
