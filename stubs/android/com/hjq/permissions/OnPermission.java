// Stand-in for XXPermissions 5.x (com.hjq:xxpermissions): the request result callback.
package com.hjq.permissions;

import java.util.List;

/**
 * Result of a permission request: the granted ones (isAll when every requested one was granted)
 * and the denied ones (quick when one of them was denied for good).
 */
public interface OnPermission {

    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
