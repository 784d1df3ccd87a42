/*
 * Builds the verification script resource lists for an OMID ad session and loads OMID JavaScript
 * from the app's assets. getVerificationScriptResources turns VerificationResource entries into
 * library objects, while getDefaultVerificationScriptResources supplies a single entry with the
 * vendor key and a fixed script URL. getJs reads an asset into a string, and getOmidJs and
 * getVerificationJs call it with the two asset paths below.
 */
package com.fentavio.ads.util;

import android.content.Context;

import com.fentavio.ads.data.VerificationResource;
import com.fentavio.ads.logging.ASLog;
import com.iab.omid.library.appsamurai.adsession.VerificationScriptResource;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class OmidUtil {

    public static final String VERIFICATION_JS_URL = "https://s3-eu-west-1.amazonaws.com/qa-monetization/mobile-sdk/omidsdk/1.2.8/omid-validation-verification-script-v1.js";


    public static final String PARTNER_NAME = "com.fentavio.adsdk";
    public static final String VENDOR_KEY = "FentaVio";

    /**
     * Paths relative to the assets folder, opened by getJs through AssetManager.open.
     */
    public static final String OMID_JS_PATH = "omsdk/omsdk-v1.js";
    public static final String OMID_VERIFICATION_JS_PATH = "omsdk/omid-validation-verification-script-v1.js";

    /**
     * Builds one resource per entry from its key, URL and parameters. The try wraps the whole
     * loop, so the first malformed URL or rejected argument ends it: with three entries and a bad
     * second URL, the list holds only the first. A null list throws NullPointerException, which is
     * not caught here.
     */
    public static List<VerificationScriptResource> getVerificationScriptResources(ArrayList<VerificationResource> list) {
        List<VerificationScriptResource> verificationScriptResources = new ArrayList<>();

        try {
            for (VerificationResource verificationResource : list) {
                verificationScriptResources.add(
                        VerificationScriptResource.createVerificationScriptResourceWithParameters(verificationResource.getKey(),
                                new URL(verificationResource.getUrl()),
                                verificationResource.getParams()
                        )
                );
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return verificationScriptResources;
    }

    /**
     * Returns a one-element list built from VENDOR_KEY and VERIFICATION_JS_URL, or an empty list
     * if creating the resource fails.
     */
    public static List<VerificationScriptResource> getDefaultVerificationScriptResources() {
        List<VerificationScriptResource> verificationScriptResources = new ArrayList<>();

        try {
            verificationScriptResources.add(
                    VerificationScriptResource.createVerificationScriptResourceWithoutParameters(VENDOR_KEY,
                            new URL(VERIFICATION_JS_URL)));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return verificationScriptResources;
    }


    public static String getJs(Context context, String path) {
        // try-with-resources closes the reader and the asset stream on every path, including the
        // error path.
        try (InputStream is = context.getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 16384)) {

            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int r;
            // Text is decoded as UTF-8 and copied in 4096-char chunks until read returns -1 at end
            // of stream.
            while ((r = reader.read(buf)) != -1) {
                sb.append(buf, 0, r);
            }
            return sb.toString();

        } catch (Exception e) {
            // A missing asset or read failure is logged with its path and the method returns null,
            // so callers must handle null.
            ASLog.e("Parsing error for " + path + " " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns the asset text, or null when it can't be read.
     */
    public static String getOmidJs(Context context) {
        try {
            return getJs(context, OMID_JS_PATH);
        } catch (Exception e) {
            ASLog.e("Parsing error for omsdk: " + e.getMessage());
        }
        return null;
    }

    public static String getVerificationJs(Context context) {
        try {
            return getJs(context, OMID_VERIFICATION_JS_PATH);
        } catch (Exception e) {
            ASLog.e("Parsing error for omsdk: " + e.getMessage());
        }
        return null;
    }
}
