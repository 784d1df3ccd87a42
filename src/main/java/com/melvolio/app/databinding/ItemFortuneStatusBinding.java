/*
 * Holds direct references to the ten named child views of the item_fortune_status layout and to
 * its RelativeLayout root. Among the children are two buttons, two images, a Lottie animation view
 * and two text views. inflate creates the view tree and hands it to bind, which looks up each
 * child by id in a fixed order. bind stops at the first absent child and throws with that view's
 * resource name. The references are final and set once, so the object is a fixed view holder with
 * no state of its own.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFortuneStatusBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnFortuneStatus;

  @NonNull
  public final AppCompatButton btnFortuneStatusPremium;

  @NonNull
  public final ConstraintLayout clFortuneStatus;

  @NonNull
  public final ImageView imgCup;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final LinearLayout lnFortuneStatus;

  @NonNull
  public final LottieAnimationView lottieFortuneStatus;

  @NonNull
  public final RelativeLayout rlRedDot;

  @NonNull
  public final TextView tvFortuneStatusSubTitle;

  @NonNull
  public final TextView tvFortuneStatusTitle;

  private ItemFortuneStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnFortuneStatus, @NonNull AppCompatButton btnFortuneStatusPremium,
      @NonNull ConstraintLayout clFortuneStatus, @NonNull ImageView imgCup,
      @NonNull ImageView imgDiamond, @NonNull LinearLayout lnFortuneStatus,
      @NonNull LottieAnimationView lottieFortuneStatus, @NonNull RelativeLayout rlRedDot,
      @NonNull TextView tvFortuneStatusSubTitle, @NonNull TextView tvFortuneStatusTitle) {
    this.rootView = rootView;
    this.btnFortuneStatus = btnFortuneStatus;
    this.btnFortuneStatusPremium = btnFortuneStatusPremium;
    this.clFortuneStatus = clFortuneStatus;
    this.imgCup = imgCup;
    this.imgDiamond = imgDiamond;
    this.lnFortuneStatus = lnFortuneStatus;
    this.lottieFortuneStatus = lottieFortuneStatus;
    this.rlRedDot = rlRedDot;
    this.tvFortuneStatusSubTitle = tvFortuneStatusSubTitle;
    this.tvFortuneStatusTitle = tvFortuneStatusTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same root as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemFortuneStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortuneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fortune_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortuneStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a check breaks out of this block it still holds
    // the id of the missing view. The order of the checks decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.btnFortuneStatus;
      AppCompatButton btnFortuneStatus = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnFortuneStatus);
      if (btnFortuneStatus == null) {
        break missingId;
      }

      id = R.id.btnFortuneStatusPremium;
      AppCompatButton btnFortuneStatusPremium = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnFortuneStatusPremium);
      if (btnFortuneStatusPremium == null) {
        break missingId;
      }

      id = R.id.clFortuneStatus;
      ConstraintLayout clFortuneStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clFortuneStatus);
      if (clFortuneStatus == null) {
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

      id = R.id.lnFortuneStatus;
      LinearLayout lnFortuneStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnFortuneStatus);
      if (lnFortuneStatus == null) {
        break missingId;
      }

      id = R.id.lottieFortuneStatus;
      // The cast assumes the view with this id is a LottieAnimationView. A view of another type
      // fails with ClassCastException rather than the missing-id error.
      LottieAnimationView lottieFortuneStatus = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieFortuneStatus);
      if (lottieFortuneStatus == null) {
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

      // The root is cast to RelativeLayout without a check. Binding a view whose root has another
      // type therefore throws ClassCastException after all lookups succeed.
      return new ItemFortuneStatusBinding((RelativeLayout) rootView, btnFortuneStatus,
          btnFortuneStatusPremium, clFortuneStatus, imgCup, imgDiamond, lnFortuneStatus,
          lottieFortuneStatus, rlRedDot, tvFortuneStatusSubTitle, tvFortuneStatusTitle);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "Missing required view with ID: com.melvolio.app:id/imgCup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
