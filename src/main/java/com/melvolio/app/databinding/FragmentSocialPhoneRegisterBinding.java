/*
 * Declares the views and the PhoneViewModel variable for the phone registration layout's binding,
 * and static factories that inflate or bind that layout. Views are held in public final fields set
 * once by the constructor, in parameter order. The subclass implements setViewModel. Overloads
 * without a component pass DataBindingUtil's default component to the overload that takes one,
 * which then calls the library's inflate or bind for R.layout.fragment_social_phone_register.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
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

public abstract class FragmentSocialPhoneRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout constValidationEdit;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView socialPhoneRegisterSubTitle;

  @NonNull
  public final ConstraintLayout socialPhoneRegisterView;

  @NonNull
  public final AppCompatButton socialPhoneSubmit;

  @NonNull
  public final TextView socialPhoneTitle;

  @NonNull
  public final TextInputEditText socialPhoneValidationEdit;

  /**
   * Protected so the subclass can assign it; getViewModel returns it, and it stays null until set.
   */
  @Bindable
  protected PhoneViewModel mViewModel;

  public FragmentSocialPhoneRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton,
      ConstraintLayout constValidationEdit, Spinner countrySpinner,
      TextView socialPhoneRegisterSubTitle, ConstraintLayout socialPhoneRegisterView,
      AppCompatButton socialPhoneSubmit, TextView socialPhoneTitle,
      TextInputEditText socialPhoneValidationEdit) {
    // The subclass passes 0 here, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.constValidationEdit = constValidationEdit;
    this.countrySpinner = countrySpinner;
    this.socialPhoneRegisterSubTitle = socialPhoneRegisterSubTitle;
    this.socialPhoneRegisterView = socialPhoneRegisterView;
    this.socialPhoneSubmit = socialPhoneSubmit;
    this.socialPhoneTitle = socialPhoneTitle;
    this.socialPhoneValidationEdit = socialPhoneValidationEdit;
  }

  /**
   * In the implementation shown, this only stores the reference; it sets no dirty bit and requests
   * no rebind.
   */
  public abstract void setViewModel(@Nullable PhoneViewModel viewModel);

  @Nullable
  public PhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, with the parent and attach flag passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the registration layout into the given parent as requested and
    // returns its binding.
    return ViewDataBinding.<FragmentSocialPhoneRegisterBinding>inflateInternal(inflater, R.layout.fragment_social_phone_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view has no parent.
    return ViewDataBinding.<FragmentSocialPhoneRegisterBinding>inflateInternal(inflater, R.layout.fragment_social_phone_register, null, false, component);
  }

  public static FragmentSocialPhoneRegisterBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of the registration layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialPhoneRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this binding type for the registration layout id.
    return (FragmentSocialPhoneRegisterBinding)bind(component, view, R.layout.fragment_social_phone_register);
  }
}
