/*
 * Holds one int, num, set through the constructor or setter; the no-argument constructor leaves it
 * 0.
 */
package com.bellator.ljyh.ui.ClassiFication.bean;

public class MyClassnum {
    public MyClassnum() {
    }

    public MyClassnum(int index) {
        this.num = index;
    }

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
