/*
 * Binds the layout_gold_convert_bottom_sheet tree, rooted at a LinearLayout, to sixteen typed
 * public fields: text views, two AppCompatButtons, an image, an image button, three nested layouts
 * and one plain View. Callers either inflate the layout, which always ends in bind, or hand an
 * existing root to bind directly. bind resolves every child in a fixed order and stops at the
 * first one it cannot find, so an instance exists only when all sixteen were found. The private
 * constructor only stores the references, which stay tied to that one view tree for as long as the
 * binding is held.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class LayoutGoldConvertBottomSheetBinding {
  /**
   * The same object bind received, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvRemainingGold;

  @NonNull
  public final AppCompatButton btnGoldConvert;

  @NonNull
  public final AppCompatButton btnUseGold;

  @NonNull
  public final ConstraintLayout clRemaining;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final LinearLayout lnOr;

  @NonNull
  public final RelativeLayout rlPremiumDesc;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPremiumDescription;

  @NonNull
  public final TextView tvPremiumUseMyGoldDrawerDontShowAgain;

  @NonNull
  public final TextView tvProductSubTitle;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRemaingDesc;

  @NonNull
  public final TextView tvRemainingTime;

  /**
   * Declared as plain View, so bind stores whatever view carries this id without any cast.
   */
  @NonNull
  public final View viewLineRemaing;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private LayoutGoldConvertBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvRemainingGold, @NonNull AppCompatButton btnGoldConvert,
      @NonNull AppCompatButton btnUseGold, @NonNull ConstraintLayout clRemaining,
      @NonNull ImageView imageView, @NonNull ImageButton imgBtnBack, @NonNull LinearLayout lnOr,
      @NonNull RelativeLayout rlPremiumDesc, @NonNull TextView textView,
      @NonNull TextView tvPremiumDescription,
      @NonNull TextView tvPremiumUseMyGoldDrawerDontShowAgain,
      @NonNull TextView tvProductSubTitle, @NonNull TextView tvProductTitle,
      @NonNull TextView tvRemaingDesc, @NonNull TextView tvRemainingTime,
      @NonNull View viewLineRemaing) {
    this.rootView = rootView;
    this.TvRemainingGold = TvRemainingGold;
    this.btnGoldConvert = btnGoldConvert;
    this.btnUseGold = btnUseGold;
    this.clRemaining = clRemaining;
    this.imageView = imageView;
    this.imgBtnBack = imgBtnBack;
    this.lnOr = lnOr;
    this.rlPremiumDesc = rlPremiumDesc;
    this.textView = textView;
    this.tvPremiumDescription = tvPremiumDescription;
    this.tvPremiumUseMyGoldDrawerDontShowAgain = tvPremiumUseMyGoldDrawerDontShowAgain;
    this.tvProductSubTitle = tvProductSubTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvRemaingDesc = tvRemaingDesc;
    this.tvRemainingTime = tvRemainingTime;
    this.viewLineRemaing = viewLineRemaing;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldConvertBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup returned null, which the code after the block turns into the exception message.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the search, so if several ids are
      // absent only the earliest one in this sequence is reported; a view found under an id but of
      // a different class fails its cast with ClassCastException instead of being reported as
      // missing.
      id = R.id.TvRemainingGold;
      TextView TvRemainingGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TvRemainingGold == null) {
        break missingId;
      }

      id = R.id.btnGoldConvert;
      AppCompatButton btnGoldConvert = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoldConvert == null) {
        break missingId;
      }

      id = R.id.btnUseGold;
      AppCompatButton btnUseGold = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUseGold == null) {
        break missingId;
      }

      id = R.id.clRemaining;
      ConstraintLayout clRemaining = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRemaining == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.lnOr;
      LinearLayout lnOr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnOr == null) {
        break missingId;
      }

      id = R.id.rlPremiumDesc;
      RelativeLayout rlPremiumDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPremiumDesc == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvPremiumDescription;
      TextView tvPremiumDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDescription == null) {
        break missingId;
      }

      id = R.id.tvPremiumUseMyGoldDrawerDontShowAgain;
      TextView tvPremiumUseMyGoldDrawerDontShowAgain =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumUseMyGoldDrawerDontShowAgain == null) {
        break missingId;
      }

      id = R.id.tvProductSubTitle;
      TextView tvProductSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSubTitle == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvRemaingDesc;
      TextView tvRemaingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemaingDesc == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.viewLineRemaing;
      // No cast here, matching the field's View type, so any view with this id is accepted.
      View viewLineRemaing = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRemaing == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast still requires the supplied
      // root to be a LinearLayout, otherwise ClassCastException is thrown here even though every
      // child was found.
      return new LayoutGoldConvertBottomSheetBinding((LinearLayout) rootView, TvRemainingGold,
          btnGoldConvert, btnUseGold, clRemaining, imageView, imgBtnBack, lnOr, rlPremiumDesc,
          textView, tvPremiumDescription, tvPremiumUseMyGoldDrawerDontShowAgain, tvProductSubTitle,
          tvProductTitle, tvRemaingDesc, tvRemainingTime, viewLineRemaing);
    }
    // The resource name includes package, type and entry, for example
    // "com.melvolio.app:id/btnUseGold" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate are not forced to catch it;
    // the message ends with the resource name built just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGoldConvertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldConvertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens by hand afterwards, because inflating with
    // attach true would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_gold_convert_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
