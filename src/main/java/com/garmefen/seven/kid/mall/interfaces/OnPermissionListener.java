/*
 * Reports a permission request's outcome: granted, or the list of denied permissions.
 */
package com.garmefen.seven.kid.mall.interfaces;

import java.util.List;

public interface OnPermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermissionList);
}
