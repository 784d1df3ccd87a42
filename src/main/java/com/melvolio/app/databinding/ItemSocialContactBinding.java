/*
 * Abstract binding for a contact row. It exposes the friend image, invite button and username
 * views as public final fields. It keeps three variables (contact, phone number and view model),
 * whose setters the subclass must implement. The static inflate and bind helpers all resolve to
 * layout item_social_contact, using DataBindingUtil's default component when none is given.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.home.Contact;
import com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel;

public abstract class ItemSocialContactBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView friendImage;
    @NonNull
    public final TextView inviteButton;
    @NonNull
    public final TextView username;
    /**
     * These fields hold the values last passed to the setters. The subclass reads them while
     * binding and on click, and the getters return them as stored.
     */
    protected Contact mContact;
    protected String mPhoneNumber;
    protected FriendsViewModel mViewModel;

    /**
     * The view references arrive already cast from the subclass's bindings array. The constructor
     * only stores them in the final fields.
     */
    public ItemSocialContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView friendImage, TextView inviteButton, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendImage = friendImage;
        this.inviteButton = inviteButton;
        this.username = username;
    }
    public abstract void setContact(@Nullable Contact Contact);
    @Nullable
    public Contact getContact() {
        return mContact;
    }
    public abstract void setPhoneNumber(@Nullable String PhoneNumber);
    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }
    public abstract void setViewModel(@Nullable FriendsViewModel ViewModel);
    @Nullable
    public FriendsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSocialContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used before
        // delegating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSocialContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSocialContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding for layout item_social_contact.
        // root and attachToRoot are handed through unchanged.
        return (ItemSocialContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_contact, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSocialContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ItemSocialContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_contact, null, false, component);
    }
    public static ItemSocialContactBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; it is expected to be an item_social_contact root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSocialContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit component is passed to the base bind together with this layout's id.
        return (ItemSocialContactBinding)bind(component, view, R.layout.item_social_contact);
    }
}
