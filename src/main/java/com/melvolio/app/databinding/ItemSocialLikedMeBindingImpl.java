/*
 * Shows a liked-me profile card: the nickname, an avatar loaded with the premium flag, one view
 * shown only when isNew is true and another shown only when isPremium is not true, and it sends
 * taps on the card to LikedMeViewModel.onProfileClicked with the bound People. The dirty bits are
 * 1 isPremium, 2 isNew, 4 view model, 8 people and 16 full refresh. Setters OR in their bit and
 * request a rebind; executeBindings takes and clears the mask, works out only the values whose
 * bits are set, then writes only the views that depend on them.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class ItemSocialLikedMeBindingImpl extends ItemSocialLikedMeBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 5 to 8; the root, avatar, two unnamed views and nickname use
        // slots 0 to 4 through their binding tags.
        sViewsWithIds.put(R.id.profileInfoLayout, 5);
        sViewsWithIds.put(R.id.profileInfo, 6);
        sViewsWithIds.put(R.id.distancePeople, 7);
        sViewsWithIds.put(R.id.profileInfoBlurLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    /**
     * -1 sets every bit until invalidateAll in the constructor replaces it with 16.
     */
    private long mDirtyFlags = -1L;
    public ItemSocialLikedMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 root, 1 avatar, 2 and 3 the unnamed bound views, 4 nickname, 5 to 8 the
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSocialLikedMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemLayout is slot 0, the root, so the click listener set on it covers the whole card.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.itemLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.profileImage.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback52 exists, because the first bind installs that listener under bit
        // 16.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is part of every mask tested below (0x19, 0x18, 0x12, 0x11, 0x10), so this
                // bit alone refreshes every view.
                mDirtyFlags = 16L;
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
        // Ids 13, 11, 27 and 21 are isPremium, isNew, the view model and people; any other id
        // returns false.
        if (13 == variableId) {
            setIsPremium((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setIsNew((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel) variable);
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
    public void setIsNew(@Nullable java.lang.Boolean isNew) {
        this.mIsNew = isNew;
        synchronized(this) {
            // Bit 2 feeds only the mboundView2 visibility, under mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(@Nullable java.lang.Boolean isPremium) {
        this.mIsPremium = isPremium;
        synchronized(this) {
            // Bit 1 feeds both the mboundView3 visibility (0x11) and the avatar call (0x19).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPeople(@Nullable com.melvolio.app.social.model.api.home.People People) {
        this.mPeople = People;
        synchronized(this) {
            // Bit 8 feeds the avatar (0x19) and the nickname (0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask tests bit 4; the view model is read only when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set by a setter during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPremium = mIsPremium;
        java.lang.Boolean isNew = mIsNew;
        java.lang.String peopleAvatar = null;
        java.lang.String peopleNickName = null;
        com.melvolio.app.social.model.api.home.People people = mPeople;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPremium = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNew = false;
        boolean isPremiumNot = false;

        // The mask is 0x19 and not 0x11 because the avatar call needs isPremiumNot as well.
        // Example: when only people changes, the mask is 0x8, 0x8 & 0x19 is non-zero so the flag
        // is recomputed, 0x8 & 0x11 is zero so mboundView3 is skipped, and the avatar gets the
        // current flag.
        if ((dirtyFlags & 0x19L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPremium)
                androidxDatabindingViewDataBindingSafeUnboxIsPremium = androidx.databinding.ViewDataBinding.safeUnbox(isPremium);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(isPremium))
                isPremiumNot = !(androidxDatabindingViewDataBindingSafeUnboxIsPremium);
        }
        // The avatar is also re-read when only isPremium changes, because the imageUri call below
        // needs both values together.
        if ((dirtyFlags & 0x19L) != 0) {

                if (people != null) {
                    // read people.avatar
                    peopleAvatar = people.getAvatar();
                }
        }
        // The nickname depends only on people and the refresh bit; a null people leaves it null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (people != null) {
                    // read people.nickName
                    peopleNickName = people.getNickName();
                }
        }
        // An unset isNew unboxes to false, so mboundView2 is passed false.
        if ((dirtyFlags & 0x12L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isNew)
                androidxDatabindingViewDataBindingSafeUnboxIsNew = androidx.databinding.ViewDataBinding.safeUnbox(isNew);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is set only under the refresh bit, once after construction or after
            // invalidateAll.
            this.itemLayout.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsNew);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // mboundView3 gets the negated flag, so with isPremium null or false it is passed
            // true.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView3, isPremiumNot);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives the avatar, which is null when people is null, and the negated premium
            // flag; every other argument is a fixed constant.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.imageUri(this.profileImage, peopleAvatar, false,
                    isPremiumNot, 25, null,
                    false, false, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null people sets null text, so a recycled card never keeps an earlier nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, peopleNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // people
        com.melvolio.app.social.model.api.home.People people = mPeople;
        // viewModel
        com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel viewModel = mViewModel;
        // viewModel.onProfileClicked(people)
        boolean viewModelJavaLangObjectNull = false;

        // A tap with no view model does nothing; people may be null and is passed to
        // onProfileClicked as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onProfileClicked(people);
        }
    }
}
