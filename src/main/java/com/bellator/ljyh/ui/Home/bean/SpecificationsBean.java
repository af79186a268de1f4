/*
 * Holds one named group of spec options and the list of its items, each an item text with its own
 * id. Both levels are Serializable, so a whole group can be written out and read back.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A spec group of a goods as the server sends it.
 */
public class SpecificationsBean implements Serializable {

    private String id;
    /**
     * Returned as stored with nothing to default it, so it may be null; check before iterating.
     */
    private List<SpeItem> spec_item;
    private String name;

    public String getId() {
        return id;
    }

    public List<SpeItem> getSpec_item() {
        return spec_item;
    }

    public String getName() {
        return name;
    }

    /**
     * A spec item.
     */
    public static class SpeItem implements Serializable {

        private String item;
        private String id;

        public String getItem() {
            return item;
        }

        public String getId() {
            return id;
        }
    }
}
