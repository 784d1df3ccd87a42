/*
 * Backs the premium-success screen with a data binding that owns no variables. The public
 * constructor collects the root and the id-mapped views into an eight-slot array, and the private
 * one casts each slot into its superclass field. mDirtyFlags, read and written under the instance
 * lock, is set to 1 by invalidateAll and cleared by executeBindings, which updates no views.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPremiumSuccessBindingImpl extends FragmentPremiumSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The mapped numbers fix array slots rather than argument order: btnOkey is registered as
        // 5, so bindings[5] is passed as the Button argument even though it comes first in the
        // superclass call.
        sViewsWithIds.put(com.melvolio.app.R.id.imageView4, 1);
        sViewsWithIds.put(com.melvolio.app.R.id.imgViewUserLevel, 2);
        sViewsWithIds.put(com.melvolio.app.R.id.rlPopup, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.lottieViewDiamond, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.btnOkey, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.tvCongDetail, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.textView5, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPremiumSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root itself, kept here as mboundView0 because the superclass declares
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 1 and
        // hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always declines, since zero local fields were passed to the superclass and nothing is
        // observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
