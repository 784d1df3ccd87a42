// Stand-in for the Singular attribution SDK (com.singular.sdk), which no registry serves. It keeps
// the members the app calls: init with a config; a Singular link handed to the config is resolved
// from the opening intent's data (its "_dl" parameter when present, else the link itself).
package com.singular.sdk;

import android.content.Context;
import android.net.Uri;

public final class Singular {
    private static SingularConfig config;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig singularConfig) {
        if (context == null || singularConfig == null) return false;
        config = singularConfig;
        if (singularConfig.linkHandler != null && singularConfig.linkIntent != null) {
            Uri data = singularConfig.linkIntent.getData();
            if (data != null) {
                String deeplink = data.isHierarchical() && data.getQueryParameter("_dl") != null
                        ? data.getQueryParameter("_dl") : data.toString();
                singularConfig.linkHandler.onResolved(new SingularLinkParams(deeplink));
            }
        }
        return true;
    }

    private static final java.util.List<String> events = new java.util.ArrayList<>();

    /** Keeps the event name (in memory, in order) once init has run; false otherwise. */
    public static synchronized boolean event(String eventName) {
        if (config == null || eventName == null || eventName.isEmpty()) return false;
        events.add(eventName);
        return true;
    }

    public static boolean isInitialized() {
        return config != null;
    }
}
