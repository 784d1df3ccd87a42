/*
 * Holds typed references to the views of the fragment_social_user_profile_edit layout plus a
 * UserProfileViewModel slot, and offers inflate and bind entry points for that layout. Each
 * shorter inflate or bind overload supplies DataBindingUtil's default component and forwards to a
 * longer one, ending in the library's inflateInternal or bind with this layout's resource id. A
 * subclass implements setViewModel and must pass the views to the constructor in exactly the order
 * its parameters are declared.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel;

import me.relex.circleindicator.CircleIndicator3;

@SuppressWarnings("unchecked")
public abstract class FragmentSocialUserProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout about;

  @NonNull
  public final TextView aboutDescription;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final View aboutTooltipPlacer;

  @NonNull
  public final ImageView ageDot;

  @NonNull
  public final ImageButton backButton;

  /**
   * Receives the settings click listener in the subclass.
   */
  @NonNull
  public final ImageButton buttonSettings;

  @NonNull
  public final ImageView dummyProfilePicture;

  @NonNull
  public final ConstraintLayout fortuneStats;

  @NonNull
  public final TextView fortuneStatsTitle;

  @NonNull
  public final ViewPager2 galleryUserPicture;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final CircleIndicator3 indicatorGallery;

  @NonNull
  public final TextView interestDescription;

  @NonNull
  public final FrameLayout interestFrame;

  @NonNull
  public final RecyclerView interestRecyclerView;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final ConstraintLayout interests;

  @NonNull
  public final TextView profileAge;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RecyclerView rvStats;

  @NonNull
  public final TextView signAscendant;

  @NonNull
  public final TextView signMoon;

  @NonNull
  public final TextView signSun;

  /**
   * Receives the edit click listener in the subclass; it is the only AppCompatButton here.
   */
  @NonNull
  public final AppCompatButton socialEditProfile;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected UserProfileViewModel mViewModel;

  /**
   * Stores each view exactly as given, with no null check, so the subclass's casts from its
   * bindings array decide what each field holds; _localFieldCount goes to the library unchanged.
   */
  public FragmentSocialUserProfileEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout about, TextView aboutDescription, TextView aboutTitle,
      View aboutTooltipPlacer, ImageView ageDot, ImageButton backButton, ImageButton buttonSettings,
      ImageView dummyProfilePicture, ConstraintLayout fortuneStats, TextView fortuneStatsTitle,
      ViewPager2 galleryUserPicture, TextView genderText, CircleIndicator3 indicatorGallery,
      TextView interestDescription, FrameLayout interestFrame, RecyclerView interestRecyclerView,
      TextView interestTitle, ConstraintLayout interests, TextView profileAge,
      ConstraintLayout profileLayout, TextView profileName, RecyclerView rvStats,
      TextView signAscendant, TextView signMoon, TextView signSun,
      AppCompatButton socialEditProfile, LinearLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutDescription = aboutDescription;
    this.aboutTitle = aboutTitle;
    this.aboutTooltipPlacer = aboutTooltipPlacer;
    this.ageDot = ageDot;
    this.backButton = backButton;
    this.buttonSettings = buttonSettings;
    this.dummyProfilePicture = dummyProfilePicture;
    this.fortuneStats = fortuneStats;
    this.fortuneStatsTitle = fortuneStatsTitle;
    this.galleryUserPicture = galleryUserPicture;
    this.genderText = genderText;
    this.indicatorGallery = indicatorGallery;
    this.interestDescription = interestDescription;
    this.interestFrame = interestFrame;
    this.interestRecyclerView = interestRecyclerView;
    this.interestTitle = interestTitle;
    this.interests = interests;
    this.profileAge = profileAge;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.rvStats = rvStats;
    this.signAscendant = signAscendant;
    this.signMoon = signMoon;
    this.signSun = signSun;
    this.socialEditProfile = socialEditProfile;
    this.userInfo = userInfo;
  }

  /**
   * A subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout.
   */
  public static FragmentSocialUserProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialUserProfileEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // All bind overloads end here: the library bind is given this layout's id, and its result is
    // cast to this type.
    return (FragmentSocialUserProfileEditBinding)bind(component, view, R.layout.fragment_social_user_profile_edit);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout's id; this one passes root and
    // attachToRoot through.
    return ViewDataBinding.<FragmentSocialUserProfileEditBinding>inflateInternal(inflater, R.layout.fragment_social_user_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSocialUserProfileEditBinding>inflateInternal(inflater, R.layout.fragment_social_user_profile_edit, null, false, component);
  }
}
