/*
 * Holds typed references to the views of the fragment_social_filter layout and to the
 * FilterViewModel bound to them. The views include two sliders of different types, five
 * RecyclerViews, many TextView labels, a SwitchCompat and several plain View fields. Static
 * inflate and bind factories call the ViewDataBinding helpers, which build the concrete subclass
 * and pass the located views to the constructor in one fixed order. The subclass decides how
 * setViewModel stores the model and which views it refreshes.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel;
import com.melvolio.app.social.ui.home.people.filter.adapters.CustomRangeSlider;
import com.google.android.material.slider.Slider;

public abstract class FragmentSocialFilterBinding extends ViewDataBinding {
  /**
   * ageSlider is a CustomRangeSlider, while distanceSlider is the Material Slider. Code that
   * handles both must use each type's own API.
   */
  @NonNull
  public final CustomRangeSlider ageSlider;

  /**
   * banAgeView, banDistanceView and banSwitchView are typed as plain View, so without a cast only
   * View methods such as visibility and click handling are available.
   */
  @NonNull
  public final View banAgeView;

  @NonNull
  public final View banDistanceView;

  @NonNull
  public final View banSwitchView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Slider distanceSlider;

  @NonNull
  public final FrameLayout filterSubmit;

  @NonNull
  public final TextView interestAll;

  @NonNull
  public final RecyclerView interestRecyclerView;

  /**
   * bottomLine and line1 through line8 are also plain Views, and none of them carries a narrower
   * type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  /**
   * Every ll field is a LinearLayout except llProfilePhoto, which is a ConstraintLayout; casting
   * it to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llMoon;

  @NonNull
  public final ConstraintLayout llProfilePhoto;

  @NonNull
  public final LinearLayout llRising;

  @NonNull
  public final LinearLayout llZodiac;

  /**
   * The four min and max labels are separate TextViews. Updating one of them leaves the other
   * three unchanged.
   */
  @NonNull
  public final TextView maxKmLabel;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minKmLabel;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * Together with interestRecyclerView, these make five RecyclerViews, and each is a separate list
   * view with its own adapter slot.
   */
  @NonNull
  public final RecyclerView rvGender;

  @NonNull
  public final RecyclerView rvMoonSign;

  @NonNull
  public final RecyclerView rvRisingSign;

  @NonNull
  public final RecyclerView rvZodiacSign;

  @NonNull
  public final TextView socialFilterAgeTitle;

  @NonNull
  public final TextView socialFilterDistance;

  @NonNull
  public final TextView socialFilterDistanceTitle;

  @NonNull
  public final TextView socialFilterGenderTitle;

  @NonNull
  public final TextView socialFilterInterestTitle;

  @NonNull
  public final TextView socialFilterMoonTitle;

  @NonNull
  public final TextView socialFilterProfilePhotoTitle;

  @NonNull
  public final TextView socialFilterRisingTitle;

  @NonNull
  public final TextView socialFilterTitle;

  @NonNull
  public final TextView socialFilterZodiacTitle;

  /**
   * A SwitchCompat is a CompoundButton, so its state is read with isChecked and observed with a
   * checked-change listener.
   */
  @NonNull
  public final SwitchCompat switchFilterProfilePhotos;

  /**
   * Null until the subclass stores a model in setViewModel. getViewModel returns whatever is
   * stored, including null.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * located views in exactly that order. Many neighbours share a type, such as line1 to line8 or
   * the TextView labels, so a swap would still compile but would store the wrong view.
   */
  public FragmentSocialFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRangeSlider ageSlider, View banAgeView, View banDistanceView, View banSwitchView,
      View bottomLine, TextView clearButton, ImageButton closeButton, Slider distanceSlider,
      FrameLayout filterSubmit, TextView interestAll, RecyclerView interestRecyclerView, View line1,
      View line2, View line3, View line4, View line5, View line6, View line7, View line8,
      LinearLayout llAge, LinearLayout llDistance, LinearLayout llGender, LinearLayout llInterest,
      LinearLayout llMoon, ConstraintLayout llProfilePhoto, LinearLayout llRising,
      LinearLayout llZodiac, TextView maxKmLabel, TextView maxLabel, TextView minKmLabel,
      TextView minLabel, ConstraintLayout profileLayout, RecyclerView rvGender,
      RecyclerView rvMoonSign, RecyclerView rvRisingSign, RecyclerView rvZodiacSign,
      TextView socialFilterAgeTitle, TextView socialFilterDistance,
      TextView socialFilterDistanceTitle, TextView socialFilterGenderTitle,
      TextView socialFilterInterestTitle, TextView socialFilterMoonTitle,
      TextView socialFilterProfilePhotoTitle, TextView socialFilterRisingTitle,
      TextView socialFilterTitle, TextView socialFilterZodiacTitle,
      SwitchCompat switchFilterProfilePhotos) {
    // The base class is set up first, with _localFieldCount sizing its table of observed fields,
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSlider = ageSlider;
    this.banAgeView = banAgeView;
    this.banDistanceView = banDistanceView;
    this.banSwitchView = banSwitchView;
    this.bottomLine = bottomLine;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.distanceSlider = distanceSlider;
    this.filterSubmit = filterSubmit;
    this.interestAll = interestAll;
    this.interestRecyclerView = interestRecyclerView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.llAge = llAge;
    this.llDistance = llDistance;
    this.llGender = llGender;
    this.llInterest = llInterest;
    this.llMoon = llMoon;
    this.llProfilePhoto = llProfilePhoto;
    this.llRising = llRising;
    this.llZodiac = llZodiac;
    this.maxKmLabel = maxKmLabel;
    this.maxLabel = maxLabel;
    this.minKmLabel = minKmLabel;
    this.minLabel = minLabel;
    this.profileLayout = profileLayout;
    this.rvGender = rvGender;
    this.rvMoonSign = rvMoonSign;
    this.rvRisingSign = rvRisingSign;
    this.rvZodiacSign = rvZodiacSign;
    this.socialFilterAgeTitle = socialFilterAgeTitle;
    this.socialFilterDistance = socialFilterDistance;
    this.socialFilterDistanceTitle = socialFilterDistanceTitle;
    this.socialFilterGenderTitle = socialFilterGenderTitle;
    this.socialFilterInterestTitle = socialFilterInterestTitle;
    this.socialFilterMoonTitle = socialFilterMoonTitle;
    this.socialFilterProfilePhotoTitle = socialFilterProfilePhotoTitle;
    this.socialFilterRisingTitle = socialFilterRisingTitle;
    this.socialFilterTitle = socialFilterTitle;
    this.socialFilterZodiacTitle = socialFilterZodiacTitle;
    this.switchFilterProfilePhotos = switchFilterProfilePhotos;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete binding type; the
   * subclass supplies the body.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil, which is null unless the
   * app installed one.
   */
  @NonNull
  public static FragmentSocialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only provides
   * layout parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSocialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialFilterBinding>inflateInternal(inflater, R.layout.fragment_social_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentSocialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the result matches the one-argument
    // inflate apart from the component.
    return ViewDataBinding.<FragmentSocialFilterBinding>inflateInternal(inflater, R.layout.fragment_social_filter, null, false, component);
  }

  /**
   * The given view must be the root of an inflated fragment_social_filter layout.
   */
  public static FragmentSocialFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by the layout id and returns a general ViewDataBinding,
    // which the cast narrows to this type.
    return (FragmentSocialFilterBinding)bind(component, view, R.layout.fragment_social_filter);
  }
}
