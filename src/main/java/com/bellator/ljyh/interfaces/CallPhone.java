/*
 * Single callback that receives a phone number string on click.
 */
package com.bellator.ljyh.interfaces;

public interface CallPhone {

    //打电话的点击事件
    void OnyhqCallBack(String Phone);
}
