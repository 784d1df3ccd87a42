/*
 * Typed handle for the gender selection layout. It exposes the list of choices and a match view
 * model slot that subclasses fill through setViewModel. The inflate overloads funnel into
 * inflateInternal with the gender layout id, and the short forms supply the default binding
 * component. bind reuses or creates the binding for a view already inflated from that layout.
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

public abstract class FragmentSocialSelectionGenderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView genderRecyclerView;

  /**
   * Holds the view model last passed to setViewModel and is null before the first call.
   */
  @Bindable
  protected MatchViewModel mViewModel;

  protected FragmentSocialSelectionGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView genderRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list is resolved from the view tree before this runs and is never null.
    this.genderRecyclerView = genderRecyclerView;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialSelectionGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and returns the inflated binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSelectionGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSelectionGenderBinding>inflateInternal(inflater, R.layout.fragment_social_selection_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSelectionGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSelectionGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentSocialSelectionGenderBinding>inflateInternal(inflater, R.layout.fragment_social_selection_gender, null, false, component);
  }

  public static FragmentSocialSelectionGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialSelectionGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires that the view was inflated from the gender layout.
    return (FragmentSocialSelectionGenderBinding)bind(component, view, R.layout.fragment_social_selection_gender);
  }
}
