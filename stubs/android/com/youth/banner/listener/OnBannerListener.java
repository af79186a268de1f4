// Stand-in for youth Banner 1.4.x (com.youth.banner:banner): the page click listener.
package com.youth.banner.listener;

/**
 * Called with the index of the clicked page.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
