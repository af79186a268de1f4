/*
 * Holds the four texts and the optional left-button color for ConfirmDiyDialog. It is Serializable
 * so the dialog can store it in its arguments Bundle and get it back after recreation. The texts
 * are fixed in the constructor; only the color can change afterwards.
 */
package com.bellator.ljyh.view.dialogflm;

import java.io.Serializable;

/**
 * ConfirmDiyDialog 的内容：标题、内容、左右按钮文字，以及左按钮文字颜色（0 为布局默认色）。
 */
public class DialogInfo implements Serializable {
    private String title;
    private String message;
    private String leftStr;
    private String rightStr;
    /**
     * Stays 0 until setLeftStrTextColor is called, and ConfirmDiyDialog then keeps the layout's
     * color.
     */
    private int leftStrTextColor;

    public DialogInfo(String title, String message, String leftStr, String rightStr) {
        this.title = title;
        this.message = message;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getLeftStr() {
        return leftStr;
    }

    public String getRightStr() {
        return rightStr;
    }

    public int getLeftStrTextColor() {
        return leftStrTextColor;
    }

    /**
     * The color is read when ConfirmDiyDialog binds its view, so it has to be set before that
     * point.
     */
    public void setLeftStrTextColor(int leftStrTextColor) {
        this.leftStrTextColor = leftStrTextColor;
    }
}
