/*
 * Declares the data-binding type for the chat bot layout. It holds references to its views, a
 * ChatBotViewModel variable, and static inflate and bind entry points. The views arrive through
 * the constructor from a concrete binding. setViewModel is abstract, so storing the model and
 * reacting to it fall to that subclass, while getViewModel only reads mViewModel. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.fragment_chat_bot.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;
import com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentChatBotBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText chatEdit;

  @NonNull
  public final ConstraintLayout clChatBot;

  @NonNull
  public final FrameLayout frameHeader;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TabLayout indicatorSuggestMessages;

  @NonNull
  public final LinearLayout lnChatFooter;

  @NonNull
  public final LinearLayout lnSuggestMessages;

  @NonNull
  public final LottieAnimationView lottieViewGold;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final RelativeLayout rlLottieGold;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTextCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpSuggestMessages;

  /**
   * Holds the model given to setViewModel; it stays null until then.
   */
  protected ChatBotViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and each view argument is stored as
   * given, with no null checks.
   */
  public FragmentChatBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, EditText chatEdit, ConstraintLayout clChatBot, FrameLayout frameHeader,
      ImageView imgCoin, ImageView imgLogo, TabLayout indicatorSuggestMessages,
      LinearLayout lnChatFooter, LinearLayout lnSuggestMessages,
      LottieAnimationView lottieViewGold, RecyclerView messageRecyclerView,
      RelativeLayout rlLottieGold, ImageView sendButton, TextView tvCounter, TextView tvGold,
      TextView tvSubtitle, TextView tvTextCounter, TextView tvTitle, ViewPager2 vpSuggestMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.chatEdit = chatEdit;
    this.clChatBot = clChatBot;
    this.frameHeader = frameHeader;
    this.imgCoin = imgCoin;
    this.imgLogo = imgLogo;
    this.indicatorSuggestMessages = indicatorSuggestMessages;
    this.lnChatFooter = lnChatFooter;
    this.lnSuggestMessages = lnSuggestMessages;
    this.lottieViewGold = lottieViewGold;
    this.messageRecyclerView = messageRecyclerView;
    this.rlLottieGold = rlLottieGold;
    this.sendButton = sendButton;
    this.tvCounter = tvCounter;
    this.tvGold = tvGold;
    this.tvSubtitle = tvSubtitle;
    this.tvTextCounter = tvTextCounter;
    this.tvTitle = tvTitle;
    this.vpSuggestMessages = vpSuggestMessages;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored and when views are rebound.
   */
  public abstract void setViewModel(@Nullable ChatBotViewModel viewModel);

  /**
   * Returns null when no model has been set yet.
   */
  @Nullable
  public ChatBotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // The null argument resolves to the (LayoutInflater, Object) overload with a null component:
    // no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; the generic call expects the result to be this binding
    // type.
    return ViewDataBinding.<FragmentChatBotBinding>inflateInternal(inflater, R.layout.fragment_chat_bot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBotBinding>inflateInternal(inflater, R.layout.fragment_chat_bot, null, false, component);
  }

  public static FragmentChatBotBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChatBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.fragment_chat_bot.
    return (FragmentChatBotBinding)bind(component, view, R.layout.fragment_chat_bot);
  }
}
