/*
 * Binds a group header row to a GroupMemberViewModel: the slogan goes into a TextView, and whether
 * the members list is non-empty is passed to goneUnless for the FrameLayout root. Setting the view
 * model sets dirty bit 0x1 and requests a rebind. executeBindings takes the dirty bits, reads
 * slogan and members, and pushes both values through the adapters in one pass. invalidateAll uses
 * bit 0x2, so the first pass runs even when no view model has been set.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.social.model.api.home.People;

import java.util.ArrayList;

public class ItemSocialGroupHeaderBindingImpl extends ItemSocialGroupHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSocialGroupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 bound views into an array. Slot 0 becomes itemLayout
        // and slot 1 the slogan TextView; no included layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSocialGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2 alone. That bit
                // is inside the 0x3 mask checked in executeBindings, so both views are rebound.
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
        // 27 is the only variable id this layout accepts. Any other id returns false, so the
        // caller knows nothing was bound.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in, so a pending invalidate bit 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable field is ever registered
        // here and every change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running meanwhile sets a bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMutableData = null;
        com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel viewModel = mViewModel;
        ArrayList<People> viewModelMutableDataMembers = null;
        boolean membersIsEmpty = false;
        boolean membersIsNotEmpty = false;

        // For example, after only setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so both
        // values are recomputed. After only invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2, which
        // also recomputes them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.slogan
                    viewModelMutableData = viewModel.getSlogan();
                    // read viewModel.members
                    viewModelMutableDataMembers = viewModel.getMembers();
                }
                // A null view model or a null list leaves membersIsEmpty false, so
                // membersIsNotEmpty is true. Only a non-null empty list gives false.
                if (viewModelMutableDataMembers != null) {
                    // read viewModel.members.isEmpty()
                    membersIsEmpty = viewModelMutableDataMembers.isEmpty();
                }
            membersIsNotEmpty = !membersIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.itemLayout, membersIsNotEmpty);
            // The slogan is still null here when the view model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMutableData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
