/*
 * Binds one friend row. The Friend's avatar, nickname and verified flag fill the image, the name
 * text and the badge, and a tap on the row root passes the Friend to the FriendsViewModel. Each
 * setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the object lock and updates only the views that depend on them. The
 * click path reads both variables at tap time, so a later setFriend changes what the next tap
 * sends.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class ItemSocialFriendBindingImpl extends ItemSocialFriendBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signAndAge, 4);
        sViewsWithIds.put(R.id.sendButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Badge image shown or hidden from the Friend's verified flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ItemSocialFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the four tagged views plus the two views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSocialFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find views during mapping, and setRootTag then ties this binding
        // to the root view.
        this.friendImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, while friend uses 0x1 and the view model uses 0x2.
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
        // Only ids 5 and 27 are handled, and a non-null value of the wrong type makes the cast
        // throw ClassCastException.
        if (5 == variableId) {
            setFriend((com.melvolio.app.social.model.api.home.Friend) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriend(@Nullable com.melvolio.app.social.model.api.home.Friend Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            // OR-ing keeps the other pending bits, so setting the friend and the view model before
            // one pass gives 0x3 and a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests this bit, because the view model is read only when
            // the row is tapped.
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
            // The flags are copied and zeroed together, so a setter running during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolio.app.social.model.api.home.Friend friend = mFriend;
        java.lang.Boolean friendIsVerified = null;
        java.lang.String friendAvatar = null;
        java.lang.String friendNickName = null;
        boolean AndroidSafeUnboxFriendIsVerifiedGoneUnlessFriendIsVerified = false;

        // Mask 0x5 matches a friend change (0x1) or a full rebind (0x4). For flags 0x1, 0x1 & 0x5
        // = 1, so the three friend views refresh while the listener block, which needs 0x4, is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Friend every value stays null, so the image gets a null uri, the
                // name gets null text and the badge flag becomes false.
                if (friend != null) {
                    // read friend.isVerified
                    friendIsVerified = friend.isVerified();
                    // read friend.avatar
                    friendAvatar = friend.getAvatar();
                    // read friend.nickName
                    friendNickName = friend.getNickName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(friend.isVerified)
                AndroidSafeUnboxFriendIsVerifiedGoneUnlessFriendIsVerified = androidx.databinding.ViewDataBinding.safeUnbox(friendIsVerified);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.imageUri(this.friendImage, friendAvatar, true, false, 0, null, false, false, false, false);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView3, AndroidSafeUnboxFriendIsVerifiedGoneUnlessFriendIsVerified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, friendNickName);
        }
        // The listener is attached only on full rebinds, because it never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melvolio.app.social.model.api.home.Friend friend = mFriend;
        com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set does nothing, and the friend passed on may still be
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFriendClicked(friend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
