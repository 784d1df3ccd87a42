/*
 * Routes focus changes to one of three owners picked by type. The owner is held as an untyped
 * target that each case casts back, so a target of the wrong class for its type throws
 * ClassCastException on the first focus change.
 */
package com.melvolio.app.ui.fortune.dream;

import android.view.View;

import input.Presenter;
import input.SearchInputHolder;

public final class DreamInterpretationFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                DreamInterpretationInputFragment.onInputFocusChanged((DreamInterpretationInputFragment) this.target, view, hasFocus);
                return;
            case 1:
                SearchInputHolder searchInputHolder = (SearchInputHolder) this.target;
                // Type 1 ignores hasFocus and lets the holder decide icon visibility itself.
                searchInputHolder.setIconVisible(searchInputHolder.shouldShowIcon());
                return;
            default:
                Presenter presenter = (Presenter) this.target;
                // The flag is stored before refreshState so the refresh sees the new focus; losing
                // focus also unchecks the presenter and clears dirty.
                presenter.hasFocus = hasFocus;
                presenter.refreshState();
                if (!hasFocus) {
                    presenter.setChecked(false);
                    presenter.dirty = false;
                }
        }
    }

    public DreamInterpretationFocusListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
