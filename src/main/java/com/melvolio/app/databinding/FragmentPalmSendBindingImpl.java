/*
 * Wraps the palm-send screen's views for data binding. mapBindings fills an eight-slot array, with
 * the root at index 0 and each id in sViewsWithIds at its mapped index, and the private
 * constructor casts those slots into the superclass fields. No variables or observed fields exist,
 * so binding tracks a single dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPalmSendBindingImpl extends FragmentPalmSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id's number is its slot in the bindings array; for example icPalmPreview maps to 4,
        // so bindings[4] is what reaches the superclass as the ImageView argument.
        sViewsWithIds.put(com.melvolio.app.R.id.imgBtnBack, 1);
        sViewsWithIds.put(com.melvolio.app.R.id.textViewTitle, 2);
        sViewsWithIds.put(com.melvolio.app.R.id.viewCamera, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.icPalmPreview, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.layoutBottom, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.tvTakePhoto, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.mlTest, 7);
    }

    public FragmentPalmSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPalmSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so the all-ones start value of
        // mDirtyFlags is replaced by 1 before any caller can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock, so a set here and the clear
        // in executeBindings do not interleave.
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
