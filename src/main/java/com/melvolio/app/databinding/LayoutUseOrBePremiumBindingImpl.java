/*
 * Supplies the concrete binding for the use-or-be-premium layout. mapBindings collects the root
 * and nine named views into a ten-slot array, which the private constructor passes to the
 * superclass in its parameter order. Rebind state is the single long mDirtyFlags, guarded by the
 * instance lock. invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings tests it
 * for non-zero, and executeBindings clears it without changing any view.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class LayoutUseOrBePremiumBindingImpl extends LayoutUseOrBePremiumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the nine ids take slots 1 through 9.
        sViewsWithIds.put(R.id.imgBtnBack, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.tvProductTitle, 3);
        sViewsWithIds.put(R.id.TvRemainingGold, 4);
        sViewsWithIds.put(R.id.btnWatchAd, 5);
        sViewsWithIds.put(R.id.layoutOr, 6);
        sViewsWithIds.put(R.id.tvBottomDescription, 7);
        sViewsWithIds.put(R.id.btnPremiumTrigger, 8);
        sViewsWithIds.put(R.id.tvTrialInfo, 9);
    }

    public LayoutUseOrBePremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 equals the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutUseOrBePremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the superclass's parameter order; for example the first view
        // passed is the TextView in slot 4 (TvRemainingGold), and the root in slot 0 becomes
        // mainLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // mainLayout is the root from slot 0, so this clears the root's tag now that its views are
        // mapped.
        this.mainLayout.setTag(null);
        // Stores this binding as the root's tag so it can be found from the view later.
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one dirty bit, 1.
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
        // Any id or value is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag makes hasPendingBindings false; nothing else changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
