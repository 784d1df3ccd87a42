/*
 * Gives typed access to the share dialog layout's views, namely four share images, a divider line
 * and a title, using view binding. inflate always inflates with attach set to false and adds the
 * view to the parent only when asked, then passes the root to bind. bind finds the six views in a
 * fixed order and gives up at the first that is absent. Only when all six are found does it build
 * the binding, with the root cast to ConstraintLayout.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSocialShareDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFacebookShare;

  @NonNull
  public final ImageView imgInstagramShare;

  @NonNull
  public final ImageView imgThreePoints;

  @NonNull
  public final ImageView imgTwitterShare;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHarmonyShareTitle;

  private LayoutSocialShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFacebookShare, @NonNull ImageView imgInstagramShare,
      @NonNull ImageView imgThreePoints, @NonNull ImageView imgTwitterShare, @NonNull View line,
      @NonNull TextView tvHarmonyShareTitle) {
    this.rootView = rootView;
    this.imgFacebookShare = imgFacebookShare;
    this.imgInstagramShare = imgInstagramShare;
    this.imgThreePoints = imgThreePoints;
    this.imgTwitterShare = imgTwitterShare;
    this.line = line;
    this.tvHarmonyShareTitle = tvHarmonyShareTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned root is always the dialog layout and not
    // the parent group.
    View root = inflater.inflate(R.layout.layout_social_share_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true would throw here.
      parent.addView(root);
    }
    // bind checks every required id, so a layout missing one of them fails immediately.
    return bind(root);
  }

  @NonNull
  public static LayoutSocialShareDialogBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, for the error message when a view is missing
    int id;
    // id is updated before each lookup, so when a null lookup breaks out of this block, id names
    // the view that was absent.
    missingId: {
      id = R.id.imgFacebookShare;
      // A view with this id but another type throws ClassCastException instead of being reported
      // as missing.
      ImageView imgFacebookShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgFacebookShare);
      if (imgFacebookShare == null) {
        break missingId;
      }

      id = R.id.imgInstagramShare;
      ImageView imgInstagramShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgInstagramShare);
      if (imgInstagramShare == null) {
        break missingId;
      }

      id = R.id.imgThreePoints;
      ImageView imgThreePoints = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgThreePoints);
      if (imgThreePoints == null) {
        break missingId;
      }

      id = R.id.imgTwitterShare;
      ImageView imgTwitterShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTwitterShare);
      if (imgTwitterShare == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so any view type with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvHarmonyShareTitle;
      TextView tvHarmonyShareTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHarmonyShareTitle);
      if (tvHarmonyShareTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new LayoutSocialShareDialogBinding((ConstraintLayout) rootView, imgFacebookShare,
          imgInstagramShare, imgThreePoints, imgTwitterShare, line, tvHarmonyShareTitle);
    }
    // For example, if imgTwitterShare is absent, the first three lookups succeed and id is left as
    // R.id.imgTwitterShare. getResourceName then gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
