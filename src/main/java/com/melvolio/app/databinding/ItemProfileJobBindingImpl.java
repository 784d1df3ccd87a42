/*
 * Binds a single text view in a constraint-layout row to the name of a CategoryModel held as the
 * view data. The setter and invalidateAll set bits in mDirtyFlags and ask for a rebind, and
 * executeBindings later takes and clears those bits under the lock and pushes the name into the
 * text view. When the model is null, the text is set to null. setVariable routes the generic
 * variable id to the setter, so layout inflation and callers that use ids reach the same path.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProfileJobBindingImpl extends ItemProfileJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * Bit 0x1 marks the view data as changed and bit 0x2 marks a full refresh. The starting value
     * of -1 has every bit set, so any check made before the constructor finishes still reports
     * pending work.
     */
    private long mDirtyFlags = -1L;

    public ItemProfileJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views that mapBindings collects from the layout: index 0 is
        // the root and index 1 is the text view. Both are read back in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings read, so the views are not taken
        // for unbound views if the tree is scanned again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes the text even if
        // setViewData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because a full refresh covers every narrower bit that
                // may already be set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit set by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only variable this binding accepts. Any other id returns false so the
        // caller knows it was ignored.
        if (26 == variableId) {
            setViewData((com.melvolio.app.model.coreApi.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable com.melvolio.app.model.coreApi.CategoryModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // The bit is ORed in under the lock so it merges with bits set on other threads before
            // executeBindings takes its snapshot.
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
            // The flags are copied and zeroed together under the lock, so a change that arrives
            // during the binding pass sets a fresh bit and starts another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewDataName = null;
        com.melvolio.app.model.coreApi.CategoryModel viewData = mViewData;

        // The mask 0x3 matches either the view-data bit or the full-refresh bit, so a plain
        // setViewData (0x1) and the first pass (0x2) both reread the name.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, viewDataName stays null and the text view is cleared rather than
                // keeping an old name.
                if (viewData != null) {
                    // read ViewData.name
                    viewDataName = viewData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewDataName);
        }
    }
}
