/*
 * Reads the app's version name and version code for the current package from PackageManager and
 * returns them as strings, or an empty string if the lookup fails; it also turns the home A/B test
 * flag into "1" or "0".
 */
package com.melvolio.app.util

import timber.log.Timber
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object VersionUtils {

    fun getAppVersion(context: Context): String =
        try {
            val pInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.tag("VersionUtils").d("")
            ""
        }

    fun getAppVersionCode(context: Context): String {
        return try {
            val pInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28 and holds the full 64-bit code; older versions
            // only have the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode.toString()
            } else {
                pInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.tag("VersionUtils").d("")
            ""
        }
    }

    fun getNewHomeABTest(homeABTest: Boolean): String {
        return if (homeABTest) "1" else "0"
    }
}
