/*
 * Binds an inbox message row. The avatar and nickname come from the messageUser variable. A
 * debounced click on the root forwards the inbox message's user id, room id, drawer flag and
 * premium flag to InboxViewModel.onMessageClicked. Dirty bits are inbox 0x1, viewModel 0x2,
 * messageUser 0x4 and invalidate 0x8. executeBindings tests only 0x8 and 0xc, so setting the inbox
 * or view model requests a rebind that updates no view; both are read only at click time. Views
 * with an id but no expression are passed to the base class and never written here.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.social.model.api.chat.InboxMessage;
import com.melvolio.app.social.ui.home.inbox.InboxViewModel;

public class ItemSocialInboxMessageBindingImpl extends ItemSocialInboxMessageBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five id-only views take slots 3 to 7, after the root at 0, profileImage at 1 and
        // userNickname at 2, giving the 8 slots asked of mapBindings.
        sViewsWithIds.put(com.melvolio.app.R.id.inboxMessage, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.messageCount, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.background, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.messageCountText, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.premiumBadge, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItemSocialInboxMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSocialInboxMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.messageLayout.setTag(null);
        this.profileImage.setTag(null);
        this.userNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        // The click listener created above sends clicks back to _internalCallbackOnClick with
        // source id 1. It is assigned before invalidateAll schedules the pass that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. This passes both the 0x8 listener check and the 0xc user check,
                // so the first pass attaches the click listener and binds the avatar and nickname.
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
        // Ids 7, 27 and 20 select inbox, view model and message user; any other id returns false.
        if (7 == variableId) {
            setInbox((com.melvolio.app.social.model.api.chat.InboxMessage) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.inbox.InboxViewModel) variable);
        }
        else if (20 == variableId) {
            setMessageUser((com.melvolio.app.social.model.api.chat.InboxMessage.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInbox(@Nullable com.melvolio.app.social.model.api.chat.InboxMessage Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            // Bit 0x1 is in neither mask checked by executeBindings, so this rebind changes no
            // view. The new inbox takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMessageUser(@Nullable com.melvolio.app.social.model.api.chat.InboxMessage.User MessageUser) {
        this.mMessageUser = MessageUser;
        synchronized(this) {
            // 0x4 is within the 0xc mask, so a new message user refreshes the avatar and nickname.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.inbox.InboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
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
        com.melvolio.app.social.model.api.chat.InboxMessage.User messageUser = mMessageUser;
        java.lang.String messageUserNickName = null;
        java.lang.String messageUserAvatar = null;

        // For example, after setMessageUser the flags are 0x4, and 0x4 & 0xc = 0x4, so both
        // strings are read. After only setInbox they are 0x1, and 0x1 & 0xc = 0, so the block is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null user leaves the avatar and nickname null, and those nulls are still
                // pushed to the views below.
                if (messageUser != null) {
                    // read messageUser.avatar
                    messageUserAvatar = messageUser.getAvatar();
                    // read messageUser.nickName
                    messageUserNickName = messageUser.getNickName();
                }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on a full rebind and not on
        // every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.messageLayout, mCallback56, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.imageUri(this.profileImage, messageUserAvatar, true,
                    false, 0, null, false, false, false, false);
            // Runs in the same block as the avatar, so the nickname and avatar always come from
            // the same user object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, messageUserNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        InboxMessage inbox = mInbox;
        // Copying both fields to locals means a concurrent setter cannot change them between the
        // null checks and the call below.
        InboxViewModel viewModel = mViewModel;

        // The click does nothing unless the view model, the inbox and the inbox's user are all
        // non-null. The id and premium flag come from inbox.getUser(), not from mMessageUser, so
        // they can differ from the displayed user.
        if (viewModel != null && inbox != null) {
            // read inbox.user
            InboxMessage.User inboxUser = inbox.getUser();
            if (inboxUser != null) {
                viewModel.onMessageClicked(inboxUser.getId(), inbox.getRoomId(), inbox.isDrawerAccepted(),
                        inboxUser.isPremium());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inbox
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): messageUser
        flag 3 (0x8L): null
    flag mapping end*/
}
