/*
 * Holds the leader's quotas: an unused count and a used count next to rows that describe each
 * quota and, once used, its user. The counts are sent separately and are not derived from the list
 * here, so they can differ from the row statuses.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Leader quotas (MemberQuote/quote_list): counts and the quota list.
 */
public class QuoteListGs {

    private QuoteBean data;

    public QuoteBean getData() {
        return data;
    }

    /**
     * Payload of QuoteListGs.
     */
    public static class QuoteBean {

        private int unuse_count;
        private int used_count;
        /**
         * Null when absent; the stored list is returned itself.
         */
        private List<quote> quote_list;

        public int getUnuse_count() {
            return unuse_count;
        }

        public int getUsed_count() {
            return used_count;
        }

        public List<quote> getQuote_list() {
            return quote_list;
        }

        /**
         * One quota; status "1" means used. The use_* fields describe who used it.
         */
        public static class quote {

            /**
             * Text, so a status test compares strings, e.g. "1".equals(getStatus()), which is also
             * false for null.
             */
            private String status;
            private String member_id;
            private String invite_code;
            /**
             * Time kept as text as received; null while unused if the payload omits it.
             */
            private String use_time;
            private String use_mid;
            private String use_realname;
            private String use_avatar;
            /**
             * An int flag; it reads 0 when absent.
             */
            private int is_yq;

            public String getStatus() {
                return status;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public String getUse_time() {
                return use_time;
            }

            public String getUse_mid() {
                return use_mid;
            }

            public String getUse_realname() {
                return use_realname;
            }

            public String getUse_avatar() {
                return use_avatar;
            }

            public int getIs_yq() {
                return is_yq;
            }
        }
    }
}
