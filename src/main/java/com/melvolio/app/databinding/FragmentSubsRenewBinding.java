/*
 * Binds the views of the fragment_subs_renew layout, including a Lottie animation view, to typed
 * fields so callers can use them without separate lookups. Both inflate methods end in bind, which
 * looks up each required child by id in a fixed order. bind stops at the first absent view and
 * throws a NullPointerException naming it; only a complete set reaches the private constructor, so
 * every field of a returned instance is non-null. The root must be a ConstraintLayout and is
 * reachable only through getRoot and getRootLayout.
 */
package com.melvolio.app.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder for one inflated copy of the layout. No public field refers to the root; it is
 * kept only in the private rootView.
 */
public final class FragmentSubsRenewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlus;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout lnPlus;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the cast in bind fails with
   * ClassCastException if the view with this id is a different class.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRenewSubs;

  @NonNull
  public final TextView tvSubcTerm;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTl;

  /**
   * Private and called only from bind, with views already checked to be non-null and in the same
   * argument order as the call there.
   */
  private FragmentSubsRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlus, @NonNull ImageView imgClose,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout lnPlus,
      @NonNull LottieAnimationView lottieView, @NonNull TextView textView3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvPrivacy, @NonNull TextView tvRenewSubs,
      @NonNull TextView tvSubcTerm, @NonNull TextView tvTerm, @NonNull TextView tvTime,
      @NonNull TextView tvTl) {
    this.rootView = rootView;
    this.clPlus = clPlus;
    this.imgClose = imgClose;
    this.llBottom = llBottom;
    this.lnPlus = lnPlus;
    this.lottieView = lottieView;
    this.textView3 = textView3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPrivacy = tvPrivacy;
    this.tvRenewSubs = tvRenewSubs;
    this.tvSubcTerm = tvSubcTerm;
    this.tvTerm = tvTerm;
    this.tvTime = tvTime;
    this.tvTl = tvTl;
  }

  /**
   * Returns the same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentSubsRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. inflate is always told not to attach, so
   * it returns the layout root, which is then added to parent separately and bound.
   */
  @NonNull
  public static FragmentSubsRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_subs_renew, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentSubsRenewBinding bind(@NonNull View rootView) {
    int viewId;
    // Each failed lookup leaves viewId at the missing id and breaks past the return to the throw.
    // For example, if clPlus and imgClose exist but llBottom does not, the message names llBottom,
    // and lnPlus onward are never searched.
    missingId: {
      viewId = R.id.clPlus;
      ConstraintLayout clPlus = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId));
      if (clPlus == null) {
        break missingId;
      }

      viewId = R.id.imgClose;
      ImageView imgClose = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
      if (imgClose == null) {
        break missingId;
      }

      viewId = R.id.llBottom;
      LinearLayout llBottom = ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId));
      if (llBottom == null) {
        break missingId;
      }

      viewId = R.id.lnPlus;
      RelativeLayout lnPlus = ((RelativeLayout) ViewBindings.findChildViewById(rootView, viewId));
      if (lnPlus == null) {
        break missingId;
      }

      viewId = R.id.lottieView;
      LottieAnimationView lottieView = ((LottieAnimationView) ViewBindings.findChildViewById(rootView, viewId));
      if (lottieView == null) {
        break missingId;
      }

      viewId = R.id.textView3;
      TextView textView3 = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (textView3 == null) {
        break missingId;
      }

      viewId = R.id.tv1;
      TextView tv1 = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tv1 == null) {
        break missingId;
      }

      viewId = R.id.tv2;
      TextView tv2 = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tv2 == null) {
        break missingId;
      }

      viewId = R.id.tvPrivacy;
      TextView tvPrivacy = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvPrivacy == null) {
        break missingId;
      }

      viewId = R.id.tvRenewSubs;
      TextView tvRenewSubs = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvRenewSubs == null) {
        break missingId;
      }

      viewId = R.id.tvSubcTerm;
      TextView tvSubcTerm = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvSubcTerm == null) {
        break missingId;
      }

      viewId = R.id.tvTerm;
      TextView tvTerm = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvTerm == null) {
        break missingId;
      }

      viewId = R.id.tvTime;
      TextView tvTime = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvTime == null) {
        break missingId;
      }

      viewId = R.id.tvTl;
      TextView tvTl = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvTl == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed. The root is cast only here, so a root that is
      // not a ConstraintLayout fails with ClassCastException at this point, after every child was
      // already found.
      return new FragmentSubsRenewBinding((ConstraintLayout) rootView, clPlus, imgClose, llBottom,
          lnPlus, lottieView, textView3, tv1, tv2, tvPrivacy, tvRenewSubs, tvSubcTerm, tvTerm,
          tvTime, tvTl);
    }
    // Turns the missing id into its package:type/entry resource name for the message. A missing
    // view therefore surfaces as a NullPointerException, never as a null return.
    Resources resources = rootView.getResources();
    throw new NullPointerException("Missing required view with ID: "
        .concat(resources.getResourceName(viewId)));
  }
}
