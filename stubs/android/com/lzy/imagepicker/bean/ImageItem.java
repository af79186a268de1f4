// Stand-in for ImagePicker 0.x (com.lzy.widget:imagepicker): one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * A picked image, by its file path.
 */
public class ImageItem implements Serializable {

    public String path;
}
