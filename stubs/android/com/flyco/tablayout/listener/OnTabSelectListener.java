// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout:FlycoTabLayout_Lib): tab click listener.
package com.flyco.tablayout.listener;

/**
 * Called when the user taps a tab: onTabSelect for another tab, onTabReselect for the current one.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
