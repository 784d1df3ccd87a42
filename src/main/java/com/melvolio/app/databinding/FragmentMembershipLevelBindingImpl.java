/*
 * Concrete binding for the membership-level layout. A static id-to-slot table lets mapBindings
 * collect nine views from the inflated tree. The private constructor passes slots 1 to 8 to the
 * base class fields and keeps slot 0, the root layout, in a field of its own. With no variables or
 * observable fields, setVariable accepts any id, onFieldChange reports no change, and a rebind
 * only clears the dirty flag.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentMembershipLevelBindingImpl extends FragmentMembershipLevelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order in which views are registered here, not the order of the base
        // constructor's parameters, so the constructor reorders them. For example, btnUpgrade sits
        // in slot 7 but is the first view passed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.membershipTitle, 2);
        sViewsWithIds.put(R.id.lnHeader, 3);
        sViewsWithIds.put(R.id.imgDiamond, 4);
        sViewsWithIds.put(R.id.imgHeaderPremium, 5);
        sViewsWithIds.put(R.id.tvRenews, 6);
        sViewsWithIds.put(R.id.btnUpgrade, 7);
        sViewsWithIds.put(R.id.rvMainMembership, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentMembershipLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: eight registered ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The base class has no public field for the root layout, so it is held here, and its tag
        // is cleared once view mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind; executeBindings answers the rebind by
        // resetting the flag to 0.
        invalidateAll();
    }

}
