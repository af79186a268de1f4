/*
 * Requests runtime permissions through XXPermissions, either the storage group or coarse location.
 * On a grant, the caller's Permissions callback, if non-null, receives isAll, which XXPermissions
 * sets true when every requested permission was granted. On a denial the callback is not called.
 * Only a permanent denial (quick) opens the app's permission settings screen.
 */
package com.bellator.ljyh.tools;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionUtils {
    public static void getSDtorPermisstion(final Activity mcontext, final Permissions getPm) {
        XXPermissions.with(mcontext)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (getPm != null) {
                            getPm.getPermission(isAll);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mcontext);
                        }
                    }
                });
    }


    public static void getLocationtorPermisstion(final Activity mcontext, final Permissions getPm) {
        // A short toast appears before every location request, even when the permission is already
        // held.
        Toast.makeText(mcontext, "要去获取权限", Toast.LENGTH_SHORT).show();
        XXPermissions.with(mcontext)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (getPm != null) {
                            getPm.getPermission(isAll);
                        }

                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mcontext);
                        }
                    }
                });
    }


    /**
     * Receives the grant outcome. Both static helpers take it as a parameter and skip it when it
     * is null.
     */
    public interface Permissions {
        void getPermission(boolean isAll);
    }


    private Permissions getPm;

    public void setGetPm(Permissions getPm) {
        this.getPm = getPm;
    }
}
