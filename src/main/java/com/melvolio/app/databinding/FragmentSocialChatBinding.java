/*
 * Gives typed access to the fragment_social_chat views, including a RecyclerView, an EditText,
 * header and footer containers, and four views named for the empty-chat state. It also adds two
 * bindable values, a ChatViewModel and an isChatEmpty flag. The getters read protected fields,
 * while the setters are abstract, so a subclass decides how storing a value updates the views.
 * Static inflate and bind methods resolve the layout through ViewDataBinding, using the default
 * component unless one is given.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.chat.ChatViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentSocialChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton buttonThreeDots;

  @NonNull
  public final EditText chatEdit;

  @NonNull
  public final TextView chatEmptyDistance;

  @NonNull
  public final TextView chatEmptyName;

  @NonNull
  public final CircleImageView chatEmptyPhoto;

  @NonNull
  public final TextView chatEmptyZodiacAndAge;

  @NonNull
  public final LinearLayout chatFooter;

  @NonNull
  public final FrameLayout chatHeader;

  @NonNull
  public final View chatSnackBarAnchor;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView chatTyping;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ConstraintLayout socialChatView;

  /**
   * This class never assigns the field, so getIsChatEmpty returns false until other code writes
   * it.
   */
  protected boolean mIsChatEmpty;

  /**
   * The field is never assigned in this class, so it stays null until other code writes it, and
   * getViewModel can therefore return null.
   */
  protected ChatViewModel mViewModel;

  /**
   * Sixteen view arguments fill the fields by position. Several share the TextView or ImageButton
   * type, so reordering them still compiles but binds the wrong view.
   */
  public FragmentSocialChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton buttonThreeDots, EditText chatEdit,
      TextView chatEmptyDistance, TextView chatEmptyName, CircleImageView chatEmptyPhoto,
      TextView chatEmptyZodiacAndAge, LinearLayout chatFooter, FrameLayout chatHeader,
      View chatSnackBarAnchor, TextView chatTitle, TextView chatTyping,
      RecyclerView messageRecyclerView, CircleImageView profileImage, ImageView sendButton,
      ConstraintLayout socialChatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonThreeDots = buttonThreeDots;
    this.chatEdit = chatEdit;
    this.chatEmptyDistance = chatEmptyDistance;
    this.chatEmptyName = chatEmptyName;
    this.chatEmptyPhoto = chatEmptyPhoto;
    this.chatEmptyZodiacAndAge = chatEmptyZodiacAndAge;
    this.chatFooter = chatFooter;
    this.chatHeader = chatHeader;
    this.chatSnackBarAnchor = chatSnackBarAnchor;
    this.chatTitle = chatTitle;
    this.chatTyping = chatTyping;
    this.messageRecyclerView = messageRecyclerView;
    this.profileImage = profileImage;
    this.sendButton = sendButton;
    this.socialChatView = socialChatView;
  }

  /**
   * getIsChatEmpty reads mIsChatEmpty, so an implementation must store the value in that field for
   * the getter to see it.
   */
  public abstract void setIsChatEmpty(boolean isChatEmpty);

  public boolean getIsChatEmpty() {
    return mIsChatEmpty;
  }

  /**
   * Accepts null. Because getViewModel reads mViewModel, an implementation that does not assign
   * that field leaves the getter returning the previous value.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentSocialChatBinding>inflateInternal(inflater, R.layout.fragment_social_chat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialChatBinding>inflateInternal(inflater, R.layout.fragment_social_chat, root, attachToRoot, component);
  }

  public static FragmentSocialChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast assumes the view came from
    // fragment_social_chat.
    return (FragmentSocialChatBinding)bind(component, view, R.layout.fragment_social_chat);
  }
}
