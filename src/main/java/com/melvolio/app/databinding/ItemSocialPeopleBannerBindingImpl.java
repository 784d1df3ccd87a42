/*
 * Implements the people banner binding. The two setters store a value, set a dirty bit and request
 * a rebind. executeBindings then loads the person's avatar into the profile image, and on the
 * first pass it attaches the click listener to the item layout. A click is routed through
 * _internalCallbackOnClick to the view model, which is read at that moment. The dirty bits are
 * shared between setters and executeBindings, and each access locks on this.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.melvolio.app.R;
import com.melvolio.app.generated.callback.OnClickListener;

public class ItemSocialPeopleBannerBindingImpl extends ItemSocialPeopleBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no binding expression and are found by id into slots 2 to 4. The
        // root and profile image take slots 0 and 1 through their tags.
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.profileInfo, 3);
        sViewsWithIds.put(R.id.distancePeople, 4);
    }
    /**
     * A single listener is reused for each click. It uses source id 1 and calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public ItemSocialPeopleBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, one slot per collected view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSocialPeopleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked the two bound views, now that fields hold them.
        this.itemLayout.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the first executeBindings attaches this
        // listener.
        mCallback59 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x4 is set. The avatar block still runs because its mask
                // 0x6 contains 0x4.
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
        // Each id matches the one its setter sends to notifyPropertyChanged. An unrecognised id
        // returns false and changes nothing.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.people.PeopleViewModel) variable);
        }
        else if (21 == variableId) {
            setPeople((com.melvolio.app.social.model.api.home.People) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.people.PeopleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings checks 0x1, so a new view model affects only which object
            // the next click reaches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPeople(@Nullable com.melvolio.app.social.model.api.home.People People) {
        this.mPeople = People;
        synchronized(this) {
            // 0x2 is in mask 0x6, so a new People value makes the next pass reload the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            // Reading and clearing under one lock means a setter racing with this pass sets a new
            // bit and triggers another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolio.app.social.model.api.home.People people = mPeople;
        java.lang.String peopleAvatar = null;

        // 0x6 is 0x4 | 0x2. For example, setPeople alone gives dirtyFlags 0x2, and 0x2 & 0x6 is
        // nonzero, so the avatar is reread. setViewModel alone gives 0x1, which is skipped. A null
        // people value leaves peopleAvatar null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (people != null) {
                    // read people.avatar
                    peopleAvatar = people.getAvatar();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the first pass (0x4). The callback looks up the view model when
            // clicked, so it never needs rebinding.
            this.itemLayout.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable is resolved again on each pass, and the avatar, possibly
            // null, is handed to setImage along with it.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.setImage(this.profileImage, peopleAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_social_dummy_friend_photo));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvolio.app.social.ui.home.people.PeopleViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onSocialBannerProfileClicked();
        }
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll sets it to 0x4 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): people
        flag 2 (0x4L): null
    flag mapping end*/
}
