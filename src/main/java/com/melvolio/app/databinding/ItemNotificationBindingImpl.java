/*
 * Binds a SettingsNotificationModel to a row holding a switch and a text view, copying the model's
 * selected state into the switch and its title into the text. The constructor collects the three
 * views, clears their tags and calls invalidateAll, so the first pass writes every view.
 * setViewData (reached directly or through setVariable) sets bit 0x1 of mDirtyFlags, and
 * invalidateAll sets bit 0x2; both then ask for a rebind. executeBindings takes and clears the
 * flags under this object's lock, then reads the model and writes the views whenever either bit is
 * set.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


@SuppressWarnings("unchecked")
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the root: slot 0 is the root layout, slot 1 the
        // text view and slot 2 the switch, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchSubNotification.setTag(null);
        this.tvNotification.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views get their first values even if setViewData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; this drops a pending 0x1 bit, but no write is
                // lost, because the 0x3 mask in executeBindings covers both bits.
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
        // An id other than 26 returns false, so the caller can tell the variable was not taken.
        // The value is cast without a check, so a non-model object passed for id 26 throws
        // ClassCastException.
        boolean variableSet = true;
        // 26 is the id of the viewData variable
        if (26 == variableId) {
            setViewData((com.melvolio.app.model.api.SettingsNotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable com.melvolio.app.model.api.SettingsNotificationModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // OR keeps the 0x2 bit if a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setViewData arriving while the
            // views are being written sets a fresh bit and leads to another pass, rather than
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolio.app.model.api.SettingsNotificationModel viewData = mViewData;
        java.lang.String viewDataTitle = null;
        boolean viewDataIsSelected = false;

        // Both a flag value of 0x1 (after setViewData) and 0x2 (after invalidateAll) pass this
        // test. A value of 0 skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null, the title stays null and isSelected stays false, so the
                // switch is unchecked and the text view is given null.
                if (viewData != null) {
                    // read viewData.isSelected()
                    viewDataIsSelected = viewData.isSelected();
                    // read viewData.getTitle()
                    viewDataTitle = viewData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skips the setChecked call when the switch already shows the bound value.
            if (this.switchSubNotification.isChecked() != viewDataIsSelected) {
                this.switchSubNotification.setChecked(viewDataIsSelected);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotification, viewDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
