/*
 * Implements the three-dots bottom sheet binding. mapBindings fills a four-slot array, where slot
 * 0 is the ConstraintLayout root and slots 1 to 3 hold the views listed in the static table.
 * setVariable routes binding id 27 to setViewModel, which only stores the view model in the
 * inherited field. The layout evaluates no expressions, so executeBindings simply clears the dirty
 * flags that invalidateAll set.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class LayoutSocialBottomSheetThreeDotsBindingImpl extends LayoutSocialBottomSheetThreeDotsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here match the bindings[] indexes the private constructor casts: 1 is
        // line, 2 is blockProfile, 3 is reportProfile.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.blockProfile, 2);
        sViewsWithIds.put(R.id.reportProfile, 3);
    }

    public LayoutSocialBottomSheetThreeDotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root in slot 0 plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSocialBottomSheetThreeDotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.bottomSheetThreeDotsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2 as its invalidate-all marker; setViewModel never
                // touches the flags.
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
        // 27 is the binding id of the viewModel variable
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.profile.ProfileViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.profile.ProfileViewModel ViewModel) {
        // Only stores the reference and requests no rebind, so setting the view model alone does
        // not change the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
