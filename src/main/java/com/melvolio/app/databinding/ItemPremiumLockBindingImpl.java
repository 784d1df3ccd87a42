/*
 * Binds a String to the text view of the item_premium_lock row and exposes its lock and tick
 * images. mapBindings fills four slots: the root at 0, the text view at 1, and the two images at
 * slots 2 and 3 through the id table. setViewData (also reached through setVariable with id 26)
 * stores the string, sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the string into the text
 * view if either bit was set. The images are handed to the parent and are not written here.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

@SuppressWarnings("unchecked")
public class ItemPremiumLockBindingImpl extends ItemPremiumLockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slots must agree with the constructor's casts: imgViewTick goes to slot 2 and
        // imgViewLock to slot 3, and they are read back in the order 3 then 2 to match the
        // parent's parameter order of lock then tick.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgViewTick, 2);
        sViewsWithIds.put(R.id.imgViewLock, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPremiumLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root, the text view with no entry in the id table, and
        // the two mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPremiumLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the text view is written on the first pass even without a
        // setViewData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1 bit, but the 0x3 mask in executeBindings
                // still runs the write.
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
            // Casts without a check, so a non-String value for id 26 throws ClassCastException.
            // Unknown ids return false.
            setViewData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable java.lang.String ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // OR keeps the 0x2 bit if a full invalidation is still waiting.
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
            // Taking and zeroing the flags inside one lock means an update that arrives during the
            // write schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewData = mViewData;

        // Flags of 0x1, 0x2 or both lead to setText. A null string is passed through to the text
        // view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
