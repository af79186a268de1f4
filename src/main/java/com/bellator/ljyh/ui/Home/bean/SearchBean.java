package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Search history as the search screens save it with saveObject.
 */
public class SearchBean implements Serializable {

    private List<String> searchList;

    public List<String> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<String> searchList) {
        this.searchList = searchList;
    }
}
