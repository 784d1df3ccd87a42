/*
 * Builds localized month names and holds them in a static map keyed 1 to 12, which other classes
 * read through the class. Each construction rebuilds that map using CustomPicker.lang, so every
 * reader sees the names from the latest construction.
 */
package com.selsania;

import com.melvolio.app.R;
import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class DateInfoManager {
    public Context context;
    public ArrayList<Integer> yearsArray = new ArrayList<Integer>();
    public ArrayList<Integer> yearRange = new ArrayList<>();

    public static HashMap<Integer, Month> monthsArray;

    public DateInfoManager(Context context) {
        this.context = context;
        monthsArray = prepareMonths();
    }

    private HashMap<Integer,Month> prepareMonths() {
        HashMap<Integer, Month> months = new HashMap<>();
        // Calendar months count from 0, so key 1 takes index 0. February is paired with 28 in
        // every year.
        months.put(1, new Month(getMonthName(0,CustomPicker.lang, false), 31));
        months.put(2, new Month(getMonthName(1,CustomPicker.lang, false), 28));
        months.put(3, new Month(getMonthName(2,CustomPicker.lang, false), 31));
        months.put(4, new Month(getMonthName(3,CustomPicker.lang, false), 30));
        months.put(5, new Month(getMonthName(4,CustomPicker.lang, false), 31));
        months.put(6, new Month(getMonthName(5,CustomPicker.lang, false), 30));
        months.put(7, new Month(getMonthName(6,CustomPicker.lang, false), 31));
        months.put(8, new Month(getMonthName(7,CustomPicker.lang, false), 31));
        months.put(9, new Month(getMonthName(8,CustomPicker.lang, false), 30));
        months.put(10, new Month(getMonthName(9,CustomPicker.lang, false), 31));
        months.put(11, new Month(getMonthName(10,CustomPicker.lang, false), 30));
        months.put(12, new Month(getMonthName(11,CustomPicker.lang, false), 31));

        return months;
    }

    private String getMonthName(int month, Locale locale, boolean shortName) {
        String monthNameFormat = shortName ? "%tb" : "%tB";
        Calendar cal = Calendar.getInstance(locale);
        // Day 1 is set so the date cannot roll over: on the 31st, index 1 with day 31 would
        // resolve to March. %tB then gives the full name and %tb the short one, in the given
        // locale.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, 1);
        return String.format(locale, monthNameFormat, cal);
    }

    /**
     * September keeps four letters and every other name keeps three, so September gives Sept and
     * October gives Oct. The check needs DatePickerFragment.self, which is set once a dialog view
     * is created.
     */
    public String abbreviateMonth(String monthName){
        String result;
        if (monthName.equalsIgnoreCase(DatePickerFragment.self.getString(R.string.September))){
           result= monthName.substring(0,4);
        }else {
             result= monthName.substring(0,3);
        }
        return result;
    }

}
