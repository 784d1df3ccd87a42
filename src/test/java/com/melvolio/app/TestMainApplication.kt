package com.melvolio.app

import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.res.Resources
import android.util.Log
import org.xmlpull.v1.XmlPullParser
import org.robolectric.Shadows.shadowOf

/**
 * The application as Android starts it. Android creates the manifest's content providers before the
 * application's onCreate (Firebase's init provider starts FirebaseApp, androidx.startup's starts
 * WorkManager there) and has granted the normal permissions the manifest asks for at install (the
 * platform's manifest gives each one's protection level; a dangerous one waits for the user's answer to the
 * app's prompt); Robolectric 4.18 does neither. And Android refuses to bind a service the manifest does not
 * declare (Firebase Sessions' lifecycle service, which only a merged manifest would), where
 * Robolectric connects it with a null binder. An exception a background thread leaves uncaught
 * ends the app's process on Android; here it is logged, so that it does not end the test JVM. Robolectric picks this class by
 * its name ("Test" + the manifest's application) for every test and for the start, and it does
 * those steps first.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val normal = mutableSetOf<String>()
        val android = "http://schemas.android.com/apk/res/android"
        Resources.getSystem().assets.openXmlResourceParser("AndroidManifest.xml").use { platform ->
            while (platform.next() != XmlPullParser.END_DOCUMENT) {
                if (platform.eventType != XmlPullParser.START_TAG || platform.name != "permission") continue
                val level = platform.getAttributeIntValue(android, "protectionLevel", -1)
                if (level and PermissionInfo.PROTECTION_MASK_BASE == PermissionInfo.PROTECTION_NORMAL) normal += platform.getAttributeValue(android, "name")
            }
        }
        shadowOf(this).grantPermissions(*requested.filter { it in normal }.toTypedArray())
        shadowOf(this).declareComponentUnbindable(ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> Log.e("TestMainApplication", "uncaught on ${thread.name}", e) }
        super.onCreate()
    }
}
