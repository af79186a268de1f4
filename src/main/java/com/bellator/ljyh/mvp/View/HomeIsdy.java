/*
 * Declares a single click callback carrying an item position and a second int.
 */
package com.bellator.ljyh.mvp.View;

public   interface HomeIsdy {
    public abstract void Onclick(int itemPosition, int i);
}
