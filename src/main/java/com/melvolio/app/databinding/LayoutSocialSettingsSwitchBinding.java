/*
 * Holds direct references to the views of the social settings switch layout, using view binding
 * rather than data binding. inflate creates the view hierarchy and always hands it to bind. bind
 * looks up four RelativeLayouts, four Switches and four TextViews in a fixed order and stops at
 * the first one that is absent. The private constructor only runs after all twelve lookups
 * succeed, so each public field is non-null. A missing view ends in a NullPointerException that
 * names the resource.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSocialSettingsSwitchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rel0;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final Switch switchHideSocialForEveryone;

  @NonNull
  public final Switch switchHideSocialForFriends;

  @NonNull
  public final Switch switchMessageSound;

  @NonNull
  public final Switch switchShowReadingStats;

  @NonNull
  public final TextView tvHideSocialForEveryone;

  @NonNull
  public final TextView tvHideSocialForFriends;

  @NonNull
  public final TextView tvMessageSound;

  @NonNull
  public final TextView tvShowReadingStats;

  private LayoutSocialSettingsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull Switch switchHideSocialForEveryone,
      @NonNull Switch switchHideSocialForFriends, @NonNull Switch switchMessageSound,
      @NonNull Switch switchShowReadingStats, @NonNull TextView tvHideSocialForEveryone,
      @NonNull TextView tvHideSocialForFriends, @NonNull TextView tvMessageSound,
      @NonNull TextView tvShowReadingStats) {
    this.rootView = rootView;
    this.rel0 = rel0;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.switchHideSocialForEveryone = switchHideSocialForEveryone;
    this.switchHideSocialForFriends = switchHideSocialForFriends;
    this.switchMessageSound = switchMessageSound;
    this.switchShowReadingStats = switchShowReadingStats;
    this.tvHideSocialForEveryone = tvHideSocialForEveryone;
    this.tvHideSocialForFriends = tvHideSocialForFriends;
    this.tvMessageSound = tvMessageSound;
    this.tvShowReadingStats = tvShowReadingStats;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so the inflated
    // root, not the parent, becomes this binding's root.
    View root = inflater.inflate(R.layout.layout_social_settings_switch, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Hands the fresh root to bind, so a layout missing any required id fails here at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static LayoutSocialSettingsSwitchBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, for the error message when a view is missing
    int id;
    // Each step records the id before its lookup, and a null result breaks out of this labeled
    // block. Reaching the end of the block therefore means every view was found. Breaking out
    // leaves id on the view that was missing.
    missingId: {
      id = R.id.rel0;
      // The cast assumes the view with this id is a RelativeLayout; a different view type throws
      // ClassCastException rather than taking the missing-view path.
      RelativeLayout rel0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rel0);
      if (rel0 == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rel1);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rel2);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rel3);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.switchHideSocialForEveryone;
      // The Switch lookups follow the same rule, so the first absent Switch decides which id the
      // error reports.
      Switch switchHideSocialForEveryone = (Switch) ViewBindings.findChildViewById(rootView, R.id.switchHideSocialForEveryone);
      if (switchHideSocialForEveryone == null) {
        break missingId;
      }

      id = R.id.switchHideSocialForFriends;
      Switch switchHideSocialForFriends = (Switch) ViewBindings.findChildViewById(rootView, R.id.switchHideSocialForFriends);
      if (switchHideSocialForFriends == null) {
        break missingId;
      }

      id = R.id.switchMessageSound;
      Switch switchMessageSound = (Switch) ViewBindings.findChildViewById(rootView, R.id.switchMessageSound);
      if (switchMessageSound == null) {
        break missingId;
      }

      id = R.id.switchShowReadingStats;
      Switch switchShowReadingStats = (Switch) ViewBindings.findChildViewById(rootView, R.id.switchShowReadingStats);
      if (switchShowReadingStats == null) {
        break missingId;
      }

      id = R.id.tvHideSocialForEveryone;
      TextView tvHideSocialForEveryone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHideSocialForEveryone);
      if (tvHideSocialForEveryone == null) {
        break missingId;
      }

      id = R.id.tvHideSocialForFriends;
      TextView tvHideSocialForFriends = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHideSocialForFriends);
      if (tvHideSocialForFriends == null) {
        break missingId;
      }

      id = R.id.tvMessageSound;
      TextView tvMessageSound = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMessageSound);
      if (tvMessageSound == null) {
        break missingId;
      }

      id = R.id.tvShowReadingStats;
      TextView tvShowReadingStats = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShowReadingStats);
      if (tvShowReadingStats == null) {
        break missingId;
      }

      // Runs only after all twelve lookups returned views; the root cast fails if the layout root
      // is not a ConstraintLayout.
      return new LayoutSocialSettingsSwitchBinding((ConstraintLayout) rootView, rel0, rel1, rel2,
          rel3, switchHideSocialForEveryone, switchHideSocialForFriends, switchMessageSound,
          switchShowReadingStats, tvHideSocialForEveryone, tvHideSocialForFriends, tvMessageSound,
          tvShowReadingStats);
    }
    // Resolves id to its full package:type/entry name. For example, if rel2 is missing, id still
    // holds R.id.rel2 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException rather than a resource error, so callers see a
    // missing view as a null failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
