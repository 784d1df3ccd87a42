/*
 * Implements the message-request row binding. Each setter stores its variable, sets one dirty bit
 * and schedules a rebind. Later, executeBindings pushes only the dirty values into the views in a
 * single pass. The message user drives the profile image and nickname. The row click listener is
 * attached once, on the first pass. The request and view model are read only at click time in
 * _internalCallbackOnClick. The dirty bits are shared between setters, hasPendingBindings and
 * executeBindings, and every access to them locks on this.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;
import com.melvolio.app.generated.callback.OnClickListener;
import com.melvolio.app.social.model.api.chat.InboxMessage;

public class ItemSocialMessageRequestBindingImpl extends ItemSocialMessageRequestBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that have no binding expression their slots 3 to 7 in the bindings
        // array. Slots 0 to 2 (root layout, profile image, nickname) are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.request_message, 3);
        sViewsWithIds.put(R.id.requestCount, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.requestCountText, 6);
        sViewsWithIds.put(R.id.premiumBadge, 7);
    }
    /**
     * One listener is reused for every click on the row. It is created with source id 1 and calls
     * back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemSocialMessageRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot per view collected from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSocialMessageRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these bound views, now that they are held in fields.
        this.messageLayout.setTag(null);
        this.profileImage.setTag(null);
        this.userNickname.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        mCallback20 = new OnClickListener(this, 1);
        // Must run after mCallback20 is assigned, because the first executeBindings installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit 0x8. The avatar and nickname block still runs on the
                // first pass because its mask 0xa includes 0x8.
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
        // Dispatches on the variable id, which is the same id each setter passes to
        // notifyPropertyChanged. An unknown id, or a type that doesn't match, returns false and
        // leaves all three fields alone.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel) variable);
        }
        else if (20 == variableId) {
            setMessageUser((InboxMessage.User) variable);
        }
        else if (24 == variableId) {
            setRequest((com.melvolio.app.social.model.api.chat.InboxMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x1 alone, so a new view model changes only what
            // the next click calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMessageUser(@Nullable InboxMessage.User MessageUser) {
        this.mMessageUser = MessageUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRequest(@Nullable com.melvolio.app.social.model.api.chat.InboxMessage Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x4 is not part of any mask in executeBindings. The request is read at click
            // time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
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
            // Reads and clears the bits in one locked step. A setter that runs during this pass
            // then sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageUserAvatar = null;
        java.lang.String messageUserNickName = null;
        InboxMessage.User messageUser = mMessageUser;

        // 0xa is 0x8 | 0x2, so this block runs on the first pass or after the message user
        // changes. For example, setMessageUser alone leaves dirtyFlags at 0x2, and 0x2 & 0xa is
        // nonzero, so the avatar and nickname are reread. setRequest alone gives 0x4, and 0x4 &
        // 0xa is 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null user leaves both strings null, and those nulls are still pushed to the
                // views below.
                if (messageUser != null) {
                    // read messageUser.avatar
                    messageUserAvatar = messageUser.getAvatar();
                    // read messageUser.nickName
                    messageUserNickName = messageUser.getNickName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the first pass (0x8). The callback reads the current variables at click
            // time, so it never needs to be reattached.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.messageLayout, mCallback20, (long)0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs under the same mask as the reads above, so the image and text always show the
            // user read in this pass.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.imageUri(this.profileImage, messageUserAvatar, true, false, 0, null, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, messageUserNickName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel viewModel = mViewModel;
        // The fields are copied first so that a setter on another thread cannot swap them between
        // the null checks and their use.
        com.melvolio.app.social.model.api.chat.InboxMessage request = mRequest;

        if (viewModel != null && request != null) {
            // read request.user
            InboxMessage.User requestUser = request.getUser();
            // The user comes from the request, not from mMessageUser. A request with no user makes
            // the click do nothing.
            if (requestUser != null) {
                java.lang.Integer requestUserId = requestUser.getId();
                java.lang.Integer requestRoomId = request.getRoomId();
                java.lang.Boolean requestDrawerAccepted = request.isDrawerAccepted();
                java.lang.Boolean requestUserPremium = requestUser.isPremium();

                // The four boxed values are passed without null checks, so any of them may reach
                // the view model as null.
                viewModel.onMessageClicked(requestUserId, requestRoomId, requestDrawerAccepted, requestUserPremium);
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8
     * before any bind pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): messageUser
        flag 2 (0x4L): request
        flag 3 (0x8L): null
    flag mapping end*/
}
