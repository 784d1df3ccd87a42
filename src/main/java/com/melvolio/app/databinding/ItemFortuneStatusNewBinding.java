/*
 * Holds direct references to the fourteen named child views of the item_fortune_status_new layout
 * and to its ConstraintLayout root. The children are two buttons, five images, three relative
 * layouts, a linear layout, a constraint layout and two text views. inflate creates the view tree
 * and passes it to bind. bind finds every child by id in a fixed order and throws on the first
 * absent one, naming it by resource name. All references are final and set once in the private
 * constructor, so a built binding always has every view.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFortuneStatusNewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFortuneStatus;

  @NonNull
  public final AppCompatButton btnFortuneStatusPremium;

  @NonNull
  public final ImageView imgBgFortuneStatus;

  @NonNull
  public final ImageView imgCup;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgPremiumDiamond;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Despite its prefix, this field is a ConstraintLayout. It is found among the children by id and
   * is not the root.
   */
  @NonNull
  public final ConstraintLayout rlFortuneStatus;

  @NonNull
  public final RelativeLayout rlRedDot;

  @NonNull
  public final TextView tvFortuneStatusSubTitle;

  @NonNull
  public final TextView tvFortuneStatusTitle;

  private ItemFortuneStatusNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFortuneStatus, @NonNull AppCompatButton btnFortuneStatusPremium,
      @NonNull ImageView imgBgFortuneStatus, @NonNull ImageView imgCup,
      @NonNull ImageView imgDiamond, @NonNull ImageView imgPremiumDiamond,
      @NonNull ImageView imgSlider, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeLayout1,
      @NonNull ConstraintLayout rlFortuneStatus, @NonNull RelativeLayout rlRedDot,
      @NonNull TextView tvFortuneStatusSubTitle, @NonNull TextView tvFortuneStatusTitle) {
    this.rootView = rootView;
    this.btnFortuneStatus = btnFortuneStatus;
    this.btnFortuneStatusPremium = btnFortuneStatusPremium;
    this.imgBgFortuneStatus = imgBgFortuneStatus;
    this.imgCup = imgCup;
    this.imgDiamond = imgDiamond;
    this.imgPremiumDiamond = imgPremiumDiamond;
    this.imgSlider = imgSlider;
    this.linearLayout3 = linearLayout3;
    this.relative = relative;
    this.relativeLayout1 = relativeLayout1;
    this.rlFortuneStatus = rlFortuneStatus;
    this.rlRedDot = rlRedDot;
    this.tvFortuneStatusSubTitle = tvFortuneStatusSubTitle;
    this.tvFortuneStatusTitle = tvFortuneStatusTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemFortuneStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortuneStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. The view is added below with
    // addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_fortune_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortuneStatusNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. The checks run in field order. If both imgCup and imgSlider were absent, imgCup would
    // be reported because its check comes first.
    missingId: {
      id = R.id.btnFortuneStatus;
      // findChildViewById searches below the root, not the root itself. The cast assumes the view
      // it finds is an AppCompatButton.
      AppCompatButton btnFortuneStatus = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnFortuneStatus);
      if (btnFortuneStatus == null) {
        break missingId;
      }

      id = R.id.btnFortuneStatusPremium;
      AppCompatButton btnFortuneStatusPremium = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnFortuneStatusPremium);
      if (btnFortuneStatusPremium == null) {
        break missingId;
      }

      id = R.id.imgBgFortuneStatus;
      ImageView imgBgFortuneStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBgFortuneStatus);
      if (imgBgFortuneStatus == null) {
        break missingId;
      }

      id = R.id.imgCup;
      ImageView imgCup = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCup);
      if (imgCup == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      ImageView imgDiamond = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgDiamond);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgPremiumDiamond;
      ImageView imgPremiumDiamond = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPremiumDiamond);
      if (imgPremiumDiamond == null) {
        break missingId;
      }

      id = R.id.imgSlider;
      ImageView imgSlider = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSlider);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeLayout1);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rlFortuneStatus;
      // This ConstraintLayout is looked up among the root's children like the others. The root
      // itself is only cast at the end.
      ConstraintLayout rlFortuneStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rlFortuneStatus);
      if (rlFortuneStatus == null) {
        break missingId;
      }

      id = R.id.rlRedDot;
      RelativeLayout rlRedDot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlRedDot);
      if (rlRedDot == null) {
        break missingId;
      }

      id = R.id.tvFortuneStatusSubTitle;
      TextView tvFortuneStatusSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFortuneStatusSubTitle);
      if (tvFortuneStatusSubTitle == null) {
        break missingId;
      }

      id = R.id.tvFortuneStatusTitle;
      TextView tvFortuneStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFortuneStatusTitle);
      if (tvFortuneStatusTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast to ConstraintLayout
      // without a check, so a root of another type throws ClassCastException.
      return new ItemFortuneStatusNewBinding((ConstraintLayout) rootView, btnFortuneStatus,
          btnFortuneStatusPremium, imgBgFortuneStatus, imgCup, imgDiamond, imgPremiumDiamond,
          imgSlider, linearLayout3, relative, relativeLayout1, rlFortuneStatus, rlRedDot,
          tvFortuneStatusSubTitle, tvFortuneStatusTitle);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "Missing required view with ID: com.melvolio.app:id/imgSlider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
