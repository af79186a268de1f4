package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Leader QR code info (member/tz_h5_getQRCode) used by the share dialogs.
 */
public class GsClusterCode {

    private clustercode data;

    public clustercode getData() {
        return data;
    }

    /**
     * Payload of GsClusterCode; member_info has the same shape as the member of the leader index.
     */
    public static class clustercode {

        private Regimentdate.memberinfo member_info;
        private String shop_qrcode;

        public Regimentdate.memberinfo getMember_info() {
            return member_info;
        }

        public String getShop_qrcode() {
            return shop_qrcode;
        }
    }
}
