/*
 * Declares the typed view fields and the single ProfileViewModel variable for the three-dots
 * bottom sheet layout, leaving the binding work to a concrete subclass. The static inflate and
 * bind methods all resolve to one of two ViewDataBinding calls with
 * R.layout.layout_social_bottom_sheet_three_dots. The inflate overloads go to inflateInternal and
 * the bind overloads go to bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the four views that the
 * subclass passes in.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.profile.ProfileViewModel;

public abstract class LayoutSocialBottomSheetThreeDotsBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockProfile;

  @NonNull
  public final ConstraintLayout bottomSheetThreeDotsView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView reportProfile;

  /**
   * Holds whatever the last setViewModel call stored; getViewModel returns it unchanged, so it is
   * null until a view model has been set.
   */
  protected ProfileViewModel mViewModel;

  public LayoutSocialBottomSheetThreeDotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockProfile, ConstraintLayout bottomSheetThreeDotsView,
      View line, TextView reportProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockProfile = blockProfile;
    this.bottomSheetThreeDotsView = bottomSheetThreeDotsView;
    this.line = line;
    this.reportProfile = reportProfile;
  }

  /**
   * The subclass decides how the view model is stored and whether setting it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSocialBottomSheetThreeDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSocialBottomSheetThreeDotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSocialBottomSheetThreeDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the new hierarchy stays detached until the
    // caller adds it.
    return ViewDataBinding.<LayoutSocialBottomSheetThreeDotsBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_three_dots, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSocialBottomSheetThreeDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the inflated view is also added to it when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSocialBottomSheetThreeDotsBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_three_dots, root, attachToRoot, component);
  }

  public static LayoutSocialBottomSheetThreeDotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialBottomSheetThreeDotsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.layout_social_bottom_sheet_three_dots mapping to a binding of
    // this type.
    return (LayoutSocialBottomSheetThreeDotsBinding)bind(component, view, R.layout.layout_social_bottom_sheet_three_dots);
  }
}
