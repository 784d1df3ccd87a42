/*
 * Concrete binding for the blocked-profile row. It loads the avatar and nickname from
 * profile.profile and wires the unblock button to the view model. Setters set dirty bits and
 * request a rebind. executeBindings consumes the bits: the profile bit refreshes the avatar and
 * nickname, and the full-refresh bit, which the constructor sets, also attaches the debounced
 * click listener. A click goes through the generated OnClickListener into
 * _internalCallbackOnClick, which reads mViewModel and mProfile at click time rather than from the
 * last binding pass.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSocialBlockedProfileBindingImpl extends ItemSocialBlockedProfileBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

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
    /**
     * Created once in the constructor with source id 1. It forwards clicks back to this object
     * through the Listener interface.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Bits: 0x1 means the profile changed, 0x2 means the view model changed, and 0x4 means a full
     * refresh. Starting at -1 sets every bit so the binding reports pending work before
     * initialization ends.
     */
    private long mDirtyFlags = -1L;

    public ItemSocialBlockedProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: root 0, profileImage 1, userNickname 2 and unblockButton 3. That
        // is why the super call below takes index 3 before index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSocialBlockedProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.unblockButton.setTag(null);
        this.userNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since a full refresh already covers the profile and
                // view-model bits.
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
        // Only ids 23 and 27 are accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (23 == variableId) {
            setProfile((com.melvolio.app.social.model.api.user.BlockedProfiles) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.melvolio.app.social.model.api.user.BlockedProfiles Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x2 is set here, but no mask in executeBindings tests it alone. A
            // new view model therefore changes no views and takes effect only through the click
            // callback, which reads mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass schedule a new one.
            mDirtyFlags = 0;
        }
        java.lang.String userNicknameModelProfileProfileNickName = null;
        com.melvolio.app.social.model.api.user.BlockedProfiles modelProfile = mProfile;
        com.melvolio.app.social.model.api.user.BlockedProfile userNicknameModelProfileProfile = null;
        java.lang.String profileImageViewAvatarUserNicknameModelProfileAvatar = null;

        // 0x5 is the profile bit 0x1 plus the full-refresh bit 0x4. For example, after setProfile
        // alone the flags are 0x1, and 0x1 & 0x5 is non-zero, so the avatar and nickname are
        // reread.
        if ((dirtyFlags & 0x5L) != 0) {



                if (modelProfile != null) {
                    // read Profile.profile
                    userNicknameModelProfileProfile = modelProfile.getProfile();
                }


                // If either the profile or its inner profile is null, both strings stay null. The
                // nickname is then cleared and a null avatar is passed to the image adapter.
                if (userNicknameModelProfileProfile != null) {
                    // read Profile.profile.nickName
                    userNicknameModelProfileProfileNickName = userNicknameModelProfileProfile.getNickName();
                    // read Profile.profile.avatar
                    profileImageViewAvatarUserNicknameModelProfileAvatar = userNicknameModelProfileProfile.getAvatar();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The literal flags and values are passed through to the project's imageUri adapter
            // unchanged. Their meaning is defined there, not in this class.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.imageUri(this.profileImage, profileImageViewAvatarUserNicknameModelProfileAvatar, true, false, 0, null, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, userNicknameModelProfileProfileNickName);
        }
        // The listener is attached only on a full refresh (0x4), because mCallback40 never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.unblockButton, mCallback40, 0L);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel viewModel = mViewModel;
        // profile != null
        boolean profileJavaLangObjectNull = false;
        // profile
        com.melvolio.app.social.model.api.user.BlockedProfiles profile = mProfile;
        // profile.profile
        com.melvolio.app.social.model.api.user.BlockedProfile profileProfile = null;
        // profile.profile.id
        int profileProfileId = 0;



        // The click does nothing when the view model is null. The same is true when the profile or
        // its inner profile is null, so a click on an unbound row is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileProfile = profile.getProfile();

                if (profileProfile != null) {
                    // read profile.profile.id
                    profileProfileId = profileProfile.getId();


                    // The id is read from the profile at click time. If the row was rebound to
                    // another profile, the newer profile's id is the one sent.
                    viewModel.onUnBlockProfile(profileProfileId);
                }
            }
        }
    }
}
