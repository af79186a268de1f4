// Stand-in for youth Banner 1.4.x (com.youth.banner:banner): the image loader the app extends.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Creates the page views of a Banner and loads each image path into them.
 */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
