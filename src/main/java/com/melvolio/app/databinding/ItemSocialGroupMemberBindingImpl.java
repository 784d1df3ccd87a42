/*
 * Binds a group-member row. memberInfo shows the member's nickname and an optional distance, and a
 * click on the root forwards the member to the GroupMemberViewModel. Each of the three setters
 * stores a value, sets its dirty bit and requests a rebind. executeBindings then consumes the bits
 * under the lock and updates only the views they affect. Clicks take a separate path: one
 * OnClickListener built in the constructor calls _internalCallbackOnClick, which reads mViewModel
 * and mMember at click time, so replacing either needs no new listener.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.BR;
import com.melvolio.app.R;

public class ItemSocialGroupMemberBindingImpl extends ItemSocialGroupMemberBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.memberInfo, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemSocialGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and memberInfo at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSocialGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        // The listener must exist before invalidateAll, because the full rebind it schedules
        // installs mCallback1 on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8, the full-rebind bit, is set. executeBindings still refreshes the text,
                // because 0x8 is part of the 0xb mask.
                mDirtyFlags = 0x8L;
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
        // For an unknown id, variableSet stays false so the caller learns this binding has no such
        // variable. A value of the wrong type fails its cast.
        if (BR.distance == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.melvolio.app.social.model.api.home.People) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDistance(@Nullable java.lang.String distance) {
        this.mDistance = distance;
        synchronized(this) {
            // OR keeps bits from other setters that have not been bound yet. Calling setDistance
            // and setMember before the next pass gives 0x3, and a single executeBindings handles
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distance);
        super.requestRebind();
    }

    public void setMember(@Nullable com.melvolio.app.social.model.api.home.People member) {
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in neither mask in executeBindings, so a new view model changes no view; the
            // click handler simply reads the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distance = mDistance;
        com.melvolio.app.social.model.api.home.People member = mMember;
        java.lang.String memberNickName = null;
        // 0xb: distance, member or a full rebind. The row shows the nickname, then the distance.
        if ((dirtyFlags & 0xbL) != 0) {
            if (member != null) {
                // With member null, the nickname stays null; if distance is also null, setText
                // receives null.
                memberNickName = member.getNickName();
            }
            // Example: nickname "Sky" with distance "3 km" gives "Sky · 3 km"; a null distance
            // shows just "Sky".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberInfo,
                    distance == null ? memberNickName : memberNickName + " · " + distance);
        }
        // The listener never changes, so it is set on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.onMemberClicked(member)
        com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel viewModel = mViewModel;
        // The member is read at click time, so a click after setMember passes the new member even
        // if the rebind has not run yet.
        com.melvolio.app.social.model.api.home.People member = mMember;
        if (viewModel != null) {
            // With no view model set, the click is dropped; a null member is still passed on.
            viewModel.onMemberClicked(member);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distance
        flag 1 (0x2L): member
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
