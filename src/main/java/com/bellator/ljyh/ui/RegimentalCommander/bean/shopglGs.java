/*
 * Holds the shop owner's profile two levels down, so callers read it through getData().getData(),
 * and either level may be null. All four values are text.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Shop info (LeaderCore/shop_info).
 */
public class shopglGs {

    private shop data;

    public shop getData() {
        return data;
    }

    /**
     * Payload of shopglGs.
     */
    public static class shop {

        /**
         * Same getter name as the outer level; this one returns the owner block.
         */
        private shopdate data;

        public shopdate getData() {
            return data;
        }

        /**
         * The shop owner: avatar, name, invite code and team link.
         */
        public static class shopdate {

            private String avatar;
            private String nickname;
            private String invite_code;
            /**
             * A link kept as text; nothing here checks its form.
             */
            private String tobeTeamLink;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public String getTobeTeamLink() {
                return tobeTeamLink;
            }
        }
    }
}
