/*
 * Defines the binding for the message-request row layout. It holds that layout's eight views as
 * fields, holds three bindable variables (message user, request and view model), and provides
 * static factories that inflate or bind the layout through the data binding library. The views are
 * assigned once in the constructor and never change. Only the getters are written here. The
 * setters are abstract, so a concrete subclass decides how a new value marks the views for
 * redrawing. Instances come from inflate or bind, which tie the object to
 * item_social_message_request.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.chat.InboxMessage;
import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSocialMessageRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout requestCount;

  @NonNull
  public final TextView requestCountText;

  @NonNull
  public final TextView requestMessage;

  @NonNull
  public final TextView userNickname;

  /**
   * Set only through setMessageUser. Its avatar and nickname feed profileImage and userNickname.
   */
  protected InboxMessage.User mMessageUser;

  /**
   * The request is not shown in any view. Its user, room id and flags are read only when the row
   * is clicked.
   */
  protected InboxMessage mRequest;

  /**
   * Receives the row click. While it is null, clicks do nothing.
   */
  protected RequestViewModel mViewModel;

  /**
   * Each view argument comes from the array the subclass builds by walking the inflated layout,
   * and the subclass passes 0 for _localFieldCount.
   */
  public ItemSocialMessageRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ConstraintLayout messageLayout, ImageView premiumBadge,
      CircleImageView profileImage, FrameLayout requestCount, TextView requestCountText,
      TextView requestMessage, TextView userNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.messageLayout = messageLayout;
    this.premiumBadge = premiumBadge;
    this.profileImage = profileImage;
    this.requestCount = requestCount;
    this.requestCountText = requestCountText;
    this.requestMessage = requestMessage;
    this.userNickname = userNickname;
  }

  public abstract void setMessageUser(@Nullable InboxMessage.User messageUser);

  @Nullable
  public InboxMessage.User getMessageUser() {
    return mMessageUser;
  }

  public abstract void setRequest(@Nullable InboxMessage request);

  @Nullable
  public InboxMessage getRequest() {
    return mRequest;
  }

  public abstract void setViewModel(@Nullable RequestViewModel viewModel);

  @Nullable
  public RequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialMessageRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and inflates with no parent, so the root's XML
    // layout params are not resolved against a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialMessageRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent given with attachToRoot false lets the root's layout params be applied without
    // adding the row to that parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialMessageRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout resource is fixed, so the result always wraps
    // item_social_message_request.
    return ViewDataBinding.<ItemSocialMessageRequestBinding>inflateInternal(inflater, R.layout.item_social_message_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSocialMessageRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialMessageRequestBinding>inflateInternal(inflater, R.layout.item_social_message_request, null, false, component);
  }

  public static ItemSocialMessageRequestBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialMessageRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast holds only for a view inflated from
    // item_social_message_request.
    return (ItemSocialMessageRequestBinding)bind(component, view, R.layout.item_social_message_request);
  }
}
