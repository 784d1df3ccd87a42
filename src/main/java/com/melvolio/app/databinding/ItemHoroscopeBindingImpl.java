/*
 * Implements the horoscope item binding. It shows a Signs object's name in the text view and
 * styles the item by the object's selected state. setViewData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * derives the name, selection, text color and font, and then applies all four together. Nothing
 * here writes to imgSign; it is only held so callers can reach it.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class ItemHoroscopeBindingImpl extends ItemHoroscopeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgSign has an id but no binding expression, so mapBindings places it by id in slot 2.
        // The array has three slots: the root at 0, the text view at 1 and imgSign at 2.
        sViewsWithIds.put(R.id.imgSign, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHoroscopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[2]
            ,(com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the text view carried binding tags to clear; imgSign was found by its
        // id.
        this.textView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already set all ones once super returned. This call
        // replaces that value with 2, so a first full pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
            // A value that is not a Signs makes this cast throw ClassCastException.
            setViewData((com.melvolio.app.model.config.Signs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable com.melvolio.app.model.config.Signs ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewDataIsSelected = false;
        java.lang.String viewDataSignName = null;
        int viewDataIsSelectedTextColor = 0;
        com.melvolio.app.model.config.Signs viewData = mViewData;
        com.melvolio.app.util.enums.FontsTypes viewDataIsSelectedFont = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, selection stays false and the name null. The item then shows
                // unselected, with light_gray text in the regular font and an empty text view.
                if (viewData != null) {
                    // read viewData.isSelected
                    viewDataIsSelected = viewData.isSelected();
                    // read viewData.signName
                    viewDataSignName = viewData.getSignName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewDataIsSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
        // read viewData.isSelected ? @color/colorGender : @color/light_gray
        viewDataIsSelectedTextColor = ViewDataBinding.getColorFromResource(textView, viewDataIsSelected ? R.color.colorGender: R.color.light_gray);
        // read viewData.isSelected ? FontsTypes.BOLD : FontsTypes.REGULAR
        viewDataIsSelectedFont = viewDataIsSelected ? com.melvolio.app.util.enums.FontsTypes.BOLD : com.melvolio.app.util.enums.FontsTypes.REGULAR;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a Signs object with isSelected true marks the root selected, switches
            // the text to bold and colors it colorGender. A false value gives the regular font and
            // light_gray.
            this.mboundView0.setSelected(viewDataIsSelected);
            // The font, color and text are reapplied on every pass whose flags meet 0x3, even when
            // only the name changed.
            com.melvolio.app.util.ExtensionsKt.font(this.textView, viewDataIsSelectedFont);
            this.textView.setTextColor(viewDataIsSelectedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewDataSignName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): invalidateAll
        flags 2 and 4 (0x14L): viewData not selected
        flags 3 and 5 (0x28L): viewData selected
    flag mapping end*/
}
