/*
 * Concrete settings binding that finds each view of the inflated tree once, casts it into the
 * parent's fields, and keeps a dirty flag telling the data binding runtime whether a rebind is
 * pending. The public constructor has mapBindings fill a 13-slot array, and the private
 * constructor then reads the slots by index. No values are pushed into views, so executeBindings
 * only clears the flag.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static
    {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. R.id.tvHeader goes to 4, so
        // bindings[4] is cast to TextView and becomes tvHeader. Slots 0 and 1 have no entry here;
        // they are read as the root MotionLayout and a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incHeader, 2);
        sViewsWithIds.put(R.id.incHelp, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.imgBtnBack, 5);
        sViewsWithIds.put(R.id.nestedScrollView5, 6);
        sViewsWithIds.put(R.id.tvNotification, 7);
        sViewsWithIds.put(R.id.switchNotification, 8);
        sViewsWithIds.put(R.id.notificationRV, 9);
        sViewsWithIds.put(R.id.tvUserDelete, 10);
        sViewsWithIds.put(R.id.tvVersion, 11);
        sViewsWithIds.put(R.id.adContainer, 12);
    }

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, which is used for adContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // included layouts are bound from their root views
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , bindings[2] != null ? com.melvolio.app.databinding.LayoutSettingsHeaderBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? com.melvolio.app.databinding.LayoutSettingsHelpBinding.bind((View) bindings[3]) : null
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with 1. Any non-zero value counts as
                // pending in hasPendingBindings, and the instance lock guards every read and
                // write.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0. After that, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
