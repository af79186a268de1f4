/*
 * Single callback that receives a title string and a Bitmap.
 */
package com.bellator.ljyh.interfaces;

import android.graphics.Bitmap;

public interface InvitedNew {

    //邀请新人的分享
    void Onclick(String Title, Bitmap bitmap);
}
