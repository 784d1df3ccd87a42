/*
 * Initializes the ads SDK at app start-up by reading an application ID from the manifest's
 * meta-data and passing it to MobileAds.initialize. Because the class is a content provider, the
 * platform creates it and calls onCreate when the app process starts, before Application.onCreate
 * runs. onCreate caches the Application first, since getAppID reads the package manager through
 * it, and only then starts initialization. The data methods (query, getType, insert, update,
 * delete) serve nothing and return null or zero.
 */
package com.fentavio.ads.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.fentavio.ads.common.MobileAds;

public class FentaVioAdsInitProvider extends ContentProvider {

    private Application context;
    private boolean bForceBackGroudInit = false;

    private String getAppID() {
        String appID = null;
        try {
            // GET_META_DATA is required for metaData to be filled in. The lookup is for this app's
            // own package, and a NameNotFoundException is printed and yields a null ID.
            ApplicationInfo application = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (application != null) {
                Bundle metaData = application.metaData;
                if (metaData != null) {
                    appID = application.metaData.getString("com.fentavio.ads.APPLICATION_ID");
                }
            }
        }
        catch(PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        return appID;
    }
    private void initializeSDK() {
        String appID = getAppID();
        // With no ID, initialization is skipped. The exception is thrown only when the force flag
        // is set, and the flag starts out false.
        if(appID != null)
            MobileAds.initialize(context, appID);
        else {
            if(bForceBackGroudInit) {
                String errorMessage = "\n\n******************************************************************************\n"
                        + "* SampleCorp Ads SDK was initialized incorrectly. SampleCorp publishers      *\n"
                        + "* should follow the instructions here:                                       *\n"
                        + "* https://docs.example/ads-sdk-android                                       *\n"
                        + "* to add a valid App ID inside the AndroidManifest.                          *\n"
                        + "******************************************************************************\n\n";
                throw new IllegalStateException(errorMessage);
            }
        }
    }
    @Override
    public boolean onCreate() {
        // Must be assigned before initializeSDK, because getAppID dereferences context.
        context = (Application) getContext();
        initializeSDK();
        registerLifeCycle();
        return false;
    }

    private void registerLifeCycle() {

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }
    @Override
    public String getType(Uri uri) {
        return null;
    }
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
