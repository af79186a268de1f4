package com.bellator.ljyh.ui.Home.bean;

/**
 * Namespace of the invalid-goods rows listed on the settlement screen.
 */
public class GsOrderSettlement {

    /**
     * Holder of the invalidgoods row type.
     */
    public static class DataBean {

        /**
         * A cart row that cannot be ordered, with the reason.
         */
        public static class invalidgoods {

            private String zt_thumb;
            private String nvalid_reason;
            private String short_title;
            private OptionBean option;
            private String unit;

            public String getZt_thumb() {
                return zt_thumb;
            }

            public String getNvalid_reason() {
                return nvalid_reason;
            }

            public String getShort_title() {
                return short_title;
            }

            public OptionBean getOption() {
                return option;
            }

            public String getUnit() {
                return unit;
            }

            /**
             * Chosen spec of the row.
             */
            public static class OptionBean {

                private String key_name;

                public String getKey_name() {
                    return key_name;
                }
            }
        }
    }
}
