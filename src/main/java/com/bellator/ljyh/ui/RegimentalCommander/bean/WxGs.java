package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * WeChat group QR code of the leader center (member/communicate_show).
 */
public class WxGs {

    private wx data;

    public wx getData() {
        return data;
    }

    /**
     * Payload of WxGs; is_show 0 shows the picture.
     */
    public static class wx {

        private int is_show;
        private String pic;

        public int getIs_show() {
            return is_show;
        }

        public String getPic() {
            return pic;
        }
    }
}
