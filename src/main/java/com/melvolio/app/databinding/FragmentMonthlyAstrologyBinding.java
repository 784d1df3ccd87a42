/*
 * Binds the fragment_monthly_astrology layout, exposing a RecyclerView, a NestedScrollView, two
 * LinearLayouts, thirteen TextViews, an inner ConstraintLayout and an included layout as typed
 * public fields. The one-argument inflate delegates to the three-argument one, which inflates and
 * then calls bind. bind runs nineteen lookups in a fixed order, setting id before each so that a
 * missing view can be named in the thrown NullPointerException. The root itself backs two fields,
 * rootView and clMonthlyAstrologyMain. The include is stored as its own binding object rather than
 * as a raw View.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMonthlyAstrologyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMonthly;

  /**
   * Same object as rootView: bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout clMonthlyAstrologyMain;

  /**
   * Built from the include's root view, so the included layout's children are reached through this
   * binding's own fields.
   */
  @NonNull
  public final LayoutBlurredSubsTriggerBinding incSubsTrigger;

  @NonNull
  public final LinearLayout lnSpecalDaysTitle;

  @NonNull
  public final LinearLayout lnWeekDaysName;

  @NonNull
  public final NestedScrollView nestedScrollMonthly;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvCareerTitle;

  @NonNull
  public final TextView tvChanceTitle;

  @NonNull
  public final TextView tvFortune;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvLoveTitle;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMonthlyTitle;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Called only from bind, after all nineteen lookups succeeded, so no argument is null.
   */
  private FragmentMonthlyAstrologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonthly, @NonNull ConstraintLayout clMonthlyAstrologyMain,
      @NonNull LayoutBlurredSubsTriggerBinding incSubsTrigger,
      @NonNull LinearLayout lnSpecalDaysTitle, @NonNull LinearLayout lnWeekDaysName,
      @NonNull NestedScrollView nestedScrollMonthly, @NonNull RecyclerView rvCalendar,
      @NonNull TextView tvCareerTitle, @NonNull TextView tvChanceTitle, @NonNull TextView tvFortune,
      @NonNull TextView tvFriday, @NonNull TextView tvLoveTitle, @NonNull TextView tvMonday,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvMonthlyTitle,
      @NonNull TextView tvSaturday, @NonNull TextView tvSunday, @NonNull TextView tvThursday,
      @NonNull TextView tvTuesday, @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.clMonthly = clMonthly;
    this.clMonthlyAstrologyMain = clMonthlyAstrologyMain;
    this.incSubsTrigger = incSubsTrigger;
    this.lnSpecalDaysTitle = lnSpecalDaysTitle;
    this.lnWeekDaysName = lnWeekDaysName;
    this.nestedScrollMonthly = nestedScrollMonthly;
    this.rvCalendar = rvCalendar;
    this.tvCareerTitle = tvCareerTitle;
    this.tvChanceTitle = tvChanceTitle;
    this.tvFortune = tvFortune;
    this.tvFriday = tvFriday;
    this.tvLoveTitle = tvLoveTitle;
    this.tvMonday = tvMonday;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMonthlyTitle = tvMonthlyTitle;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Returns the same ConstraintLayout instance that clMonthlyAstrologyMain holds.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching is left to the explicit addView
    // so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_monthly_astrology, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyAstrologyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Looked up below the root, so clMonthly is a different ConstraintLayout from
      // clMonthlyAstrologyMain.
      id = R.id.clMonthly;
      ConstraintLayout clMonthly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clMonthly);
      if (clMonthly == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup and no id assignment, so this field cannot be
      // reported missing; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clMonthlyAstrologyMain = (ConstraintLayout) rootView;

      id = R.id.incSubsTrigger;
      // Fetched as a plain View, since only the nested binding needs to know its contents.
      View incSubsTrigger = ViewBindings.findChildViewById(rootView, R.id.incSubsTrigger);
      if (incSubsTrigger == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly and does not go
      // through the missing-id report at the end.
      LayoutBlurredSubsTriggerBinding binding_incSubsTrigger = LayoutBlurredSubsTriggerBinding.bind(incSubsTrigger);

      // Lookups go on in the order written; if several views are absent, only the first in this
      // order is named.
      id = R.id.lnSpecalDaysTitle;
      LinearLayout lnSpecalDaysTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnSpecalDaysTitle);
      if (lnSpecalDaysTitle == null) {
        break missingId;
      }

      id = R.id.lnWeekDaysName;
      LinearLayout lnWeekDaysName = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnWeekDaysName);
      if (lnWeekDaysName == null) {
        break missingId;
      }

      id = R.id.nestedScrollMonthly;
      // Each cast assumes the view under that id has the declared class; a mismatch throws
      // ClassCastException instead of the missing-view error.
      NestedScrollView nestedScrollMonthly = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollMonthly);
      if (nestedScrollMonthly == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvCalendar);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tvCareerTitle;
      TextView tvCareerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCareerTitle);
      if (tvCareerTitle == null) {
        break missingId;
      }

      id = R.id.tvChanceTitle;
      TextView tvChanceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChanceTitle);
      if (tvChanceTitle == null) {
        break missingId;
      }

      id = R.id.tvFortune;
      TextView tvFortune = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFortune);
      if (tvFortune == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView tvFriday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFriday);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvLoveTitle;
      TextView tvLoveTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLoveTitle);
      if (tvLoveTitle == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMonday);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMoneyTitle);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTitle;
      TextView tvMonthlyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMonthlyTitle);
      if (tvMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSaturday);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSunday);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvThursday);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTuesday);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWednesday);
      if (tvWednesday == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again as clMonthlyAstrologyMain, both cast
      // to ConstraintLayout.
      return new FragmentMonthlyAstrologyBinding((ConstraintLayout) rootView, clMonthly,
          clMonthlyAstrologyMain, binding_incSubsTrigger, lnSpecalDaysTitle, lnWeekDaysName,
          nestedScrollMonthly, rvCalendar, tvCareerTitle, tvChanceTitle, tvFortune, tvFriday,
          tvLoveTitle, tvMonday, tvMoneyTitle, tvMonthlyTitle, tvSaturday, tvSunday, tvThursday,
          tvTuesday, tvWednesday);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName returns
    // the full "package:type/name" form, e.g. "com.melvolio.app:id/tvSunday".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
