/*
 * Abstract binding for the item_social_inbox_match layout. It exposes the badge ImageView and
 * holds an image string and an InboxViewModel; a subclass implements the setters. Static inflate
 * and bind overloads create the binding from the layout resource or from an existing view, using
 * DataBindingUtil's default component unless one is given.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.inbox.InboxViewModel;

public abstract class ItemSocialInboxMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  /**
   * Protected so the subclass setter can assign it. The getter returns whatever was last set,
   * including null.
   */
  protected String mImage;

  protected InboxViewModel mViewModel;

  public ItemSocialInboxMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    // badge is supplied by the subclass from its bindings array and never reassigned.
    this.badge = badge;
  }

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setImage(@Nullable String Image);

  @Nullable
  public InboxViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InboxViewModel ViewModel);

  @NonNull
  public static ItemSocialInboxMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload it calls inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialInboxMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialInboxMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false returns the root detached.
    return ViewDataBinding.<ItemSocialInboxMatchBinding>inflateInternal(inflater, R.layout.item_social_inbox_match, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSocialInboxMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSocialInboxMatchBinding>inflateInternal(inflater, R.layout.item_social_inbox_match, root, attachToRoot, bindingComponent);
  }

  public static ItemSocialInboxMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialInboxMatchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_social_inbox_match. The library result is cast to
    // this abstract type.
    return (ItemSocialInboxMatchBinding)bind(bindingComponent, view, R.layout.item_social_inbox_match);
  }
}
