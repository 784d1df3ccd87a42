/*
 * Declares the typed handle for the hair-colour selection layout. It exposes the RecyclerView and
 * its ConstraintLayout container as final fields and holds a MatchViewModel whose setter a
 * subclass must supply. Every static inflate and bind form ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_social_selection_hair_color. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class FragmentSocialSelectionHairColorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hairColorRecyclerView;

  @NonNull
  public final ConstraintLayout selectionHairColorView;

  @Bindable
  protected MatchViewModel mViewModel;

  /**
   * The views arrive already resolved and cast by the caller. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentSocialSelectionHairColorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView hairColorRecyclerView, ConstraintLayout selectionHairColorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hairColorRecyclerView = hairColorRecyclerView;
    this.selectionHairColorView = selectionHairColorView;
  }

  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialSelectionHairColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSelectionHairColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true the inflated view is added to
    // root.
    return ViewDataBinding.<FragmentSocialSelectionHairColorBinding>inflateInternal(inflater, R.layout.fragment_social_selection_hair_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSelectionHairColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSelectionHairColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is left detached.
    return ViewDataBinding.<FragmentSocialSelectionHairColorBinding>inflateInternal(inflater, R.layout.fragment_social_selection_hair_color, null, false, component);
  }

  public static FragmentSocialSelectionHairColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialSelectionHairColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentSocialSelectionHairColorBinding)bind(component, view, R.layout.fragment_social_selection_hair_color);
  }
}
