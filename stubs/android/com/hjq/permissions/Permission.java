// Stand-in for XXPermissions 5.x (com.hjq:xxpermissions): permission name constants.
package com.hjq.permissions;

import android.Manifest;

/**
 * Permission groups requested together.
 */
public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
