/*
 * Binds a contact's name into the username view and sends clicks on the row to the friends view
 * model along with the phone number. Each setter stores its value, sets one dirty bit and requests
 * a rebind. executeBindings copies and clears the bits under the lock and updates only what
 * changed. Of the three variables, only the contact feeds a view. The phone number and view model
 * are read when the row is clicked.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.generated.callback.OnClickListener;

public class ItemSocialContactBindingImpl extends ItemSocialContactBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.friend_image, 2);
        // friend_image and inviteButton are found by id into slots 2 and 3. The base class exposes
        // them, but no data is bound to them here.
        sViewsWithIds.put(R.id.inviteButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemSocialContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 4-slot array: slot 0 is the root layout, 1 the username, 2 the friend image and 3 the
        // invite button. The base constructor takes them in the order 2, 3, 1 to match its own
        // parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSocialContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any pending bits, but 0x8 matches both masks in
                // executeBindings, so the name and the listener are both set.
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
        // Ids 22, 2 and 27 map to phoneNumber, contact and viewModel, and any other id returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (22 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setContact((com.melvolio.app.social.model.api.home.Contact) variable);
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
    public void setContact(@Nullable com.melvolio.app.social.model.api.home.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // The contact uses bit 0x2; the flag mapping at the end of the class lists every bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Bit 0x1 is in neither mask used by executeBindings, so a new phone number changes no
            // view and is only used at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Likewise, bit 0x4 is not tested when binding. The view model matters only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing in one locked step keeps a setter that runs mid-bind from being
            // lost; that setter schedules another pass.
            mDirtyFlags = 0;
        }
        com.melvolio.app.social.model.api.home.Contact contact = mContact;
        java.lang.String contactName = null;

        // Mask 0xa is contact (0x2) plus full refresh (0x8). Example: setPhoneNumber then
        // setContact leaves 0x3. Since 0x3 & 0xa = 0x2, the name is reread, and since 0x3 & 0x8 =
        // 0, the listener is not re-set.
        if ((dirtyFlags & 0xaL) != 0) {



                    // A null contact leaves the name null, so the username text is cleared.
                    if (contact != null) {
                        // read contact.name
                        contactName = contact.getName();
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes after construction, so it is set only on a full
            // refresh.
            this.rootLayout.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, contactName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // phoneNumber
        java.lang.String phoneNumber = mPhoneNumber;
        // viewModel
        com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The values are read at click time. A null view model makes the click a no-op, and a null
        // phone number is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onInviteClicked(phoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): contact
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
