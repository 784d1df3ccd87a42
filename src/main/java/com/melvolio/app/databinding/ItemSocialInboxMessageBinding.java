/*
 * Abstract binding for the item_social_inbox_message layout. It exposes eight views as final
 * public fields, set once in the constructor from what the subclass finds in the inflated layout.
 * It holds three variables set independently through abstract setters: an InboxMessage, an
 * InboxMessage.User and an InboxViewModel. Static inflate overloads create the binding from the
 * layout resource, and bind overloads attach one to an existing view; the overloads without a
 * component use DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.chat.InboxMessage;
import com.melvolio.app.social.ui.home.inbox.InboxViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSocialInboxMessageBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, so callers can reach views by name; they are never
   * reassigned after construction.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView inboxMessage;

  @NonNull
  public final FrameLayout messageCount;

  @NonNull
  public final TextView messageCountText;

  /**
   * messageLayout is the layout's root view in the subclass.
   */
  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView userNickname;

  /**
   * The inbox message and its user are separate variables, so nothing here requires the user to be
   * the one inside the inbox message.
   */
  protected InboxMessage mInbox;

  protected InboxMessage.User mMessageUser;

  protected InboxViewModel mViewModel;

  public ItemSocialInboxMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, TextView inboxMessage, FrameLayout messageCount,
      TextView messageCountText, ConstraintLayout messageLayout, ImageView premiumBadge,
      CircleImageView profileImage, TextView userNickname) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.inboxMessage = inboxMessage;
    this.messageCount = messageCount;
    this.messageCountText = messageCountText;
    this.messageLayout = messageLayout;
    this.premiumBadge = premiumBadge;
    this.profileImage = profileImage;
    this.userNickname = userNickname;
  }

  @Nullable
  public InboxMessage getInbox() {
    return mInbox;
  }

  public abstract void setInbox(@Nullable InboxMessage Inbox);

  @Nullable
  public InboxMessage.User getMessageUser() {
    return mMessageUser;
  }

  public abstract void setMessageUser(@Nullable InboxMessage.User MessageUser);

  @Nullable
  public InboxViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InboxViewModel ViewModel);

  @NonNull
  public static ItemSocialInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload it calls inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false returns the inflated root detached.
    return ViewDataBinding.<ItemSocialInboxMessageBinding>inflateInternal(inflater, R.layout.item_social_inbox_message, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSocialInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemSocialInboxMessageBinding>inflateInternal(inflater, R.layout.item_social_inbox_message, root, attachToRoot, bindingComponent);
  }

  public static ItemSocialInboxMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialInboxMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_social_inbox_message. The base result is cast to
    // this type.
    return (ItemSocialInboxMessageBinding)bind(bindingComponent, view, R.layout.item_social_inbox_message);
  }
}
