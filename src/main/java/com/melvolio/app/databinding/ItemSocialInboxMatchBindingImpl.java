/*
 * Binds the inbox match row: the image string is loaded into a CircleImageView through the
 * imageUri adapter. The badge ImageView is reached by id only and gets no binding expression. Only
 * setImage sets a dirty bit and requests a rebind. setViewModel just stores the reference, and
 * executeBindings never reads it, so the image is the only value that drives updates.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSocialInboxMatchBindingImpl extends ItemSocialInboxMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the badge in slot 2 of the bindings array, after the root at 0 and the image view
        // at 1, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(com.melvolio.app.R.id.badge, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

    public ItemSocialInboxMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSocialInboxMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains after this. It is inside the 0x5 mask in executeBindings, so
                // the image is applied on the first pass even when setImage was never called.
                mDirtyFlags = 0x4L;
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
        // Id 6 routes to setImage and id 27 to setViewModel; any other id returns false.
        if (6 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.inbox.InboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // ORs the bit in, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.inbox.InboxViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so a new view model changes no view
        // until something else triggers a pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;

        // For example, after setImage the flags are 0x1, and 0x1 & 0x5 is non-zero, so the image
        // is applied. The viewModel bit 0x2 is not in the mask, and no code here sets it.
        if ((dirtyFlags & 0x5L) != 0) {

            // Every argument after the image string is a constant, so only the image varies
            // between rebinds; a null image is passed through unchanged.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.imageUri(this.mboundView1, image, false, false, 0, null,
                    false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
