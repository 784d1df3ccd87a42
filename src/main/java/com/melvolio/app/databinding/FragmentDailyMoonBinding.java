/*
 * Wraps the fragment_daily_moon layout so callers get each view it needs as a typed final field
 * instead of looking them up by ID. Either inflate overload creates the view tree and then passes
 * its root to bind, which looks up each required child once and builds the binding through the
 * private constructor. The first required view that cannot be found stops bind with a
 * NullPointerException naming that view's resource. The included selected-item layout is exposed
 * as its own ItemSelectedDailyMoonBinding rather than as a bare View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDailyMoonBinding implements ViewBinding {
  /**
   * Holds the same object as clDailyMoon, because bind passes the cast root view for both
   * arguments; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's root itself, not a child: bind takes it by casting rootView, with no ID lookup.
   */
  @NonNull
  public final ConstraintLayout clDailyMoon;

  @NonNull
  public final ConstraintLayout clDailyMoonHeader;

  @NonNull
  public final ImageView imgAsc;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMelvolioLogo;

  @NonNull
  public final ImageView imgMoon;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgZodiac;

  /**
   * Included layout, exposed through a binding built from the included root view in bind.
   */
  @NonNull
  public final ItemSelectedDailyMoonBinding incSelectedItem;

  @NonNull
  public final LinearLayout lnAstrology;

  @NonNull
  public final LinearLayout lnBiorhtym;

  @NonNull
  public final LinearLayout lnDailyMoonBottom;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnNatalChart;

  @NonNull
  public final RecyclerView rvWeeklyMoon;

  @NonNull
  public final TextView tvDailyMoonFortuneText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * first.
   */
  private FragmentDailyMoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyMoon, @NonNull ConstraintLayout clDailyMoonHeader,
      @NonNull ImageView imgAsc, @NonNull ImageView imgClose, @NonNull ImageView imgMelvolioLogo,
      @NonNull ImageView imgMoon, @NonNull ImageView imgShare, @NonNull ImageView imgZodiac,
      @NonNull ItemSelectedDailyMoonBinding incSelectedItem, @NonNull LinearLayout lnAstrology,
      @NonNull LinearLayout lnBiorhtym, @NonNull LinearLayout lnDailyMoonBottom,
      @NonNull LinearLayout lnHeader, @NonNull LinearLayout lnNatalChart,
      @NonNull RecyclerView rvWeeklyMoon, @NonNull TextView tvDailyMoonFortuneText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDailyMoon = clDailyMoon;
    this.clDailyMoonHeader = clDailyMoonHeader;
    this.imgAsc = imgAsc;
    this.imgClose = imgClose;
    this.imgMelvolioLogo = imgMelvolioLogo;
    this.imgMoon = imgMoon;
    this.imgShare = imgShare;
    this.imgZodiac = imgZodiac;
    this.incSelectedItem = incSelectedItem;
    this.lnAstrology = lnAstrology;
    this.lnBiorhtym = lnBiorhtym;
    this.lnDailyMoonBottom = lnDailyMoonBottom;
    this.lnHeader = lnHeader;
    this.lnNatalChart = lnNatalChart;
    this.rvWeeklyMoon = rvWeeklyMoon;
    this.tvDailyMoonFortuneText = tvDailyMoonFortuneText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentDailyMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params are resolved, with attach
   * set to false; attaching is done afterwards by addView. So parent must not be null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentDailyMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyMoonBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so when a lookup fails and the block is left, id
    // still names the view that was missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception
    // below, so reaching the return means every required view was found.
    missingId: {
      // Cast without a check; if the inflated root is not a ConstraintLayout this throws
      // ClassCastException before any lookup.
      ConstraintLayout clDailyMoon = (ConstraintLayout) rootView;

      id = R.id.clDailyMoonHeader;
      // Searches the views under rootView by ID; a null result means the layout lacks this view.
      ConstraintLayout clDailyMoonHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDailyMoonHeader == null) {
        break missingId;
      }

      id = R.id.imgAsc;
      ImageView imgAsc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAsc == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgMelvolioLogo;
      ImageView imgMelvolioLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMelvolioLogo == null) {
        break missingId;
      }

      id = R.id.imgMoon;
      ImageView imgMoon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgZodiac;
      ImageView imgZodiac = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgZodiac == null) {
        break missingId;
      }

      id = R.id.incSelectedItem;
      // Looked up as a plain View because it is an include's root; it is turned into a binding
      // only after the null check.
      View incSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (incSelectedItem == null) {
        break missingId;
      }
      // Binding the included root here means a missing child inside the include fails in that
      // binding's bind, not in this method.
      ItemSelectedDailyMoonBinding binding_incSelectedItem = ItemSelectedDailyMoonBinding.bind(incSelectedItem);

      id = R.id.lnAstrology;
      LinearLayout lnAstrology = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnAstrology == null) {
        break missingId;
      }

      id = R.id.lnBiorhtym;
      LinearLayout lnBiorhtym = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnBiorhtym == null) {
        break missingId;
      }

      id = R.id.lnDailyMoonBottom;
      LinearLayout lnDailyMoonBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnDailyMoonBottom == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      LinearLayout lnHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.lnNatalChart;
      LinearLayout lnNatalChart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnNatalChart == null) {
        break missingId;
      }

      id = R.id.rvWeeklyMoon;
      RecyclerView rvWeeklyMoon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyMoon == null) {
        break missingId;
      }

      id = R.id.tvDailyMoonFortuneText;
      TextView tvDailyMoonFortuneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMoonFortuneText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice in the arguments: cast once more for rootView and as clDailyMoon.
      return new FragmentDailyMoonBinding((ConstraintLayout) rootView, clDailyMoon,
          clDailyMoonHeader, imgAsc, imgClose, imgMelvolioLogo, imgMoon, imgShare, imgZodiac,
          binding_incSelectedItem, lnAstrology, lnBiorhtym, lnDailyMoonBottom, lnHeader,
          lnNatalChart, rvWeeklyMoon, tvDailyMoonFortuneText, tvTitle);
    }
    // Turns the ID into a readable name, in the form package:type/entry. For example, if imgShare
    // were absent, id would hold R.id.imgShare and the message would end in ":id/imgShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
