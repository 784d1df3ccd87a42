/*
 * Keeps the app's chosen locale in the static sLocale and applies it to the JVM default and to
 * Android resource configurations. decideAppLanguage takes the stored language, or the system one
 * when none is stored, and setLanguageCode maps it onto a supported code. changeLanguage then
 * saves that code, sets sLocale and updates the application's resources. The updateConfig
 * overloads fall back to a given or stored language only while sLocale is null.
 */
package com.melvolio.app.util;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import com.melvolio.app.MainApplication;
import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.util.enums.Language;

import java.util.Locale;

public class LocaleUtils {
    /**
     * Shared by every method here; getCurrentLocale returns null until setLocale(Locale) has run.
     */
    private static Locale sLocale;

    public static void changeLanguage(String language, PreferenceStorage preferenceStorage) {
        preferenceStorage.setAppLang(language);
        // Only the PT value gets the BR region; every other code builds a language-only Locale.
        if (language.equals(Language.PT.getValue())) {
            setLocale(new Locale(language, "BR"));
        } else {
            setLocale(new Locale(language));
        }
        updateConfig(MainApplication.Companion.getInstance(), MainApplication.Companion.getInstance().getBaseContext().getResources().getConfiguration(), preferenceStorage);
    }

    public static void decideAppLanguage(PreferenceStorage preferenceStorage) {
        String appLang = preferenceStorage.getAppLang();
        // An empty stored value counts as unset. Since changeLanguage saves whatever the mapping
        // yields, the mapped system language is stored from then on.
        if (appLang == null || appLang.equalsIgnoreCase("")) {
            setLanguageCode(MainApplication.Companion.getInstance().getBaseContext().getResources().getConfiguration().locale.getLanguage(), preferenceStorage);
        } else {
            setLanguageCode(appLang, preferenceStorage);
        }
    }

    public static Locale getCurrentLocale() {
        return sLocale;
    }

    // Maps a language code to a supported app language, falling back to Turkish.
    private static void setLanguageCode(String language, PreferenceStorage preferenceStorage) {
        if (language.equalsIgnoreCase(Language.EN.getValue())) {
            changeLanguage(Language.EN.getValue(), preferenceStorage);
        } else if (language.equalsIgnoreCase(Language.AR.getValue())) {
            changeLanguage(Language.AR.getValue(), preferenceStorage);
        } else if (language.equalsIgnoreCase(Language.ES.getValue())) {
            changeLanguage(Language.ES.getValue(), preferenceStorage);
        } else if (!language.equalsIgnoreCase(Language.IN.getValue()) && !language.equalsIgnoreCase(Language.IN2.getValue())) {
            if (language.equalsIgnoreCase(Language.PT.getValue()) || language.equalsIgnoreCase(Language.PT_BR.getValue())) {
                changeLanguage(Language.PT.getValue(), preferenceStorage);
            } else if (language.equalsIgnoreCase(Language.HI.getValue())) {
                changeLanguage(Language.HI.getValue(), preferenceStorage);
            } else {
                changeLanguage(Language.TR.getValue(), preferenceStorage);
            }
        } else {
            changeLanguage(Language.IN.getValue(), preferenceStorage);
        }
    }

    public static void setLocale(Locale locale) {
        sLocale = locale;
        Locale.setDefault(locale);
    }

    public static void updateConfig(ContextThemeWrapper contextThemeWrapper, String language) {
        if (sLocale == null && language != null) {
            setLocale(new Locale(language));
        }
        if (sLocale != null) {
            Configuration configuration = new Configuration();
            configuration.setLocale(sLocale);
            // applyOverrideConfiguration can only be used before the wrapper's resources are first
            // accessed, so this overload must run early in the wrapper's setup.
            contextThemeWrapper.applyOverrideConfiguration(configuration);
        }
    }

    /**
     * Changes the activity's resources and the JVM default in place but leaves sLocale untouched,
     * so getCurrentLocale does not report this locale.
     */
    public static void setLocale(Activity activity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void updateConfig(Application application, Configuration configuration, PreferenceStorage preferenceStorage) {
        if (sLocale == null) {
            String appLang = preferenceStorage.getAppLang();
            if (appLang != null) {
                // A stored code becomes a language-only Locale here, so a stored PT value loses
                // the BR region on this path.
                setLocale(new Locale(appLang));
            }
        }
        // Works on a copy, so the passed configuration is not modified.
        Configuration localized = new Configuration(configuration);
        localized.setLocale(sLocale);
        application.getResources().updateConfiguration(localized, application.getResources().getDisplayMetrics());
    }
}
