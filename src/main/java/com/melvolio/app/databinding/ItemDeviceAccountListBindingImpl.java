/*
 * Implements the item_device_account_list binding, writing the name and email of the current
 * DeviceAccountModel into their text views. The other views are only located and handed to the
 * superclass for callers to fill. Changes are tracked in a dirty mask with bit 0x1 for viewData
 * and 0x2 for full invalidation. setViewData and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the mask and updates both texts when either bit was set.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.api.DeviceAccountModel;

public class ItemDeviceAccountListBindingImpl extends ItemDeviceAccountListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id get fixed slots 3 to 9, while slots 0, 1 and 2 hold the root, the
        // name and the email found through binding tags, giving the array size of 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLoginTypeLogo, 3);
        sViewsWithIds.put(R.id.imgPremiumAccount, 4);
        sViewsWithIds.put(R.id.tvAccountGold, 5);
        sViewsWithIds.put(R.id.tvAccountGoldCount, 6);
        sViewsWithIds.put(R.id.tvLastLoginInfo, 7);
        sViewsWithIds.put(R.id.imgSelected, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDeviceAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDeviceAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the order of the superclass constructor, not in index order;
        // e.g. imgSelected comes from slot 8 but is the fourth view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Only the three views found through binding tags need their tags cleared; the views
        // listed in sViewsWithIds were found by id.
        this.clAccountListItem.setTag(null);
        this.tvAccountEmail.setTag(null);
        this.tvAccountName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the invalidate bit, which the 0x3 test in executeBindings
                // treats like a viewData change.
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
        // 26 is the viewData id, and a value of another type under that id fails the cast with
        // ClassCastException; any other id returns false without storing anything.
        if (26 == variableId) {
            setViewData((com.melvolio.app.model.api.DeviceAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable com.melvolio.app.model.api.DeviceAccountModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings rather than writing the texts right away.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setViewData racing with the
        // rebind leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolio.app.model.api.DeviceAccountModel viewData = mViewData;
        java.lang.String viewDataEmail = null;
        java.lang.String viewDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, so the texts are set to null instead of
                // keeping the previous account's values.
                if (viewData != null) {
                    // read viewData.email
                    viewDataEmail = viewData.getEmail();
                    // read viewData.name
                    viewDataName = viewData.getName();
                }
        }
        // Same 0x3 test as above; e.g. after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2,
        // so both texts are rewritten from the current model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountEmail, viewDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, viewDataName);
        }
    }
}
