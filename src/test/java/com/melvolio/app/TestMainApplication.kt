package com.melvolio.app

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf

/**
 * The application as Android starts it. Android creates the manifest's content providers before the
 * application's onCreate (Firebase's init provider starts FirebaseApp, androidx.startup's starts
 * WorkManager there) and has granted the normal permissions the manifest asks for at install;
 * Robolectric 4.18 does neither. Robolectric picks this class by
 * its name ("Test" + the manifest's application) for every test and for the start, and it does
 * those steps first.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(this).grantPermissions(*requested.orEmpty())
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }
}
