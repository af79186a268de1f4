/*
 * Gives a ViewPager one full-size, center-cropped ImageView per drawable id in images. Each view
 * is built when the pager asks for its page and removed when the pager drops it. No view is
 * reused.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 引导页图片适配器：每页一张铺满的本地图片。
 */
public class CustomPagerAdapter extends PagerAdapter {
    private Context mContext;
    private int[] images;

    public CustomPagerAdapter(Context mContext, int[] images) {
        this.mContext = mContext;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The page count is the array length, so an empty array gives a pager with no pages.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a reference comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(images[position]);
        // The view must be in the container before it is returned. MATCH_PARENT in both directions
        // makes it fill the page.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
