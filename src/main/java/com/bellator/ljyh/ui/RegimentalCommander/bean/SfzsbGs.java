package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Recognition of an uploaded ID card image (Identity/checkCardImg).
 */
public class SfzsbGs {

    private sfzsb data;

    public sfzsb getData() {
        return data;
    }

    /**
     * Payload of SfzsbGs.
     */
    public static class sfzsb {

        private cardinfo info;

        public cardinfo getInfo() {
            return info;
        }

        /**
         * What was read from the card: name and number from the front, validity from the back.
         */
        public static class cardinfo {

            private String name;
            private String number;
            private String timelimit;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getTimelimit() {
                return timelimit;
            }
        }
    }
}
