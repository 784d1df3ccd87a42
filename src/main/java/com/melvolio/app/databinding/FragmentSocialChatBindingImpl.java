/*
 * Binds the social chat layout to a ChatViewModel and an isChatEmpty flag, and sends clicks and
 * typed text back to that model. The constructor captures the inflated views, creates three click
 * listeners and marks everything dirty. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the model values whose bits are set, and pushes them into the views. Typed text
 * returns to viewModel.content through chatEditandroidTextAttrChanged, and clicks reach the model
 * through _internalCallbackOnClick by source id.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melvolio.app.R;
import com.melvolio.app.generated.callback.OnClickListener;

public class FragmentSocialChatBindingImpl extends FragmentSocialChatBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 10 to 18 of the 19-slot array that mapBindings returns, and the
        // constructor casts each slot to a fixed view type, so the numbers here and there must
        // agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.socialChatView, 10);
        sViewsWithIds.put(R.id.chat_header, 11);
        sViewsWithIds.put(R.id.backButton, 12);
        sViewsWithIds.put(R.id.chatSnackBarAnchor, 13);
        sViewsWithIds.put(R.id.chatEmptyZodiacAndAge, 14);
        sViewsWithIds.put(R.id.chatEmptyDistance, 15);
        sViewsWithIds.put(R.id.message_recycler_view, 16);
        sViewsWithIds.put(R.id.chat_footer, 17);
        sViewsWithIds.put(R.id.chatTyping, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // Inverse Binding Event Handlers
    private InverseBindingListener chatEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when chatEdit's text changes and copies the text into viewModel.content; if the
        // model or its content LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            java.lang.String callbackArg_0 = chatEdit.getText().toString();
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData viewModelContent = null;
            // viewModel
            com.melvolio.app.social.ui.chat.ChatViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so the null check and the later call use the
            // same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, and the new value
                    // marks bit 0x2 through onChangeViewModelContent, so chatEdit is rebound with
                    // the text it already holds.
                    viewModelContent.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSocialChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSocialChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots: slot 0 for currentProfile and slot 1 for
        // content, matching the onFieldChange cases and the updateLiveDataRegistration ids.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
                // Each captured view has its tag cleared once it is held in a field.
                this.buttonThreeDots.setTag(null);
                this.chatEdit.setTag(null);
                this.chatEmptyName.setTag(null);
                this.chatEmptyPhoto.setTag(null);
                this.chatTitle.setTag(null);
                this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
                this.mboundView0.setTag(null);
                this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
                this.mboundView1.setTag(null);
                this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
                this.mboundView5.setTag(null);
                this.profileImage.setTag(null);
                this.sendButton.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 3);
        mCallback32 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x10 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x10, so this
                // single bit refreshes every view and also installs the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable; a
        // null value for id 8 throws when unboxed to boolean.
        if (8 == variableId) {
            setIsChatEmpty((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChatEmpty(boolean IsChatEmpty) {
        // The field is written before the flag, so the pass that picks up 0x4 reads the new value.
        this.mIsChatEmpty = IsChatEmpty;
        synchronized(this) {
            // Bit 0x4 is covered only by mask 0x14, so this setter reruns just the goneUnless call
            // for mboundView5.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is covered by masks 0x19 and 0x1a but not 0x14, so a new model re-reads and
            // re-observes currentProfile and content while visibility is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentProfile((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProfile(androidx.lifecycle.MutableLiveData ViewModelCurrentProfile, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData ViewModelContent, int fieldId) {
        // Same as above for the content slot, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelCurrentProfile = null;
        boolean isChatEmpty = mIsChatEmpty;
        androidx.lifecycle.LiveData viewModelContent = null;
        java.lang.String viewModelContentJavaLangObjectNullViewModelContentGetValue = null;
        com.melvolio.app.social.ui.chat.ChatViewModel viewModel = mViewModel;
        boolean viewModelContentJavaLangObjectNull = false;
        java.lang.String viewModelCurrentProfileUserNickName = null;
        com.melvolio.app.social.model.api.user.SocialProfile viewModelCurrentProfile1 = null;
        java.lang.String viewModelCurrentProfileUserAvatar = null;

        // 0x1b is 0x1|0x2|0x8|0x10, so a change that touches only isChatEmpty (0x4) skips every
        // model read.
        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x19 is profile, model or one-time. For example, a content-only change (0x2)
                // skips this block, and both profile views keep their text and images.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentProfile
                            viewModelCurrentProfile = viewModel.getCurrentProfile();
                        }
                        // Called even when the LiveData is null, so the observer left from an
                        // earlier model is released from slot 0.
                        updateLiveDataRegistration(0, viewModelCurrentProfile);


                        if (viewModelCurrentProfile != null) {
                            // read viewModel.currentProfile.getValue()
                            viewModelCurrentProfile1 = (com.melvolio.app.social.model.api.user.SocialProfile) viewModelCurrentProfile.getValue();


                            // A null model, LiveData or profile leaves nickname and avatar null,
                            // and those nulls are then pushed into the views.
                            if (viewModelCurrentProfile1 != null) {
                                // read viewModel.currentProfile.getValue().nickName
                                viewModelCurrentProfileUserNickName = viewModelCurrentProfile1.getNickName();
                                // read viewModel.currentProfile.getValue().avatar
                                viewModelCurrentProfileUserAvatar = viewModelCurrentProfile1.getAvatar();
                            }
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                        }
                        // Registers slot 1 the same way, including the null case.
                        updateLiveDataRegistration(1, viewModelContent);


                        // read viewModel.content != null
                        viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                        if (viewModelContentJavaLangObjectNull) {


                            // read viewModel.content.getValue()
                            viewModelContentJavaLangObjectNullViewModelContentGetValue = (java.lang.String) viewModelContent.getValue();
                        }
                }
            }
        // Runs only on the first pass or after invalidateAll, so listeners and the text watcher
        // are not reinstalled on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback33 routes to onThreeDots; onClickWithDebounce gets 0L as its last argument.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.buttonThreeDots, mCallback33, 0L);
            // Only the after-change listener is set, and it feeds chatEdit's edits back to
            // viewModel.content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chatEdit, null, null, null, chatEditandroidTextAttrChanged);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.mboundView1, mCallback32, 0L);
            // The send button uses the plain click listener rather than the debounce helper.
            this.sendButton.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null content value gives chatEdit null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatEdit, viewModelContentJavaLangObjectNullViewModelContentGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The nickname feeds both the empty-state name and the header title, and the avatar
            // feeds both images below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatEmptyName, viewModelCurrentProfileUserNickName);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.imageUri(this.chatEmptyPhoto, viewModelCurrentProfileUserAvatar, false, false, 0, null, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTitle, viewModelCurrentProfileUserNickName);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.imageUri(this.profileImage, viewModelCurrentProfileUserAvatar, false, false, 0, null, false, false, false, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on bit 0x4 or 0x10, showing mboundView5 only while isChatEmpty is true.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView5, isChatEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the constructor's OnClickListener calls, and an id with no case does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.chat.ChatViewModel viewModel = mViewModel;



                // Each case reads mViewModel once and skips the call when it is null, so a click
                // before setViewModel is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendMessage();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.chat.ChatViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackToProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.chat.ChatViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onThreeDots();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentProfile
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): isChatEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): one-time bindings
    flag mapping end*/
}
