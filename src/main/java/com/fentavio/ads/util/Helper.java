/*
 * Static helpers for identifiers and device and app facts: random UUID strings, hashed ANDROID_ID
 * values, package name and version, a three-letter country code, OS and SDK version strings, a
 * permission check and a log line for an impression response. No method keeps state between calls;
 * each reads from the Context passed in or from system classes. The hash helpers return null when
 * hashing fails, and getAppVersion falls back to "0.0.0" when the package can't be found.
 */
package com.fentavio.ads.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.fentavio.ads.logging.ASLog;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class Helper {

    /**
     * Base address for API calls; the trailing slash lets relative endpoint paths resolve beneath
     * it.
     */
    public static final String ADNETWORK_BASE_URL = "https://api.gonetwork.io/";
    public static final String PLATFORM = "Android";

    /**
     * Hashes the platform-default-charset bytes of b into 32 lowercase hex digits, or returns null
     * if the MD5 algorithm is unavailable.
     */
    private static String MD5(String b) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            md.update(b.getBytes());
            byte[] digest = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; ++i) {
                // OR-ing in 0x100 forces three hex digits and substring(1) drops the leading 1,
                // keeping zero padding: byte 0x0A gives "10a" then "0a", and byte -1 gives "1ff"
                // then "ff".
                sb.append(Integer.toHexString((digest[i] & 0xFF) | 0x100).substring(1));
            }
            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Hashes the UTF-8 bytes of b with SHA-1 into 40 lowercase hex digits via byteArrayToString;
     * any exception, including one from a null b, is printed and the method returns null.
     */
    private static String SHA1(String b) {

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(b.getBytes("UTF-8"));

            return byteArrayToString(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String byteArrayToString(byte[] b) {
        StringBuilder result = new StringBuilder();
        for (byte byteChar : b) {
            // The %02x conversion prints a byte as unsigned, so -1 becomes "ff" and 10 becomes
            // "0a".
            result.append(String.format(Locale.getDefault(), "%02x", byteChar));
        }
        return result.toString();
    }

    public static String generateAdRequestUniqueID() {
        return generateUniqueID();
    }

    /**
     * Random UUID in the 36-character hyphenated form; generateAdRequestUniqueID and
     * generateUniqueImpressionID both delegate here, so all three share one format.
     */
    public static String generateUniqueID() {
        return UUID.randomUUID().toString();
    }

    public static String generateUniqueImpressionID() {
        return generateUniqueID();
    }

    /**
     * Reads the device's ANDROID_ID setting; the two public wrappers return only its MD5 or SHA-1
     * hash.
     */
    private static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getAndroidIDMD5(Context context) {
        return MD5(getAndroidID(context));
    }

    public static String getAndroidIDSHA1(Context context) {
        return SHA1(getAndroidID(context));
    }

    public static String getAppBundle(Context context){
        return  context.getPackageName();
    }

    /**
     * Returns the versionName from this package's PackageInfo; if the package manager can't find
     * the package, the error is printed and "0.0.0" is returned.
     */
    public static String getAppVersion(Context context) {

        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "0.0.0";
    }

    public static String getCountryCode(Context context) {
        String countryCode;

        TelephonyManager mTelephonyMgr;
        mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The network's ISO country code is preferred, e.g. "us" becomes "USA" below; only when it
        // is null or empty does the method fall back to the configured locale.
        countryCode = mTelephonyMgr.getNetworkCountryIso();

        if (countryCode != null && !countryCode.isEmpty()) {
            // Locale.getISO3Country throws MissingResourceException when no three-letter code
            // exists for the two-letter one.
            return new Locale("", countryCode).getISO3Country();
        } else {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale locale = configuration.locale;
            if (locale != null) {
                return locale.getISO3Country();
            }
        }
        // Reached only when the network code is missing and the configuration has no locale.
        return null;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        boolean isGranted = false;

        // Any exception from the check is swallowed, so an error reads as not granted.
        try {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            }
        } catch (Exception ex) {

        }

        return isGranted;
    }

    /**
     * Logs the status code and body at debug level on success, or an error line when the response
     * is null, its body is null, or reading the body fails.
     */
    public static void logImpressionResponse(Response<ResponseBody> response) {
        if (response != null) {
            if (response.body() != null) {
                try {
                    // ResponseBody.string() reads the whole body and a body can be read only once,
                    // so it is consumed here.
                    ASLog.d("Impression Event Sent Successfully! " + response.code() + " " + response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();

                    ASLog.e("Impression Event Sent Successfully! But can't parse body " + response.code());
                }
            } else {
                ASLog.e("Impression Event Sent Successfully! But body is null " + response.code());
            }
        } else {
            ASLog.e("Impression Event Sent Successfully! But response is null");
        }
    }

    public static String getSDKVersion() {
        return "1.3.1";
    }
}
