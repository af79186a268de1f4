package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of index/startPage: the start page advert.
 */
public class welcomeGs {

    private List<welcomgg> data;

    public List<welcomgg> getData() {
        return data;
    }

    /**
     * Start page advert and where tapping it leads; jump_type is a number as text.
     */
    public static class welcomgg extends JumpTarget {
    }
}
