/*
 * Declares typed handles for the id-bearing views of the fragment_social_edit_profile_about
 * layout, plus a bindable UserProfileViewModel slot, on top of the androidx ViewDataBinding base.
 * Callers get an instance from inflate, which builds the layout, or from bind, which wraps a view
 * that is already inflated. Both resolve through ViewDataBinding to the concrete subclass, which
 * fills the view fields and implements setViewModel. The view fields are set once at construction;
 * the view model is assigned later and reads back as null until then.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel;

public abstract class FragmentSocialEditProfileAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aboutDescription;

  @NonNull
  public final FrameLayout aboutHeader;

  @NonNull
  public final TextView aboutSaveButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView editAboutTitle;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final AppCompatButton socialContinueButton;

  /**
   * Holds the model given to setViewModel; the subclass reads it at tap time, so it stays null
   * until a caller assigns one.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * Receives views the subclass has already located, plus the count of observed fields for
   * ViewDataBinding; each argument position is cast to a different view type, so the order must
   * match the subclass call exactly.
   */
  public FragmentSocialEditProfileAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aboutDescription, FrameLayout aboutHeader,
      TextView aboutSaveButton, ImageView backButton, TextView counter, TextView editAboutTitle,
      FrameLayout line, AppCompatButton socialContinueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDescription = aboutDescription;
    this.aboutHeader = aboutHeader;
    this.aboutSaveButton = aboutSaveButton;
    this.backButton = backButton;
    this.counter = counter;
    this.editAboutTitle = editAboutTitle;
    this.line = line;
    this.socialContinueButton = socialContinueButton;
  }

  /**
   * Implementations store the model and schedule a rebind, so calling it again swaps or clears the
   * model.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialEditProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSocialEditProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialEditProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the about layout by resource id; the result is cast to this type on the basis of
    // that layout.
    return ViewDataBinding.<FragmentSocialEditProfileAboutBinding>inflateInternal(inflater, R.layout.fragment_social_edit_profile_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialEditProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialEditProfileAboutBinding>inflateInternal(inflater, R.layout.fragment_social_edit_profile_about, null, false, component);
  }

  public static FragmentSocialEditProfileAboutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSocialEditProfileAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast assumes
    // the view comes from the about layout.
    return (FragmentSocialEditProfileAboutBinding)bind(component, view, R.layout.fragment_social_edit_profile_about);
  }
}
