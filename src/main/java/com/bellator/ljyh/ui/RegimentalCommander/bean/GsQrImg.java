package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Share images of a material with the member's QR code (material/generate_img).
 */
public class GsQrImg {

    private qrimg data;

    public qrimg getData() {
        return data;
    }

    /**
     * Payload of GsQrImg: the image URLs.
     */
    public static class qrimg {

        private List<String> img;

        public List<String> getImg() {
            return img;
        }
    }
}
