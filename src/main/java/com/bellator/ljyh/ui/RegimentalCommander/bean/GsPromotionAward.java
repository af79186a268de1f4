package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Promotion reward page (Share_log/tg_reward): the member's points and the goods they buy.
 */
public class GsPromotionAward {

    private award data;

    public award getData() {
        return data;
    }

    /**
     * Payload of GsPromotionAward; tg_reward has the shape of the leader index's points.
     */
    public static class award {

        private Regimentdate.HeadInformation tg_reward;
        private goodsinfo goods_info;

        public Regimentdate.HeadInformation getTg_reward() {
            return tg_reward;
        }

        public goodsinfo getGoods_info() {
            return goods_info;
        }

        /**
         * The goods handed out for points.
         */
        public static class goodsinfo {

            private int id;
            private String title;
            private String unit;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
