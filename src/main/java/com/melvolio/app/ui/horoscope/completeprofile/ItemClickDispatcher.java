/*
 * Serves list-item clicks for location pickers in two different fragments from one class, storing
 * the fragment as a plain Fragment and casting it back for each code.
 */
package com.melvolio.app.ui.horoscope.completeprofile;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.melvolio.app.ui.input.FortuneInputFragment;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int action;
    public final Fragment fragment;

    public ItemClickDispatcher(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Code 0 expects a CompleteProfileFragment; every other code casts to
        // FortuneInputFragment, so a wrong fragment type throws ClassCastException on the first
        // tap.
        switch (this.action) {
            case 0:
                CompleteProfileFragment.onLocationItemSelected((CompleteProfileFragment) this.fragment, adapterView, view, i, j);
                return;
            default:
                FortuneInputFragment.onLocationItemSelected((FortuneInputFragment) this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
