/*
 * Holds material lists. The rows are SucaiBean from the Home package, so that class's fields
 * decide what each list entry carries.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import com.bellator.ljyh.ui.Home.bean.SucaiBean;

import java.util.List;

/**
 * Material list (material/material_list, meterial/list).
 */
public class GsSucai {

    private sucai data;

    public sucai getData() {
        return data;
    }

    /**
     * Payload of GsSucai.
     */
    public static class sucai {

        private List<SucaiBean> items;

        public List<SucaiBean> getItems() {
            return items;
        }
    }
}
