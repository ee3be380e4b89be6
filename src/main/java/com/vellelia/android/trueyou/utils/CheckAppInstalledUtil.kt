package com.vellelia.android.trueyou.utils

import android.content.Context
import android.content.pm.PackageManager

object CheckAppInstalledUtil {

    /**
     * True when an app with this package name is installed; false for a null context.
     */
    fun isAppInstalled(context: Context?, packageName: String): Boolean {
        return try {
            context?.packageManager?.getPackageInfo(packageName, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
