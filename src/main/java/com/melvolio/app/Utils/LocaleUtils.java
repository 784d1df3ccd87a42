/*
 * Keeps the app language in DefaultPref and in a static Locale that is also set as the JVM
 * default. decideAppLanguage maps the stored or device language to en, ar or tr and applies it
 * with changeLanguage. Before Jelly Bean MR1, the Application's resources are updated directly.
 * From Jelly Bean MR1 on, each activity must apply the locale with
 * updateConfig(ContextThemeWrapper).
 */
package com.melvolio.app.Utils;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.ContextThemeWrapper;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.FalApp;

import java.util.Locale;

public class LocaleUtils
{
    /**
     * Null until setLocale runs in this process; checkActivityNeedToStart and updateConfig read
     * null as "not applied yet".
     */
    private static Locale sLocale;

    public enum Language{
        AR,
        EN,
        TR;
    }

    public static void changeLanguage(String lang){
        DefaultPref.setAppLanguage(lang);
        Locale locale = new Locale(lang);
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(FalApp.getInstance(), FalApp.getInstance().getBaseContext().getResources().getConfiguration());
    }

    /**
     * Any stored value other than en or ar becomes tr (e.g. "de" gives tr). With nothing stored,
     * the device language is used only when FalApp.langEnable is true, so device "ar" gives ar;
     * otherwise the result is tr.
     */
    public static void decideAppLanguage() {
        String lang = DefaultPref.getAppLanguage();
        if (lang != null && !lang.equalsIgnoreCase("")){
            if (lang.equalsIgnoreCase("en")){
                LocaleUtils.changeLanguage("en");
            }else if (lang.equalsIgnoreCase("ar")){
                LocaleUtils.changeLanguage("ar");
            }else{
                LocaleUtils.changeLanguage("tr");
            }
        }else{
            if (FalApp.langEnable){
                String deviceLanguage = FalApp.getInstance().getBaseContext().getResources().getConfiguration().locale.getLanguage();
                if (deviceLanguage.equalsIgnoreCase("en")){
                    LocaleUtils.changeLanguage("en");
                }else if (deviceLanguage.equalsIgnoreCase("ar")){
                    LocaleUtils.changeLanguage("ar");
                }else{
                    LocaleUtils.changeLanguage("tr");
                }
            }else{
                LocaleUtils.changeLanguage("tr");
            }
        }
    }

    /**
     * The switch is case-sensitive and treats any unknown code as TR.
     */
    public static Language getDeviceLanguage(){
        switch (DefaultPref.getAppLanguage()){
            case "tr":
                return Language.TR;
            case "en":
                return Language.EN;
            case "ar":
                return Language.AR;
            default:
                return Language.TR;
        }
    }

    /**
     * These checks ignore case, unlike getDeviceLanguage: a stored "EN" makes isLanguageEn true
     * while getDeviceLanguage returns TR.
     */
    public static boolean isLanguageTr(){
        return DefaultPref.getAppLanguage().equalsIgnoreCase("tr");
    }

    public static boolean isLanguageAr(){
        return DefaultPref.getAppLanguage().equalsIgnoreCase("ar");
    }

    public static boolean isLanguageEn(){
        return DefaultPref.getAppLanguage().equalsIgnoreCase("en");
    }

    /**
     * When no locale has been applied and a language is stored, it sets the locale and navigates
     * to the main activity, returning true so the caller can stop its own startup.
     */
    public static boolean checkActivityNeedToStart(BaseActivity activity){
        if (sLocale == null){
            String lang = DefaultPref.getAppLanguage();
            if (lang != null){
                LocaleUtils.setLocale(new Locale(lang));
                activity.navigateToMainActivity();
                return true;
            }
            else return false;
        }else{
            return false;
        }
    }

    public static Locale getCurrentLocale() {
        return sLocale;
    }

    /**
     * Also changes the JVM default, which affects locale-dependent formatting across the app.
     */
    public static void setLocale(Locale mLocale)
    {
        sLocale = mLocale;
        Locale.setDefault(sLocale);
    }

    /**
     * Restores sLocale from the stored language when needed. ContextThemeWrapper accepts
     * applyOverrideConfiguration only before its resources are first used, so this must run early
     * in the activity's setup.
     */
    public static void updateConfig(ContextThemeWrapper wrapper)
    {
        if (sLocale == null){
            String lang = DefaultPref.getAppLanguage();
            if (lang != null){
                LocaleUtils.setLocale(new Locale(lang));
            }
        }
        // Now use sLocale everywhere instead of the default locale
        if (sLocale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            Configuration configuration = new Configuration();
            configuration.setLocale(sLocale);
            wrapper.applyOverrideConfiguration(configuration);
        }
    }

    /**
     * Does nothing on Jelly Bean MR1 and later; the configuration is copied, so the caller's
     * object is not changed.
     */
    public static void updateConfig(Application wrapper, Configuration configuration )
    {
        if (sLocale != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            Configuration conf = new Configuration( configuration );
            conf.locale = sLocale;
            Resources res = wrapper.getBaseContext().getResources();
            res.updateConfiguration( conf, res.getDisplayMetrics() );
        }
    }
}
