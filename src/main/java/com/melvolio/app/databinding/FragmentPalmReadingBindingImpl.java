/*
 * Concrete binding for the palm-reading layout. The public constructor collects nine view slots
 * from the layout, and the private one passes them to the parent class in the order the parent
 * expects. With no variables and no observed fields, binding comes down to setting the dirty flag
 * in invalidateAll and clearing it in executeBindings.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentPalmReadingBindingImpl extends FragmentPalmReadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are found by ID; slots 0 and 1 are not listed and hold the root and the
        // header layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incBars, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgCorrect, 5);
        sViewsWithIds.put(R.id.imgPalmPhoto, 6);
        sViewsWithIds.put(R.id.imgPalmPhotoFilter, 7);
        sViewsWithIds.put(R.id.btnGetReading, 8);
    }

    public FragmentPalmReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 covers slots 0 to 8, the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPalmReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // btnGetReading comes first but is read from slot 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , bindings[2] != null ? com.melvolio.app.databinding.LayoutPalmReadingBarsBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate these two views once mapping is finished.
        this.lnHeader.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a single pending rebind and overwrites the all-ones start value.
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
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits set, so a rebind counts as pending until the constructor's invalidateAll sets it to
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
