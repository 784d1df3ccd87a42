/*
 * Concrete binding for the birth chart layout. Its constructor maps the inflated view tree into an
 * array, wraps the two included views in their own bindings and ties itself to the root view. The
 * layout has no variables or observed fields, so the dirty-flag methods only track whether a
 * rebind is pending, and executeBindings has no views to update.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentBirthchartBindingImpl extends FragmentBirthchartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is kept for the root,
     * which is why 3 ids need an array of 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incBirthChartShare, 1);
        sViewsWithIds.put(R.id.incBirtChart, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
    }

    public FragmentBirthchartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBirthchartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the ad container and slots 2 and 1 are the included views, each wrapped in its
        // own binding or null if absent. Slot 0 is the root, used as rlMain.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , bindings[2] != null ? LayoutBirthchartBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? LayoutBirthchartShareBinding.bind((View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all bits set to 1 and one
        // binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags are 1 and hasPendingBindings returns true.
                // Once executeBindings resets them to 0, it returns false.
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
        // Returns true for any variable id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
