package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of TakeAward/drawTake: the prize won and the server message.
 */
public class InvitedActivityGs {

    private Cjactivity data;
    private String message;

    public Cjactivity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Prize picture and title.
     */
    public static class Cjactivity {

        private String thumb;
        private String take_prize_title;

        public String getThumb() {
            return thumb;
        }

        public String getTake_prize_title() {
            return take_prize_title;
        }
    }
}
