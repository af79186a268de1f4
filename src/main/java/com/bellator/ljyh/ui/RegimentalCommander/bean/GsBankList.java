package com.bellator.ljyh.ui.RegimentalCommander.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Bank card list (bankCard/list).
 */
public class GsBankList {

    private bank data;

    public bank getData() {
        return data;
    }

    /**
     * Payload of GsBankList.
     */
    public static class bank {

        private List<banklist> items;

        public List<banklist> getItems() {
            return items;
        }

        /**
         * One bound bank card, as the card picker shows it.
         */
        public static class banklist implements IPickerViewData {

            private int id;
            private String bank_name;
            private String card_no;

            /**
             * Bank name and the last four digits, e.g. "工商银行(5678)".
             */
            @Override
            public String getPickerViewText() {
                return bank_name + "(" + card_no.substring(card_no.length() - 4) + ")";
            }

            public int getId() {
                return id;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getCard_no() {
                return card_no;
            }
        }
    }
}
