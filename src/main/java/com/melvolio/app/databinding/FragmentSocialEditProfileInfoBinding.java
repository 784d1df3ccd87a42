/*
 * Declares typed handles for the twenty-four id-bearing views of the
 * fragment_social_edit_profile_info layout, plus a bindable UserProfileViewModel slot, on the
 * androidx ViewDataBinding base. inflate builds the layout and bind wraps an existing view. Both
 * resolve through ViewDataBinding to the concrete subclass, which locates the views, passes them
 * to the constructor here and implements setViewModel. The view fields are final and set once; the
 * view model is assigned later and reads back as null until then.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentSocialEditProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView checkboxLgbt;

  /**
   * The subclass writes the observed user's nickname here each time the user data or the model
   * changes.
   */
  @NonNull
  public final AppCompatEditText editNickname;

  @NonNull
  public final FrameLayout genderLayout;

  @NonNull
  public final TextView hideBirthday;

  @NonNull
  public final TextView hideGender;

  @NonNull
  public final FrameLayout infoBirthday;

  @NonNull
  public final FrameLayout infoCity;

  @NonNull
  public final FrameLayout infoHeader;

  @NonNull
  public final FrameLayout infoMoon;

  @NonNull
  public final FrameLayout infoNickname;

  @NonNull
  public final FrameLayout infoRising;

  /**
   * A tap reaches the view model's onSave through the subclass's click listener, and does nothing
   * while no model is set.
   */
  @NonNull
  public final TextView infoSaveButton;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final FrameLayout infoZodiac;

  @NonNull
  public final FrameLayout line;

  /**
   * A tap reaches the view model's onContinue through the subclass's click listener.
   */
  @NonNull
  public final AppCompatButton socialContinueButton;

  @NonNull
  public final LinearLayout socialEditProfileInfoView;

  /**
   * Among the six TextInputEditText fields, only the moon, rising and zodiac ones below get bound
   * text from the subclass; birthday, city and gender receive none from it.
   */
  @NonNull
  public final TextInputEditText spinnerBirthday;

  @NonNull
  public final TextInputEditText spinnerCity;

  @NonNull
  public final TextInputEditText spinnerGender;

  /**
   * Shows the value of the user's horoscope moon entry, or null when any link in that chain is
   * missing.
   */
  @NonNull
  public final TextInputEditText spinnerMoon;

  /**
   * Shows the value of the user's horoscope ascendant entry.
   */
  @NonNull
  public final TextInputEditText spinnerRising;

  /**
   * Shows the value of the user's horoscope sun entry.
   */
  @NonNull
  public final TextInputEditText spinnerZodiac;

  /**
   * Read by the subclass to reach the socialUser LiveData and again at tap time; null until
   * setViewModel runs.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * Parameters are positional, in alphabetical field order, and the subclass passes array slots
   * cast to each type, so reordering them here breaks that call; _localFieldCount is the number of
   * LiveData slots the subclass observes.
   */
  public FragmentSocialEditProfileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView checkboxLgbt,
      AppCompatEditText editNickname, FrameLayout genderLayout, TextView hideBirthday,
      TextView hideGender, FrameLayout infoBirthday, FrameLayout infoCity, FrameLayout infoHeader,
      FrameLayout infoMoon, FrameLayout infoNickname, FrameLayout infoRising, TextView infoSaveButton,
      TextView infoTitle, FrameLayout infoZodiac, FrameLayout line,
      AppCompatButton socialContinueButton, LinearLayout socialEditProfileInfoView,
      TextInputEditText spinnerBirthday, TextInputEditText spinnerCity,
      TextInputEditText spinnerGender, TextInputEditText spinnerMoon,
      TextInputEditText spinnerRising, TextInputEditText spinnerZodiac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.checkboxLgbt = checkboxLgbt;
    this.editNickname = editNickname;
    this.genderLayout = genderLayout;
    this.hideBirthday = hideBirthday;
    this.hideGender = hideGender;
    this.infoBirthday = infoBirthday;
    this.infoCity = infoCity;
    this.infoHeader = infoHeader;
    this.infoMoon = infoMoon;
    this.infoNickname = infoNickname;
    this.infoRising = infoRising;
    this.infoSaveButton = infoSaveButton;
    this.infoTitle = infoTitle;
    this.infoZodiac = infoZodiac;
    this.line = line;
    this.socialContinueButton = socialContinueButton;
    this.socialEditProfileInfoView = socialEditProfileInfoView;
    this.spinnerBirthday = spinnerBirthday;
    this.spinnerCity = spinnerCity;
    this.spinnerGender = spinnerGender;
    this.spinnerMoon = spinnerMoon;
    this.spinnerRising = spinnerRising;
    this.spinnerZodiac = spinnerZodiac;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind that re-reads the user
   * data from it.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSocialEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the info layout by resource id and casts the resulting binding to this type.
    return ViewDataBinding.<FragmentSocialEditProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_social_edit_profile_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialEditProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_social_edit_profile_info, null, false, component);
  }

  public static FragmentSocialEditProfileInfoBinding bind(@NonNull View view) {
    // Passes a null component to the two-argument form.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSocialEditProfileInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast assumes
    // the view comes from the info layout.
    return (FragmentSocialEditProfileInfoBinding)bind(component, view, R.layout.fragment_social_edit_profile_info);
  }
}
