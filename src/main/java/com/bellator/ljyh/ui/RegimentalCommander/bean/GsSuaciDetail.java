/*
 * Holds one material's text, share count and image list. Both the wrapper and the payload
 * implement Serializable, so an instance can go through Java serialization as a whole. The nested
 * field would otherwise raise NotSerializableException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One material (material/material_detail): text, share count and images.
 */
public class GsSuaciDetail implements Serializable {

    private suacidetail data;

    public suacidetail getData() {
        return data;
    }

    /**
     * Payload of GsSuaciDetail.
     */
    public static class suacidetail implements Serializable {

        private String content;
        private String transmit;
        private List<String> thumb;

        public String getContent() {
            return content;
        }

        public String getTransmit() {
            return transmit;
        }

        public List<String> getThumb() {
            return thumb;
        }
    }
}
