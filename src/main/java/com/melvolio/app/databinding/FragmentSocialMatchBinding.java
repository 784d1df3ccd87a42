/*
 * Typed handle for the match screen layout. It exposes the card list and a match view model slot
 * that subclasses fill through setViewModel. Every inflate overload ends in inflateInternal with
 * the match layout id, and the short forms pass the default binding component. bind attaches to a
 * view that was already inflated from that layout.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class FragmentSocialMatchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  /**
   * The last view model passed to setViewModel; the subclass reads it when handling a click. It is
   * null until one is set.
   */
  @Bindable
  protected MatchViewModel mViewModel;

  protected FragmentSocialMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
  }

  /**
   * Implementations store the value, raise a dirty bit and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent or only measured
    // against it.
    return ViewDataBinding.<FragmentSocialMatchBinding>inflateInternal(inflater, R.layout.fragment_social_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentSocialMatchBinding>inflateInternal(inflater, R.layout.fragment_social_match, null, false, component);
  }

  public static FragmentSocialMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view was inflated from the match layout.
    return (FragmentSocialMatchBinding)bind(component, view, R.layout.fragment_social_match);
  }
}
