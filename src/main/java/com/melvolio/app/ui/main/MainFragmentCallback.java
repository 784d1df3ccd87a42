/*
 * Forwards events from a zhuinden EventSource to MainFragment. Each instance is built with the
 * fragment and a type, and onEventReceived casts the event to the class that type expects before
 * calling one static handler with the fragment. The type is fixed at construction, so one observer
 * instance serves one event stream.
 */
package com.melvolio.app.ui.main;

import com.zhuinden.eventemitter.EventSource;

public final class MainFragmentCallback<T> implements EventSource.EventObserver<T> {

    public final int type;

    public final MainFragment fragment;

    public MainFragmentCallback(MainFragment mainFragment, int type) {
        this.type = type;
        this.fragment = mainFragment;
    }

    @Override
    public final void onEventReceived(T obj) {
        switch (this.type) {
            case 0:
                MainFragment.onBottomNavigationSelected(this.fragment, (Integer) obj);
                return;
            case 1:
                MainFragment.onViewModelStringChanged(this.fragment, (String) obj);
                return;
            case 2:
                // Types 2, 3 and 5 unbox the Boolean, so a null event throws a
                // NullPointerException here. Type 4 passes the boxed value on, null included.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MainFragment.setupViewModelBridge(this.fragment, booleanValue);
                return;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MainFragment.onSetupViewModelFlag(this.fragment, booleanValue2);
                return;
            case 4:
                MainFragment.onSetupViewModelBoolean(this.fragment, (Boolean) obj);
                return;
            case 5:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                MainFragment.forwardSetupViewModel(this.fragment, booleanValue3);
                return;
            default:
                MainFragment.onSetupViewModelString(this.fragment, (String) obj);
                return;
        }
    }
}
