/*
 * One observer class serves two LiveData streams of the daily moon screen, and the constructor
 * that is called fixes the case index. onChanged then passes the value on together with both the
 * fragment and its view binding. The two constructors differ only in parameter order, so swapping
 * the arguments changes which handler runs.
 */
package com.melvolio.app.ui.fortune.dailymoon;

import androidx.lifecycle.Observer;

import com.melvolio.app.databinding.FragmentDailyMoonBinding;
import com.melvolio.app.model.api.DailyMoonResponse;

public final class DailyMoonObserver implements Observer {
    public final int caseIndex;
    public final FragmentDailyMoonBinding binding;
    public final DailyMoonFragment fragment;

    // Binding first: observes error messages.
    public DailyMoonObserver(FragmentDailyMoonBinding fragmentDailyMoonBinding, DailyMoonFragment dailyMoonFragment) {
        this.caseIndex = 1;
        this.binding = fragmentDailyMoonBinding;
        this.fragment = dailyMoonFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        DailyMoonFragment dailyMoonFragment = this.fragment;
        FragmentDailyMoonBinding fragmentDailyMoonBinding = this.binding;
        // Case 0 casts the value to DailyMoonResponse and the default casts it to String, so each
        // instance must observe the matching stream or the cast throws; the two handlers also take
        // the fragment and the binding in opposite orders.
        switch (i) {
            case 0:
                DailyMoonFragment.onDailyMoonLoaded(dailyMoonFragment, fragmentDailyMoonBinding, (DailyMoonResponse) obj);
                return;
            default:
                DailyMoonFragment.showErrorMessage(fragmentDailyMoonBinding, dailyMoonFragment, (String) obj);
                return;
        }
    }

    // Fragment first: observes loaded daily moon data.
    public DailyMoonObserver(DailyMoonFragment dailyMoonFragment, FragmentDailyMoonBinding fragmentDailyMoonBinding) {
        this.caseIndex = 0;
        this.fragment = dailyMoonFragment;
        this.binding = fragmentDailyMoonBinding;
    }
}
