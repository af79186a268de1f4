/*
 * Parses the gift page's share answer. data holds Cydata, whose eight text fields give the
 * content, title, link, QR code path, thumbnail, invite code, realname and avatar. All of them are
 * read-only through getters.
 */
package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of index/cyGiftShare: texts and pictures for sharing the gift page.
 */
public class CyGsBean {

    /**
     * No setter or constructor assigns it, so getData returns null until the object is filled from
     * the answer.
     */
    private Cydata data;

    public Cydata getData() {
        return data;
    }

    /**
     * Share texts, link and poster pictures.
     */
    public static class Cydata {

        private String content;
        private String title;
        /**
         * Uses the same field names as CyGs.activityinfo, but the two classes share no type.
         * Copying values between them is done field by field.
         */
        private String tobeTeamLink;
        private String qrcode_path;
        private String thumb;
        private String invite_code;
        private String realname;
        private String avatar;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getTobeTeamLink() {
            return tobeTeamLink;
        }

        public String getQrcode_path() {
            return qrcode_path;
        }

        public String getThumb() {
            return thumb;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getRealname() {
            return realname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
