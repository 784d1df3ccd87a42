/*
 * Gives typed access to every view in the social profile layout, plus a slot for the
 * ProfileViewModel that the layout's expressions read. The constructor receives each view and
 * stores it once in a public final field. mViewModel starts out null and is filled through
 * setViewModel. Instances come from the static inflate and bind factories, which hand the
 * fragment_social_profile layout id to ViewDataBinding. setViewModel is abstract, so the object
 * that is returned is a subclass that stores the model and reapplies the bindings. The expected
 * order is to inflate or bind first and then call setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.profile.ProfileViewModel;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Callers program against this abstract type. The layout-specific subclass supplies setViewModel
 * and the actual binding work.
 */
public abstract class FragmentSocialProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout about;

  @NonNull
  public final TextView aboutDescription;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final ImageView ageDot;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton buttonThreeDots;

  @NonNull
  public final ConstraintLayout compatibility;

  @NonNull
  public final TextView compatibilityInfo;

  @NonNull
  public final TextView compatibilityRatio;

  @NonNull
  public final TextView compatibilityRatioMatch;

  @NonNull
  public final TextView compatibilityRatioPercent;

  @NonNull
  public final TextView compatibilityTitle;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final View contactInfoPlacer;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView dummyProfilePicture;

  @NonNull
  public final ConstraintLayout fortuneStats;

  @NonNull
  public final TextView fortuneStatsTitle;

  @NonNull
  public final ViewPager2 galleryProfilePicture;

  @NonNull
  public final ImageView imgCompatibilityCircle;

  @NonNull
  public final ImageView imgCompatibilityCircleAnimate;

  @NonNull
  public final CircleIndicator3 indicatorGallery;

  @NonNull
  public final View interestLine;

  @NonNull
  public final RecyclerView interestRecyclerView;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final ConstraintLayout interests;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView profileAge;

  @NonNull
  public final TextView profileGender;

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

  @NonNull
  public final View snackBarAnchorView;

  @NonNull
  public final FrameLayout socialProfileLikeFrame;

  @NonNull
  public final FrameLayout socialProfileSubmit;

  @NonNull
  public final ConstraintLayout socialProfileView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Protected so the subclass can write the model that setViewModel receives. It stays null until
   * then, and getViewModel returns it as it is.
   */
  protected ProfileViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields are declared, cast by the subclass from its
   * bindings array. _localFieldCount tells the base class how many observable sources this binding
   * may track; the subclass in this document passes 1.
   */
  public FragmentSocialProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout about, TextView aboutDescription, TextView aboutTitle, ImageView ageDot,
      ImageButton backButton, ImageButton buttonThreeDots, ConstraintLayout compatibility,
      TextView compatibilityInfo, TextView compatibilityRatio, TextView compatibilityRatioMatch,
      TextView compatibilityRatioPercent, TextView compatibilityTitle, ImageView contactImg,
      View contactInfoPlacer, ImageView dislike, TextView distance, ImageView dummyProfilePicture,
      ConstraintLayout fortuneStats, TextView fortuneStatsTitle, ViewPager2 galleryProfilePicture,
      ImageView imgCompatibilityCircle, ImageView imgCompatibilityCircleAnimate,
      CircleIndicator3 indicatorGallery, View interestLine, RecyclerView interestRecyclerView,
      TextView interestTitle, ConstraintLayout interests, ImageView like, TextView profileAge,
      TextView profileGender, TextView profileName, RecyclerView rvStats, TextView signAscendant,
      TextView signMoon, TextView signSun, View snackBarAnchorView,
      FrameLayout socialProfileLikeFrame, FrameLayout socialProfileSubmit,
      ConstraintLayout socialProfileView, FrameLayout toolbar, LinearLayout userInfo) {
    // The base class is set up before any view reference is stored. The assignments below only
    // copy references and do no lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutDescription = aboutDescription;
    this.aboutTitle = aboutTitle;
    this.ageDot = ageDot;
    this.backButton = backButton;
    this.buttonThreeDots = buttonThreeDots;
    this.compatibility = compatibility;
    this.compatibilityInfo = compatibilityInfo;
    this.compatibilityRatio = compatibilityRatio;
    this.compatibilityRatioMatch = compatibilityRatioMatch;
    this.compatibilityRatioPercent = compatibilityRatioPercent;
    this.compatibilityTitle = compatibilityTitle;
    this.contactImg = contactImg;
    this.contactInfoPlacer = contactInfoPlacer;
    this.dislike = dislike;
    this.distance = distance;
    this.dummyProfilePicture = dummyProfilePicture;
    this.fortuneStats = fortuneStats;
    this.fortuneStatsTitle = fortuneStatsTitle;
    this.galleryProfilePicture = galleryProfilePicture;
    this.imgCompatibilityCircle = imgCompatibilityCircle;
    this.imgCompatibilityCircleAnimate = imgCompatibilityCircleAnimate;
    this.indicatorGallery = indicatorGallery;
    this.interestLine = interestLine;
    this.interestRecyclerView = interestRecyclerView;
    this.interestTitle = interestTitle;
    this.interests = interests;
    this.like = like;
    this.profileAge = profileAge;
    this.profileGender = profileGender;
    this.profileName = profileName;
    this.rvStats = rvStats;
    this.signAscendant = signAscendant;
    this.signMoon = signMoon;
    this.signSun = signSun;
    this.snackBarAnchorView = snackBarAnchorView;
    this.socialProfileLikeFrame = socialProfileLikeFrame;
    this.socialProfileSubmit = socialProfileSubmit;
    this.socialProfileView = socialProfileView;
    this.toolbar = toolbar;
    this.userInfo = userInfo;
  }

  /**
   * The implementation in this document stores the value in mViewModel, sets a dirty bit and
   * schedules a rebind. A null value is accepted; the next pass then stops observing the old
   * profile LiveData and binds null-derived values.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component held by DataBindingUtil. When attachToRoot is false, root
   * only supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. It always inflates detached, with a null
   * root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialProfileBinding>inflateInternal(inflater, R.layout.fragment_social_profile, null, false, component);
  }

  /**
   * Both public inflate paths end in this overload or the one above. Because the layout id is
   * fixed to fragment_social_profile, the result is typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialProfileBinding>inflateInternal(inflater, R.layout.fragment_social_profile, root, attachToRoot, component);
  }

  /**
   * view must be the root of a tree that was already inflated from fragment_social_profile. It is
   * bound with the default component.
   */
  public static FragmentSocialProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component, the view and the fixed layout id to ViewDataBinding.bind, then casts the
   * result to this type.
   */
  @Deprecated
  public static FragmentSocialProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocialProfileBinding)bind(component, view, R.layout.fragment_social_profile);
  }
}
