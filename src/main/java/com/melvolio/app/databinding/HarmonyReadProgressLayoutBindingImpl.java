/*
 * Concrete binding for harmony_read_progress_layout. sViewsWithIds maps each view ID to a slot
 * number. mapBindings walks the root once and fills a 25-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 24 are the views with IDs. The private constructor casts those
 * slots and passes them to the base class in its parameter order. The layout declares no variables
 * or observables, so the dirty-flag methods only set, clear and report a single flag.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class HarmonyReadProgressLayoutBindingImpl extends HarmonyReadProgressLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indexes used in the constructor. For example,
        // R.id.progressCareer maps to 24, and bindings[24] is passed as progressCareer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleDailyHarmony, 1);
        sViewsWithIds.put(R.id.tvHarmonyText, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tvGeneral, 4);
        sViewsWithIds.put(R.id.tvGeneralRate, 5);
        sViewsWithIds.put(R.id.progressGeneral, 6);
        sViewsWithIds.put(R.id.tvLove, 7);
        sViewsWithIds.put(R.id.tvLoveRate, 8);
        sViewsWithIds.put(R.id.progressLove, 9);
        sViewsWithIds.put(R.id.tvSex, 10);
        sViewsWithIds.put(R.id.tvSexRate, 11);
        sViewsWithIds.put(R.id.progressSex, 12);
        sViewsWithIds.put(R.id.tvFriends, 13);
        sViewsWithIds.put(R.id.tvFriendsRate, 14);
        sViewsWithIds.put(R.id.progressFriends, 15);
        sViewsWithIds.put(R.id.tvFamily, 16);
        sViewsWithIds.put(R.id.tvFamilyRate, 17);
        sViewsWithIds.put(R.id.progressFamily, 18);
        sViewsWithIds.put(R.id.tvJob, 19);
        sViewsWithIds.put(R.id.tvJobRate, 20);
        sViewsWithIds.put(R.id.progressJob, 21);
        sViewsWithIds.put(R.id.tvCareer, 22);
        sViewsWithIds.put(R.id.tvCareerRate, 23);
        sViewsWithIds.put(R.id.progressCareer, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HarmonyReadProgressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 is one slot for the root plus the 24 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HarmonyReadProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked. Arguments follow the base
        // constructor's order, not the slot order: bindings[3], the divider line, comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views; the method only clears the flags under
            // the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
