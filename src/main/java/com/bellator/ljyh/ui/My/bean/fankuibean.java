/*
 * Holds a text option and a mutable selected flag; the text is fixed at construction. Items are
 * not linked to each other, so a single-choice list must clear the old flag itself.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 文字选项 (反馈类型, 售后原因等)
 */
public class fankuibean {
    private String type;
    private boolean select;

    public fankuibean(String type, boolean select) {
        this.type = type;
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
