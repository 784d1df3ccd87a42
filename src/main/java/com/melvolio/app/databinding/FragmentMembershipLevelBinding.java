/*
 * Declares the view fields of the membership-level screen on top of the data binding base class.
 * It also offers static factories that inflate or bind R.layout.fragment_membership_level. Each
 * non-deprecated factory forwards to a deprecated overload, supplying DataBindingUtil's default
 * component. Those overloads call into ViewDataBinding, which returns a binding instance for that
 * layout id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

public abstract class FragmentMembershipLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgHeaderPremium;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final TextView membershipTitle;

  @NonNull
  public final RecyclerView rvMainMembership;

  @NonNull
  public final TextView tvRenews;

  /**
   * The fields are final and are set once here from views that the subclass has already located;
   * _localFieldCount is passed straight through to the base class.
   */
  public FragmentMembershipLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpgrade, ImageView imgBack, ImageView imgDiamond,
      ImageView imgHeaderPremium, LinearLayout lnHeader, TextView membershipTitle,
      RecyclerView rvMainMembership, TextView tvRenews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.imgBack = imgBack;
    this.imgDiamond = imgDiamond;
    this.imgHeaderPremium = imgHeaderPremium;
    this.lnHeader = lnHeader;
    this.membershipTitle = membershipTitle;
    this.rvMainMembership = rvMainMembership;
    this.tvRenews = tvRenews;
  }

  @NonNull
  public static FragmentMembershipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMembershipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated inflate overloads pass the same layout id, so they differ only in the parent
    // and the attach choice handed to inflateInternal.
    return ViewDataBinding.<FragmentMembershipLevelBinding>inflateInternal(inflater, R.layout.fragment_membership_level, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipLevelBinding>inflateInternal(inflater, R.layout.fragment_membership_level, null, false, component);
  }

  public static FragmentMembershipLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general ViewDataBinding for this layout id, which is cast here to
    // this type.
    return (FragmentMembershipLevelBinding)bind(component, view, R.layout.fragment_membership_level);
  }
}
