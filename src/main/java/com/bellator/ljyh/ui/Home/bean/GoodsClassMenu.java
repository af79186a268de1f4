package com.bellator.ljyh.ui.Home.bean;

/**
 * One entry of the category menu on the classification screen. title keeps the second text the
 * menu is built with; the menu shows name.
 */
public class GoodsClassMenu {

    private String id;
    private String name;
    private String title;
    private boolean selcet;

    public GoodsClassMenu(String id, String name, String title, boolean selcet) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.selcet = selcet;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }
}
