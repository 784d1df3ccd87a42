/*
 * Gives typed access to the views of the layout_blurred_subs_trigger layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind, which looks up ten
 * children in a fixed order and builds the instance only when all are found. The root is not
 * searched for but reused as clMonthlyAstroSubsTrigger. When a child is missing, bind throws a
 * NullPointerException naming the first absent id, so a built instance has no null fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only in the private constructor, so a binding always reflects the
 * views found when bind ran.
 */
public final class LayoutBlurredSubsTriggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPremiumTriggerSubs;

  /**
   * bind sets this to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMonthlyAstroSubsTrigger;

  @NonNull
  public final ImageView imgFilter;

  /**
   * A LinearLayout container looked up by id; the cast in bind throws if the view with this id has
   * another type.
   */
  @NonNull
  public final LinearLayout lnSpecalDaysTitleSubs;

  @NonNull
  public final TextView tvCareerTitleSubs;

  @NonNull
  public final TextView tvChanceTitleSubs;

  @NonNull
  public final TextView tvLoveTitleSubs;

  @NonNull
  public final TextView tvMoneyTitleSubs;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTrialInfoSubs;

  private LayoutBlurredSubsTriggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPremiumTriggerSubs,
      @NonNull ConstraintLayout clMonthlyAstroSubsTrigger, @NonNull ImageView imgFilter,
      @NonNull LinearLayout lnSpecalDaysTitleSubs, @NonNull TextView tvCareerTitleSubs,
      @NonNull TextView tvChanceTitleSubs, @NonNull TextView tvLoveTitleSubs,
      @NonNull TextView tvMoneyTitleSubs, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTrialInfoSubs) {
    this.rootView = rootView;
    this.btnPremiumTriggerSubs = btnPremiumTriggerSubs;
    this.clMonthlyAstroSubsTrigger = clMonthlyAstroSubsTrigger;
    this.imgFilter = imgFilter;
    this.lnSpecalDaysTitleSubs = lnSpecalDaysTitleSubs;
    this.tvCareerTitleSubs = tvCareerTitleSubs;
    this.tvChanceTitleSubs = tvChanceTitleSubs;
    this.tvLoveTitleSubs = tvLoveTitleSubs;
    this.tvMoneyTitleSubs = tvMoneyTitleSubs;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTrialInfoSubs = tvTrialInfoSubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlurredSubsTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container from which to derive layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlurredSubsTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_blurred_subs_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlurredSubsTriggerBinding bind(@NonNull View rootView) {
      int id;
      // Each check assigns id before its search, so breaking out of this block leaves id naming
      // the missing view; checks run in the order below, and only the first failure is reported.
      missingId: {
        id = R.id.btnPremiumTriggerSubs;
        // This lookup precedes the root cast on the next step, so an absent button is reported
        // before the root's type is checked.
        AppCompatButton btnPremiumTriggerSubs = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnPremiumTriggerSubs);
        if (btnPremiumTriggerSubs == null) {
          break missingId;
        }

        // The root is cast here, after the first lookup; a root that is not a ConstraintLayout
        // throws a ClassCastException at this point.
        ConstraintLayout clMonthlyAstroSubsTrigger = (ConstraintLayout) rootView;
        id = R.id.imgFilter;
        ImageView imgFilter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgFilter);
        if (imgFilter == null) {
          break missingId;
        }

        id = R.id.lnSpecalDaysTitleSubs;
        // If the view with this id is not a LinearLayout, the cast throws a ClassCastException
        // rather than the missing-view exception.
        LinearLayout lnSpecalDaysTitleSubs = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnSpecalDaysTitleSubs);
        if (lnSpecalDaysTitleSubs == null) {
          break missingId;
        }

        id = R.id.tvCareerTitleSubs;
        TextView tvCareerTitleSubs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCareerTitleSubs);
        if (tvCareerTitleSubs == null) {
          break missingId;
        }

        id = R.id.tvChanceTitleSubs;
        TextView tvChanceTitleSubs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChanceTitleSubs);
        if (tvChanceTitleSubs == null) {
          break missingId;
        }

        id = R.id.tvLoveTitleSubs;
        TextView tvLoveTitleSubs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLoveTitleSubs);
        if (tvLoveTitleSubs == null) {
          break missingId;
        }

        id = R.id.tvMoneyTitleSubs;
        TextView tvMoneyTitleSubs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMoneyTitleSubs);
        if (tvMoneyTitleSubs == null) {
          break missingId;
        }

        id = R.id.tvTitle1;
        TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
        if (tvTitle1 == null) {
          break missingId;
        }

        id = R.id.tvTitle2;
        TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
        if (tvTitle2 == null) {
          break missingId;
        }

        // This is the last check; reaching the constructor below means all ten lookups returned
        // non-null.
        id = R.id.tvTrialInfoSubs;
        TextView tvTrialInfoSubs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTrialInfoSubs);
        if (tvTrialInfoSubs == null) {
          break missingId;
        }

        // rootView and clMonthlyAstroSubsTrigger are passed as the same object cast twice.
        return new LayoutBlurredSubsTriggerBinding((ConstraintLayout) rootView, btnPremiumTriggerSubs,
            clMonthlyAstroSubsTrigger, imgFilter, lnSpecalDaysTitleSubs, tvCareerTitleSubs,
            tvChanceTitleSubs, tvLoveTitleSubs, tvMoneyTitleSubs, tvTitle1, tvTitle2,
            tvTrialInfoSubs);
      }
      // The message names the failed id, e.g. "com.melvolio.app:id/tvTrialInfoSubs".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
