/*
 * Gives typed access to the views in the fragment_social_register layout: nine view fields filled
 * by the constructor, plus a slot for a RegisterViewModel. The static inflate and bind factories
 * either load that layout or attach to an already inflated tree through ViewDataBinding, using the
 * default component unless one is passed in. setViewModel is abstract, so the object the factories
 * return is a subclass that supplies it. The view model should be set after inflation for the
 * layout's expressions to see it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.welcome.register.RegisterViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentSocialRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  /**
   * Declared as an ImageView, not a CheckBox, so it keeps no checked state of its own.
   */
  @NonNull
  public final ImageView policyCheckbox;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final TextView policyLinkText;

  /**
   * An editable TextInputEditText; whatever the user types is read from this field.
   */
  @NonNull
  public final TextInputEditText socialRegisterNamePlaceholder;

  @NonNull
  public final TextView socialRegisterNameTitle;

  @NonNull
  public final AppCompatButton socialRegisterSubmit;

  @NonNull
  public final TextView socialRegisterTitle;

  @NonNull
  public final ConstraintLayout socialRegisterView;

  /**
   * Protected so the subclass's setViewModel can write it. It stays null until that call, and
   * getViewModel returns it as it is.
   */
  protected RegisterViewModel mViewModel;

  /**
   * The views arrive in field-declaration order. _localFieldCount is handed to the base class as
   * the number of observable sources it may track.
   */
  public FragmentSocialRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ImageView policyCheckbox,
      LinearLayout policyLayout, TextView policyLinkText,
      TextInputEditText socialRegisterNamePlaceholder, TextView socialRegisterNameTitle,
      AppCompatButton socialRegisterSubmit, TextView socialRegisterTitle,
      ConstraintLayout socialRegisterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.policyCheckbox = policyCheckbox;
    this.policyLayout = policyLayout;
    this.policyLinkText = policyLinkText;
    this.socialRegisterNamePlaceholder = socialRegisterNamePlaceholder;
    this.socialRegisterNameTitle = socialRegisterNameTitle;
    this.socialRegisterSubmit = socialRegisterSubmit;
    this.socialRegisterTitle = socialRegisterTitle;
    this.socialRegisterView = socialRegisterView;
  }

  /**
   * Accepts null, in which case the layout's expressions have no view model to read.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller adds the returned view itself.
   */
  @NonNull
  public static FragmentSocialRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static FragmentSocialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that always inflates detached, with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentSocialRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialRegisterBinding>inflateInternal(inflater, R.layout.fragment_social_register, null, false, component);
  }

  /**
   * Both public inflate paths end in this overload or the one above, with the layout id fixed to
   * fragment_social_register.
   */
  @Deprecated
  @NonNull
  public static FragmentSocialRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialRegisterBinding>inflateInternal(inflater, R.layout.fragment_social_register, root, attachToRoot, component);
  }

  /**
   * view must be the root of a tree already inflated from fragment_social_register.
   */
  public static FragmentSocialRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component, the view and the fixed layout id to ViewDataBinding.bind, then casts the
   * result to this type.
   */
  @Deprecated
  public static FragmentSocialRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocialRegisterBinding)bind(component, view, R.layout.fragment_social_register);
  }
}
