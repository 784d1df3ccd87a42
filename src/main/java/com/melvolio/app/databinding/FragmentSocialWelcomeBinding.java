/*
 * Declares the typed handle for the welcome layout. It exposes the submit TextView and holds a
 * LoginViewModel, and FragmentSocialWelcomeBindingImpl provides the setter. Each static factory
 * resolves R.layout.fragment_social_welcome through ViewDataBinding.inflateInternal or bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;
import com.melvolio.app.social.ui.welcome.login.LoginViewModel;

public abstract class FragmentSocialWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView socialWelcomeSubmit;

  /**
   * FragmentSocialWelcomeBindingImpl.setViewModel writes this field; it is null until then.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The caller resolves the submit view and passes the local field count on to the base class.
   */
  protected FragmentSocialWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView socialWelcomeSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialWelcomeSubmit = socialWelcomeSubmit;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This defers to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated layout.
    return ViewDataBinding.<FragmentSocialWelcomeBinding>inflateInternal(inflater, R.layout.fragment_social_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the layout is inflated as a detached view.
    return ViewDataBinding.<FragmentSocialWelcomeBinding>inflateInternal(inflater, R.layout.fragment_social_welcome, null, false, component);
  }

  public static FragmentSocialWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the welcome layout.
    return (FragmentSocialWelcomeBinding)bind(component, view, R.layout.fragment_social_welcome);
  }
}
