package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * Order paid through WeChat, saved with saveObject under Configs.SAVE_WX_ORDER_KEY; MainActivity
 * opens the order when pay is set and clears the flag.
 */
public class WxOrderInfo implements Serializable {

    private boolean pay;
    private String carId;
    private String orderId;

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public String getCarId() {
        return carId;
    }

    public String getOrderId() {
        return orderId;
    }
}
