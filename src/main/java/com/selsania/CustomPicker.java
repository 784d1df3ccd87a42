/*
 * Builds a date picker dialog for an activity and shows it through the activity's support fragment
 * manager. The constructors set the static lang before creating the dialog, because creating it
 * builds the month names from lang. baseActivity, lang and resultDate are static and shared by
 * every picker, and the dialog's Done button fills resultDate.
 */
package com.selsania;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;

import java.util.Locale;

public class CustomPicker {
    private DatePickerFragment dateView;
    private FragmentManager fm;
    public static AppCompatActivity baseActivity;
    public static Locale lang;
    public static String resultDate;




    /**
     * Sets no lang, style or listener, so the dialog uses whatever static values an earlier picker
     * left.
     */
    public CustomPicker(AppCompatActivity activity) {
        this.baseActivity = activity;
        fm = baseActivity.getSupportFragmentManager();
        dateView = DatePickerFragment.newInstance();
    }

    // language param is the language code used to build the Locale
    public CustomPicker(AppCompatActivity activity, StyleConfig styleConfig, String language, SelectListener selectListener) {
        this.baseActivity = activity;
        fm = baseActivity.getSupportFragmentManager();
        // lang is read by DateInfoManager when it builds the localized month names, which the
        // dialog's instance does at once.
        lang = new Locale(language);
        dateView = DatePickerFragment.newInstance(activity, styleConfig,selectListener);
    }

    @SuppressLint("NewApi")
    public CustomPicker(AppCompatActivity activity, StyleConfig styleConfig, SelectedDateListItem defaultDate, String language, int startYear, int endYear, SelectListener selectListener) {
        this.baseActivity = activity;
        fm = baseActivity.getSupportFragmentManager();
        lang = new Locale(language);
        dateView = DatePickerFragment.newInstance(activity, styleConfig, startYear, endYear, selectListener);
        // The selection is static and is set after the dialog is built, so it replaces any earlier
        // selection.
        DatePickerFragment.selectedDateListItem = defaultDate;
    }
    @SuppressLint("NewApi")
    public void changeLanguage(String locale_name) {
        Locale myLocale = new Locale(locale_name);
        Locale.setDefault(myLocale);
        Resources res = baseActivity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, dm);
    }


    /**
     * Null until Done is pressed in some dialog, then day/month/year such as 5/3/1990.
     */
    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public void show(){
        dateView.show(fm,"fragment");
    }

}
