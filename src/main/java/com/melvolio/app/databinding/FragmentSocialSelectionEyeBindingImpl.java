/*
 * Concrete binding for the eye selection layout. It maps the layout's views and stores a
 * MatchViewModel, but evaluates no expressions and attaches no listeners. The constructor maps
 * four slots, clears the root's tag and calls invalidateAll. executeBindings then only clears the
 * dirty flags, so hasPendingBindings turns false after the first pass.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialSelectionEyeBindingImpl extends FragmentSocialSelectionEyeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table covers slots 1 to 3, and the root takes slot 0; the count 4 below covers slots
        // 0 through 3.
        sViewsWithIds.put(com.melvolio.app.R.id.eyeTabs, 1);
        sViewsWithIds.put(com.melvolio.app.R.id.line, 2);
        sViewsWithIds.put(com.melvolio.app.R.id.eyeViewPager, 3);
    }

    public FragmentSocialSelectionEyeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSocialSelectionEyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: tabs come from slot 1, the pager from slot
        // 3, the line from slot 2 and the root from slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.selectionEyeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in this class's mapping. It keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id the other bindings in this package also match for their view model. Any
        // other id returns false.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.match.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model for getViewModel. No dirty bit is set, because no binding expression
     * in this class reads the model.
     */
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
