/*
 * Builds the bindings for fragment_remaining_time_new: mapBindings walks the inflated tree into a
 * 15-slot array, the private constructor passes the fourteen child slots to the parent in its
 * parameter order, and the root LinearLayout is kept privately. setVariable stores nothing, so
 * invalidateAll, requestRebind and executeBindings only set and clear one dirty bit.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.BR;
import com.melvolio.app.R;

public class FragmentRemainingTimeNewBindingImpl extends FragmentRemainingTimeNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order listed here, 1 to 14, and need not match the parent's parameter
        // order; for example TvRemainingGold is slot 2 yet the first argument.
        sViewsWithIds.put(R.id.imgBtnBack, 1);
        sViewsWithIds.put(R.id.TvRemainingGold, 2);
        sViewsWithIds.put(R.id.tvProductTitle, 3);
        sViewsWithIds.put(R.id.tvProductSubTitle, 4);
        sViewsWithIds.put(R.id.lnOr, 5);
        sViewsWithIds.put(R.id.rlPremiumDesc, 6);
        sViewsWithIds.put(R.id.tvRemainingTime, 7);
        sViewsWithIds.put(R.id.tvRemaingDesc, 8);
        sViewsWithIds.put(R.id.viewLineRemaing, 9);
        sViewsWithIds.put(R.id.clRemaining, 10);
        sViewsWithIds.put(R.id.tvPremiumUseMyGoldDrawerDontShowAgain, 11);
        sViewsWithIds.put(R.id.tvPremiumDescription, 12);
        sViewsWithIds.put(R.id.tvTrialInfo, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRemainingTimeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRemainingTimeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; slot 9 is cast only to View because
        // viewLineRemaing is declared as one.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        // The root in slot 0 has no matching parent field, so it is held here and its layout tag
        // is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raising the single flag and calling requestRebind schedules executeBindings;
                // further calls before that run only set the same bit again.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock; nothing reads the copy because no view
            // depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
