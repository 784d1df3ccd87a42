/*
 * App-wide constants: a marker string for an invalid JWT, request codes for location and contact
 * permission requests, Android permission names grouped by feature, a default dialing prefix and
 * three NSFW levels.
 */
package com.melvolio.app.social.util;

import android.Manifest;

public final class Constants {
    /**
     * The only instance, because the private constructor blocks any other.
     */
    public static final Constants INSTANCE = new Constants();
    public static final String INVALID_JWT = "invalid-jwt";
    public static final int REQUEST_CODE_LOCATION_PERMISSION = 102;
    public final static String CAMERA = Manifest.permission.CAMERA;
    public final static String MEDIA_BEFORE_T = Manifest.permission.READ_EXTERNAL_STORAGE;
    public final static String MEDIA = Manifest.permission.READ_MEDIA_IMAGES;
    public final static String CONTACTS = Manifest.permission.READ_CONTACTS;
    public final static String DOWNLOAD = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final static String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public final static String LOCATION_PRECISE = Manifest.permission.ACCESS_FINE_LOCATION;
    public final static String NOTIFICATION = Manifest.permission.POST_NOTIFICATIONS;
    public static final String DEFAULT_COUNTRY_CODE = "+90";
    public static final int CONTACT_REQUEST_CODE = 101;
    /**
     * Levels rise with the value: safe 0, questionable 1, porn 2.
     */
    public static final int NSFW_SAFE = 0;
    public static final int NSFW_QUESTIONABLE = 1;
    public static final int NSFW_PORN = 2;

    private Constants() {
    }
}
