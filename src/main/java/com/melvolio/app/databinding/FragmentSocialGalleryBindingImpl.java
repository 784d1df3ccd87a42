/*
 * Gallery layout binding with no expressions to evaluate. It captures the four id'd views plus the
 * root ConstraintLayout. It accepts a GalleryViewModel and stores it, but never marks it dirty.
 * Its executeBindings only clears the dirty flags, so no view is ever written from the view model.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel;

public class FragmentSocialGalleryBindingImpl extends FragmentSocialGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id'd views fill slots 1 to 4; slot 0 is the root layout.
        sViewsWithIds.put(com.melvolio.app.R.id.backButton, 1);
        sViewsWithIds.put(com.melvolio.app.R.id.galleryTitle, 2);
        sViewsWithIds.put(com.melvolio.app.R.id.gallerySubtitle, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.galleryRecyclerView, 4);
    }

    /**
     * Bit 2 is the full refresh set by invalidateAll; no other bit is ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentSocialGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSocialGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed for changes.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.galleryLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings reports true until executeBindings clears the flags.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is handled; any other id returns false.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GalleryViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, since no view depends on a bound value.
            mDirtyFlags = 0;
        }
    }

}
