package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * Answer of index/goodsDetail. Passed on in intents, so Serializable.
 */
public class NewGoodsDetailGs implements Serializable {

    private GoodsDetailsData data;

    public GoodsDetailsData getData() {
        return data;
    }
}
