/*
 * Routes two LiveData streams of the category-selection fragment to that fragment's static
 * handlers through one Observer class. The constructor that built the instance fixes type, and
 * onChanged uses type to pick the cast and the handler. Both paths pass the same fragment and view
 * binding.
 */
package com.melvolio.app.ui.motivational;

import androidx.lifecycle.Observer;

import com.melvolio.app.databinding.FragmentMotivationSelectCategoryBinding;
import com.melvolio.app.model.api.GoldConvertResponse;
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse;

public final class MotivationSelectCategoryObserver implements Observer {
    public final int type;
    public final MotivationSelectCategoryFragment fragment;
    public final FragmentMotivationSelectCategoryBinding binding;

    /**
     * Binding-first argument order selects type 0, the SystemAppDefaultsResponse path; the two
     * constructors differ only in the order of their arguments.
     */
    public MotivationSelectCategoryObserver(FragmentMotivationSelectCategoryBinding fragmentMotivationSelectCategoryBinding, MotivationSelectCategoryFragment motivationSelectCategoryFragment) {
        this.type = 0;
        this.fragment = motivationSelectCategoryFragment;
        this.binding = fragmentMotivationSelectCategoryBinding;
    }

    public MotivationSelectCategoryObserver(MotivationSelectCategoryFragment motivationSelectCategoryFragment, FragmentMotivationSelectCategoryBinding fragmentMotivationSelectCategoryBinding) {
        this.type = 1;
        this.fragment = motivationSelectCategoryFragment;
        this.binding = fragmentMotivationSelectCategoryBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MotivationSelectCategoryFragment.h(this.binding, this.fragment, (SystemAppDefaultsResponse) obj);
                return;
            // Any type other than 0 casts the value to GoldConvertResponse, so a value of another
            // type throws ClassCastException here.
            default:
                MotivationSelectCategoryFragment.g(this.fragment, this.binding, (GoldConvertResponse) obj);
                return;
        }
    }
}
