/*
 * Gives typed access to the views of the layout_transit_card layout, whose root is a
 * ConstraintLayout. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and passes its root to bind; bind can also be called directly on a tree that already
 * exists. bind resolves thirteen child ids in the order of its checks, and the root is cast rather
 * than searched for. The first id that is absent ends the lookups and is reported by name in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutTransitCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgFirstCircle;

  /**
   * Typed as CircleImageView, so the view with this id in the layout must be of that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgSecondCircle;

  @NonNull
  public final ImageView imgThirdCircle;

  @NonNull
  public final ImageView imgZodiac1;

  @NonNull
  public final ImageView imgZodiac2;

  @NonNull
  public final ImageView imgZodiac3;

  /**
   * Not a child view: bind assigns the root here, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout layoutTransitCard;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlPlatforms;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Only bind calls this, after every argument has been found and cast.
   */
  private LayoutTransitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgFirstCircle,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgSecondCircle,
      @NonNull ImageView imgThirdCircle, @NonNull ImageView imgZodiac1,
      @NonNull ImageView imgZodiac2, @NonNull ImageView imgZodiac3,
      @NonNull ConstraintLayout layoutTransitCard, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlPlatforms, @NonNull TextView tvDate, @NonNull TextView tvShortName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgFirstCircle = imgFirstCircle;
    this.imgProfile = imgProfile;
    this.imgSecondCircle = imgSecondCircle;
    this.imgThirdCircle = imgThirdCircle;
    this.imgZodiac1 = imgZodiac1;
    this.imgZodiac2 = imgZodiac2;
    this.imgZodiac3 = imgZodiac3;
    this.layoutTransitCard = layoutTransitCard;
    this.rlAccount = rlAccount;
    this.rlPlatforms = rlPlatforms;
    this.tvDate = tvDate;
    this.tvShortName = tvShortName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container: nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create suitable layout params; attaching is
    // done separately so the returned view is the card's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_transit_card, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, not rootView itself, and casts the result; a
   * view with a matching id but a different class throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static LayoutTransitCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block, skipping the return so that control falls
    // through to the exception below.
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgFirstCircle;
      ImageView imgFirstCircle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgFirstCircle);
      if (imgFirstCircle == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.imgProfile);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSecondCircle;
      ImageView imgSecondCircle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSecondCircle);
      if (imgSecondCircle == null) {
        break missingId;
      }

      id = R.id.imgThirdCircle;
      ImageView imgThirdCircle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgThirdCircle);
      if (imgThirdCircle == null) {
        break missingId;
      }

      id = R.id.imgZodiac1;
      ImageView imgZodiac1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgZodiac1);
      if (imgZodiac1 == null) {
        break missingId;
      }

      id = R.id.imgZodiac2;
      ImageView imgZodiac2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgZodiac2);
      if (imgZodiac2 == null) {
        break missingId;
      }

      id = R.id.imgZodiac3;
      ImageView imgZodiac3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgZodiac3);
      if (imgZodiac3 == null) {
        break missingId;
      }

      // Uses the root directly; the cast fails with ClassCastException if bind receives a view
      // that is not a ConstraintLayout, after the eight image lookups have already run.
      ConstraintLayout layoutTransitCard = (ConstraintLayout) rootView;

      id = R.id.rlAccount;
      RelativeLayout rlAccount = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAccount);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rlPlatforms;
      RelativeLayout rlPlatforms = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlPlatforms);
      if (rlPlatforms == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShortName);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutTransitCard.
      return new LayoutTransitCardBinding((ConstraintLayout) rootView, imgBackground,
          imgFirstCircle, imgProfile, imgSecondCircle, imgThirdCircle, imgZodiac1, imgZodiac2,
          imgZodiac3, layoutTransitCard, rlAccount, rlPlatforms, tvDate, tvShortName, tvSubTitle);
    }
    // id still holds the value set just before the failing lookup, e.g. R.id.rlAccount if only
    // that view is absent, which becomes package:id/rlAccount here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
