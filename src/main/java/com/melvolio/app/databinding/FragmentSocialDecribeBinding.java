/*
 * Declares the binding type for the fragment_social_decribe layout, exposing nine views and a
 * MatchViewModel reference. A subclass supplies the views through the constructor and implements
 * setViewModel. getViewModel returns mViewModel, so an implementation must store the model there
 * for the getter to see it. The static inflate and bind overloads inflate the layout or attach to
 * an existing view, filling in the default component. The one-argument inflate also uses a null,
 * unattached root.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class FragmentSocialDecribeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView bubbleText;

    @NonNull
    public final FrameLayout bubbleView;

    @NonNull
    public final TextView counterView;

    @NonNull
    public final ImageView describeBackground;

    @NonNull
    public final AppCompatButton describeContinueButton;

    @NonNull
    public final FrameLayout describeHeader;

    @NonNull
    public final RecyclerView describeListView;

    @NonNull
    public final FrameLayout payBox;

    /**
     * Left null until setViewModel stores a model; protected so the subclass can write it and read
     * it at click time.
     */
    protected MatchViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order; each is stored unchanged.
   */
  public FragmentSocialDecribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView bubbleText, FrameLayout bubbleView,
      TextView counterView, ImageView describeBackground,
      AppCompatButton describeContinueButton, FrameLayout describeHeader,
      RecyclerView describeListView, FrameLayout payBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bubbleText = bubbleText;
        this.bubbleView = bubbleView;
        this.counterView = counterView;
        this.describeBackground = describeBackground;
        this.describeContinueButton = describeContinueButton;
        this.describeHeader = describeHeader;
        this.describeListView = describeListView;
        this.payBox = payBox;
    }

  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialDecribeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    public static FragmentSocialDecribeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
  // Keeps the caller's root and attachToRoot and adds only the default component.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialDecribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from the return type here; the other overload names it
    // explicitly, and both inflate the same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_decribe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialDecribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialDecribeBinding>inflateInternal(inflater, R.layout.fragment_social_decribe, null, false, component);
  }

  /**
   * The cast below assumes the view was inflated from fragment_social_decribe.
   */
  public static FragmentSocialDecribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialDecribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocialDecribeBinding)bind(component, view, R.layout.fragment_social_decribe);
  }
}
