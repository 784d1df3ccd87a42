/*
 * Wraps the views of the fragment_astrology layout so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads create the layout and hand its root to bind,
 * which finds each required child by id, casts it and builds the instance. getRoot then gives back
 * the top view to attach to a container or return from a fragment. If any required child is
 * missing, bind stops with a NullPointerException that names the resource id, so an instance never
 * holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentAstrologyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout astrologyTabs;

  @NonNull
  public final ConstraintLayout clAstrologyMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lnAstrology;

  @NonNull
  public final LottieAnimationView lottieAstrology;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerAstrology;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field holds a live
   * view from one inflated tree.
   */
  private FragmentAstrologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout astrologyTabs, @NonNull ConstraintLayout clAstrologyMain,
      @NonNull ImageView imgBack, @NonNull LinearLayout lnAstrology,
      @NonNull LottieAnimationView lottieAstrology, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerAstrology) {
    this.rootView = rootView;
    this.astrologyTabs = astrologyTabs;
    this.clAstrologyMain = clAstrologyMain;
    this.imgBack = imgBack;
    this.lnAstrology = lnAstrology;
    this.lottieAstrology = lottieAstrology;
    this.tvTitle = tvTitle;
    this.viewPagerAstrology = viewPagerAstrology;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until someone
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when attaching it returns the parent
    // rather than the layout root. The root is added by hand below so that bind still receives the
    // layout's own top view. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstrologyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.astrologyTabs;
      TabLayout astrologyTabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.astrologyTabs);
      if (astrologyTabs == null) {
        break missingId;
      }

      // The root is the main container itself. findChildViewById skips the view it is given, so
      // the root is cast instead of looked up, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clAstrologyMain = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lnAstrology;
      LinearLayout lnAstrology = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnAstrology);
      if (lnAstrology == null) {
        break missingId;
      }

      id = R.id.lottieAstrology;
      LottieAnimationView lottieAstrology = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieAstrology);
      if (lottieAstrology == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerAstrology;
      ViewPager2 viewPagerAstrology = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPagerAstrology);
      if (viewPagerAstrology == null) {
        break missingId;
      }

      return new FragmentAstrologyBinding((ConstraintLayout) rootView, astrologyTabs,
          clAstrologyMain, imgBack, lnAstrology, lottieAstrology, tvTitle, viewPagerAstrology);
    }
    // id still holds the lookup that came back null. For example, a layout without tvTitle reaches
    // here with id equal to R.id.tvTitle, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
