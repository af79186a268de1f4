/*
 * Mixed callbacks: a position click, a coupon click with two flags, and a Bitmap.
 */
package com.bellator.ljyh.interfaces;

import android.graphics.Bitmap;

public interface TongYong {

    //用于点击事件
    void Onclick(int position);


    //优惠券点击事件
    void OnyhqCallBack(int position, boolean Tag, boolean batchNum);

    //用于图片点击的事件
    void  OnimgCallBack( Bitmap imgurl );
}
