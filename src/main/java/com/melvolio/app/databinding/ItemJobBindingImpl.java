/*
 * Pushes a CategoryModel into the item_job views: the row's selected state and the title's text,
 * font and colour. State moves through mDirtyFlags. Bit 0x1 marks a new viewData and bit 0x2 marks
 * a full invalidation. Both setViewData and invalidateAll set a bit and then request a rebind.
 * executeBindings then takes and clears the flags under the lock, and writes the views only when
 * one of those two bits is set. setVariable sends variable id 26 to setViewData and turns down
 * every other id.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.coreApi.CategoryModel;
import com.melvolio.app.util.ExtensionsKt;
import com.melvolio.app.util.enums.FontsTypes;

public class ItemJobBindingImpl extends ItemJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 2 slots: slot 0 is the root ConstraintLayout and slot 1 is the
        // title. sViewsWithIds is null, so both views are found by their binding tags, which the
        // constructor clears afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a new row shows the empty-model state even if setViewData
        // is never called: no text, REGULAR font and the light_gray colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x2 bit alone
                // still passes the 0x3 test in executeBindings.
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
        // 26 is the id of the viewData variable
        if (26 == variableId) {
            // Null is accepted and blanks the row. A value that is not a CategoryModel throws
            // ClassCastException here.
            setViewData((CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable CategoryModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // ORs under the lock, so a pending 0x2 bit set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields exist and no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step. A setViewData that runs while the views are
            // being written sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryModel viewData = mViewData;
        boolean isSelected = false;
        String viewDataName = null;
        FontsTypes viewDataFont = null;
        int textViewTitleColor;
        // The 0x3 mask is true if either the viewData bit or the invalidation bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewData != null) {
                    // read viewData.isSelected
                    isSelected = viewData.isSelected();
                    // read viewData.name
                    viewDataName = viewData.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if (isSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            // Example: a model with isSelected true gives BOLD and colorGender. A model with
            // isSelected false, or a null model, gives REGULAR and light_gray.
            viewDataFont = isSelected ? FontsTypes.BOLD : FontsTypes.REGULAR;
            textViewTitleColor = getColorFromResource(textViewTitle, isSelected ? R.color.colorGender : R.color.light_gray);
        }
        else {
            // These values are never applied, because the block that writes the views tests the
            // same 0x3 mask.
            viewDataName = null;
            textViewTitleColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout.setSelected(isSelected);
            ExtensionsKt.font(this.textViewTitle, viewDataFont);
            // A null name leaves the title empty. The adapter skips the call when the new text has
            // the same content as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewDataName);
            this.textViewTitle.setTextColor(textViewTitleColor);
        }
    }
}
