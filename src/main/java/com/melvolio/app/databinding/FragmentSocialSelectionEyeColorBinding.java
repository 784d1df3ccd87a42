/*
 * Declares final references to a RecyclerView and the root ConstraintLayout of
 * fragment_social_selection_eye_color, plus a MatchViewModel variable. The static factories
 * inflate or bind that layout and return this type. A concrete subclass passes the views in
 * through the constructor and implements setViewModel, and getViewModel returns mViewModel.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class FragmentSocialSelectionEyeColorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eyeColorRecyclerView;

  @NonNull
  public final ConstraintLayout selectionEyeColorView;

  /**
   * Protected so the subclass setter can write it; it is null until a model is set.
   */
  protected MatchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Both views are assigned
   * once, which is why the fields can be final.
   */
  public FragmentSocialSelectionEyeColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView eyeColorRecyclerView,
      ConstraintLayout selectionEyeColorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeColorRecyclerView = eyeColorRecyclerView;
    this.selectionEyeColorView = selectionEyeColorView;
  }

  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialSelectionEyeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSelectionEyeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.fragment_social_selection_eye_color.
    return ViewDataBinding.<FragmentSocialSelectionEyeColorBinding>inflateInternal(inflater, R.layout.fragment_social_selection_eye_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSelectionEyeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSelectionEyeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSelectionEyeColorBinding>inflateInternal(inflater, R.layout.fragment_social_selection_eye_color, null, false, component);
  }

  public static FragmentSocialSelectionEyeColorBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSocialSelectionEyeColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind receives this layout's id, and its result is cast to this type.
    return (FragmentSocialSelectionEyeColorBinding)bind(component, view, R.layout.fragment_social_selection_eye_color);
  }
}
