/*
 * Routes a view click to one of three static handlers on FortuneCategoryFragment. The handler is
 * picked by the integer type fixed at construction, so one class can serve several buttons.
 */
package com.melvolio.app.ui.fortune.category;

import android.view.View;

/**
 * FortuneCategoryFragment için özel click listener sınıfı
 */
public final class FortuneCategoryClickListener implements View.OnClickListener {
    public final int type;
    public final FortuneCategoryFragment fragment;

    public FortuneCategoryClickListener(FortuneCategoryFragment fortuneCategoryFragment, int type) {
        this.type = type;
        this.fragment = fortuneCategoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes to onEditClick and type 1 to onChangeClick. Any other value, such as 2 or
        // -1, falls through to onBackClick.
        switch (this.type) {
            case 0:
                FortuneCategoryFragment.onEditClick(this.fragment, view);
                return;
            case 1:
                FortuneCategoryFragment.onChangeClick(this.fragment, view);
                return;
            default:
                FortuneCategoryFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
