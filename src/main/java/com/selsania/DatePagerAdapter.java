/*
 * Gives the date picker's pager a new year, month or day fragment for each page index, each built
 * with the context passed in.
 */
package com.selsania;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The picker's three pages, in the order of setTypeForPageIndex: years, months, days.
 */
public class DatePagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public DatePagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentYearView(context);
            case 1:
                return new FragmentMonthView(context);
            // Every position other than 0 and 1 lands here; with getCount at 3 that is only
            // position 2.
            default:
                return new FragmentDayView(context);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
