/*
 * Wraps the invite page data: a team link, text content, the invite code, a poster path and a list
 * of thumbnail strings, each null when absent.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 邀请好友页接口返回
 */
public class InvitedGs {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tobeTeamLink;
        private String conten;
        private String invite_code;
        private String index_poster_path;
        /**
         * Thumbnails are plain strings; an absent key gives null, not an empty list.
         */
        private List<String> thumb;

        public String getTobeTeamLink() {
            return tobeTeamLink;
        }

        public String getConten() {
            return conten;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getIndex_poster_path() {
            return index_poster_path;
        }

        public List<String> getThumb() {
            return thumb;
        }
    }
}
