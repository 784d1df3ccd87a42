/*
 * Serves as one LiveData Observer class for six HomeFragment callbacks, chosen by kind, so the
 * same class can be registered against several data streams.
 */
package com.melvolio.app.ui.home;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.api.UserSliderResponse;
import com.melvolio.app.model.coreApi.CoreLandingResponse;
import com.melvolio.app.model.coreApi.UserFortunesResponse;

public final class HomeFragmentObserver implements Observer {
    /**
     * 0 through 4 pick fixed callbacks; 5 and every other value fall to onFortunesLoaded.
     */
    public final int kind;

    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    /**
     * Each branch casts the untyped value to its callback's type; a mismatch throws
     * ClassCastException, while null reaches the callback unchanged, including the Boolean in case
     * 1.
     */
    @Override public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HomeFragment.onSystemPush(this.fragment, (CoreApiResponseBody) obj);
                break;
            case 1:
                HomeFragment.onRefreshFortunesRequested(this.fragment, (Boolean) obj);
                break;
            case 2:
                HomeFragment.onLandingErrorChanged(this.fragment, (String) obj);
                break;
            case 3:
                HomeFragment.onLandingLoaded(this.fragment, (CoreLandingResponse) obj);
                break;
            case 4:
                HomeFragment.onSliderLoaded(this.fragment, (UserSliderResponse) obj);
                break;
            default:
                HomeFragment.onFortunesLoaded(this.fragment, (UserFortunesResponse) obj);
                break;
        }
    }
}
