/*
 * Holds typed references to the social onboarding layout's views, with no data binding involved.
 * inflate loads fragment_social_onboarding, and bind looks up each required child by id. bind
 * checks the seven children in a fixed order and stops at the first one that is absent, turning
 * its id into a resource name for the exception message. getRoot returns the ConstraintLayout that
 * the layout must have at its top.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvolio.app.R;

import me.relex.circleindicator.CircleIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentSocialOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExplore;

  @NonNull
  public final ImageView imgCLose;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CircleIndicator indicatorOnboarding;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final ViewPager viewPagerSocialOnboarding;

  private FragmentSocialOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnExplore, @NonNull ImageView imgCLose, @NonNull ImageView imgLogo,
      @NonNull CircleIndicator indicatorOnboarding, @NonNull TextView tvTitleFirst,
      @NonNull TextView tvTitleSecond, @NonNull ViewPager viewPagerSocialOnboarding) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.imgCLose = imgCLose;
    this.imgLogo = imgLogo;
    this.indicatorOnboarding = indicatorOnboarding;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
    this.viewPagerSocialOnboarding = viewPagerSocialOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand. This way bind receives the layout's own
    // root, not the parent that inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.fragment_social_onboarding, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below. Reaching
    // the return means all seven views were found.
    missingId: {
      id = R.id.btnExplore;
      // findChildViewById searches below rootView. A view of the wrong type fails at this cast,
      // not with the missing-id error.
      AppCompatButton btnExplore = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnExplore);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.imgCLose;
      ImageView imgCLose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCLose);
      if (imgCLose == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgLogo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.indicatorOnboarding;
      CircleIndicator indicatorOnboarding = (CircleIndicator) ViewBindings.findChildViewById(rootView, R.id.indicatorOnboarding);
      if (indicatorOnboarding == null) {
        break missingId;
      }

      id = R.id.tvTitleFirst;
      TextView tvTitleFirst = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleFirst);
      if (tvTitleFirst == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      TextView tvTitleSecond = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleSecond);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.viewPagerSocialOnboarding;
      ViewPager viewPagerSocialOnboarding = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPagerSocialOnboarding);
      if (viewPagerSocialOnboarding == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentSocialOnboardingBinding((ConstraintLayout) rootView, btnExplore, imgCLose,
          imgLogo, indicatorOnboarding, tvTitleFirst, tvTitleSecond, viewPagerSocialOnboarding);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
