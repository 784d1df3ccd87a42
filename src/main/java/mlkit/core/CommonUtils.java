/*
 * Static helpers that produce an app version string and a locale tag, sharing one logger.
 */
package mlkit.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

public abstract class CommonUtils {
    public static final GmsLogger LOGGER = new GmsLogger("CommonUtils", "");

    /**
     * Returns the package's versionCode as a decimal string. If the package is not found, it logs
     * the exception text and returns an empty string instead of throwing.
     */
    public static String getAppVersion(Context context) {
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String error = e.toString();
            // The builder is presized to the prefix length plus the error text length, so
            // appending both never has to grow it.
            StringBuilder sb = new StringBuilder("Exception thrown when trying to get app version ".length() + String.valueOf(error).length());
            sb.append("Exception thrown when trying to get app version ");
            sb.append(error);
            LOGGER.e("CommonUtils", sb.toString());
            version = "";
        }
        return version;
    }


    public static String getLocaleTag(Locale locale) {
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        // Below Lollipop the tag is built by hand as the language, then "-country" and "-variant"
        // only when they are non-empty. For example, language en, country US and an empty variant
        // give "en-US".
        String language = locale.getLanguage();
        StringBuilder sb = new StringBuilder(language);
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            sb.append('-');
            sb.append(country);
        }
        String variant = locale.getVariant();
        if (!TextUtils.isEmpty(variant)) {
            sb.append('-');
            sb.append(variant);
        }
        return sb.toString();
    }
}
