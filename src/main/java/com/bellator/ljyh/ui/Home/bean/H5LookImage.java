package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Arguments of the page's "look at images" call, parsed from its JSON.
 */
public class H5LookImage {

    private List<String> imageArr;
    private int index;

    public List<String> getImageArr() {
        return imageArr;
    }

    public int getIndex() {
        return index;
    }
}
