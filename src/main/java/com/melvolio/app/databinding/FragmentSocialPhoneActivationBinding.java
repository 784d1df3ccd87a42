/*
 * Declares the views and the PhoneViewModel variable shared by the phone activation layout's
 * binding, plus static factories that inflate or bind that layout. The concrete subclass supplies
 * setViewModel and the rebind logic. Overloads without a component argument pass DataBindingUtil's
 * default component to the overload that takes one, which then calls the library's inflate or bind
 * for R.layout.fragment_social_phone_activation.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentSocialPhoneActivationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextInputEditText socialPhoneActivationEdit;

  @NonNull
  public final AppCompatButton socialPhoneActivationSubmit;

  @NonNull
  public final TextView socialPhoneActivationTitle;

  @NonNull
  public final TextView socialPhoneAuthSubTitle;

  @NonNull
  public final ConstraintLayout socialPhoneAuthView;

  /**
   * Protected so the subclass setter can write it. It stays null until setViewModel runs.
   */
  @Bindable
  protected PhoneViewModel mViewModel;

  public FragmentSocialPhoneActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, TextInputEditText socialPhoneActivationEdit,
      AppCompatButton socialPhoneActivationSubmit, TextView socialPhoneActivationTitle,
      TextView socialPhoneAuthSubTitle, ConstraintLayout socialPhoneAuthView) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 1 for the
    // AuthCode LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.socialPhoneActivationEdit = socialPhoneActivationEdit;
    this.socialPhoneActivationSubmit = socialPhoneActivationSubmit;
    this.socialPhoneActivationTitle = socialPhoneActivationTitle;
    this.socialPhoneAuthSubTitle = socialPhoneAuthSubTitle;
    this.socialPhoneAuthView = socialPhoneAuthView;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies property 27 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PhoneViewModel viewModel);

  @Nullable
  public PhoneViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialPhoneActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated overload that takes a component, using the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialPhoneActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialPhoneActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activation layout with the given parent and attach flag, and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentSocialPhoneActivationBinding>inflateInternal(inflater, R.layout.fragment_social_phone_activation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialPhoneActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentSocialPhoneActivationBinding>inflateInternal(inflater, R.layout.fragment_social_phone_activation, null, false, component);
  }

  public static FragmentSocialPhoneActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialPhoneActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building a binding of this type for the activation layout id.
    return (FragmentSocialPhoneActivationBinding)bind(component, view, R.layout.fragment_social_phone_activation);
  }
}
