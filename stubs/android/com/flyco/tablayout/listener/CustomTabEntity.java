// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout:FlycoTabLayout_Lib): one tab's data.
package com.flyco.tablayout.listener;

/**
 * Title and icons of one tab of a CommonTabLayout (an icon of 0 means none).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
