/*
 * Concrete binding for the share layout. Nine view ids map to slots 2 to 10, mapBindings fills an
 * eleven-slot array, and the constructor hands the slots to the parent in field order, turning
 * slot 2 into the included biorhythm binding. Slot 0 (the root) and slot 1 (lnBiorhtym) are placed
 * by their tags, which are cleared afterwards. The rest is a rebind cycle with no variables or
 * observed fields.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentBiorhytmShareBindingImpl extends FragmentBiorhytmShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are indexes into the bindings array. For example, imgBtnFacebook sits in slot 9
        // and becomes the parent's second button argument, after imgBtnClose from slot 3.
        sViewsWithIds.put(R.id.incBiorhytmShare, 2);
        sViewsWithIds.put(R.id.imgBtnClose, 3);
        sViewsWithIds.put(R.id.nestedScrollView2, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.imgBtnInstagram, 7);
        sViewsWithIds.put(R.id.imgBtnTwitter, 8);
        sViewsWithIds.put(R.id.imgBtnFacebook, 9);
        sViewsWithIds.put(R.id.imgDowload, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBiorhytmShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBiorhytmShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is bound as LayoutBiorhytmBinding only when present; otherwise incBiorhytmShare
        // is null.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , bindings[2] != null ? com.melvolio.app.databinding.LayoutBiorhytmBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on lnBiorhtym and the root served only to place them in slots 1 and 0, and they
        // are cleared once the views are stored.
        this.lnBiorhtym.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending flag replaces the all-ones start value, so hasPendingBindings
                // reports true until executeBindings clears it.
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
        // Accepts any variable id without storing it, so setting a variable never changes the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so executing only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
