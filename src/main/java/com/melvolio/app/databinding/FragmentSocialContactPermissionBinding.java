/*
 * Declares the binding type for the fragment_social_contact_permission layout: it exposes five
 * views, and its static methods create or attach bindings. The short inflate and bind overloads
 * fill in DataBindingUtil.getDefaultComponent(), and the one-argument inflate also fills in a
 * null, unattached root. These overloads then forward to the deprecated variants, which call
 * ViewDataBinding with this layout id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class FragmentSocialContactPermissionBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imgContactPermission;

  @NonNull
  public final AppCompatButton socialContactPermissionSubmit;

  @NonNull
  public final TextView socialContactPermissionTitle;

  @NonNull
  public final ConstraintLayout socialContactPermissionView;

  /**
   * The subclass must pass the views in this parameter order, since each argument goes straight
   * into the field of the same name.
   */
  public FragmentSocialContactPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ImageView imgContactPermission,
      AppCompatButton socialContactPermissionSubmit, TextView socialContactPermissionTitle,
      ConstraintLayout socialContactPermissionView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    this.imgContactPermission = imgContactPermission;
    this.socialContactPermissionSubmit = socialContactPermissionSubmit;
    this.socialContactPermissionTitle = socialContactPermissionTitle;
    this.socialContactPermissionView = socialContactPermissionView;
  }

  /**
   * Inflates without a parent, so the caller must place the returned binding's root in a view
   * hierarchy.
   */
  @NonNull
  public static FragmentSocialContactPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are also added to root; with false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<FragmentSocialContactPermissionBinding>inflateInternal(inflater, R.layout.fragment_social_contact_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialContactPermissionBinding>inflateInternal(inflater, R.layout.fragment_social_contact_permission, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast below assumes that view came from
   * fragment_social_contact_permission.
   */
  public static FragmentSocialContactPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialContactPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSocialContactPermissionBinding)bind(component, view, R.layout.fragment_social_contact_permission);
  }
}
