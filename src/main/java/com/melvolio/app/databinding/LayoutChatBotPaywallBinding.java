/*
 * Wraps an inflated paywall layout whose root is a LinearLayout and exposes twenty of its
 * descendant views as typed final fields, so callers use fields instead of repeated id lookups.
 * Both inflate overloads end in bind. bind looks each view up by id under the root, in field
 * order, and either builds the binding from all of them or throws on the first id it cannot find.
 * Instances come only from bind through the private constructor, and nothing changes after
 * construction, so a binding always reflects the views found at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * The numbered views come in three parallel sets suffixed 1, 2 and 3 with no array over them, so
 * code that fills or toggles the sets must address each set through its own fields.
 */
public final class LayoutChatBotPaywallBinding implements ViewBinding {
  /**
   * Kept private; bind casts the passed root to LinearLayout, so a layout whose root is any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemChatBotPaywall1;

  @NonNull
  public final ConstraintLayout clItemChatBotPaywall2;

  @NonNull
  public final ConstraintLayout clItemChatBotPaywall3;

  @NonNull
  public final ImageView imgCheckBox1;

  @NonNull
  public final ImageView imgCheckBox2;

  @NonNull
  public final ImageView imgCheckBox3;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final LinearLayout lnDropDown;

  @NonNull
  public final TextView tvDiscountPercentage1;

  @NonNull
  public final TextView tvDiscountPercentage2;

  @NonNull
  public final TextView tvDiscountPercentage3;

  @NonNull
  public final TextView tvPackageName1;

  @NonNull
  public final TextView tvPackageName2;

  @NonNull
  public final TextView tvPackageName3;

  @NonNull
  public final TextView tvPackageNoDiscPrice1;

  @NonNull
  public final TextView tvPackageNoDiscPrice2;

  @NonNull
  public final TextView tvPackageNoDiscPrice3;

  @NonNull
  public final TextView tvPackagePrice1;

  @NonNull
  public final TextView tvPackagePrice2;

  @NonNull
  public final TextView tvPackagePrice3;

  /**
   * Private, so a binding cannot hold nulls: its only caller is bind, which passes each argument
   * only after checking it is not null. The argument order must match the order used in bind's
   * constructor call.
   */
  private LayoutChatBotPaywallBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemChatBotPaywall1,
      @NonNull ConstraintLayout clItemChatBotPaywall2,
      @NonNull ConstraintLayout clItemChatBotPaywall3, @NonNull ImageView imgCheckBox1,
      @NonNull ImageView imgCheckBox2, @NonNull ImageView imgCheckBox3,
      @NonNull ImageView imgDropDown, @NonNull LinearLayout lnDropDown,
      @NonNull TextView tvDiscountPercentage1, @NonNull TextView tvDiscountPercentage2,
      @NonNull TextView tvDiscountPercentage3, @NonNull TextView tvPackageName1,
      @NonNull TextView tvPackageName2, @NonNull TextView tvPackageName3,
      @NonNull TextView tvPackageNoDiscPrice1, @NonNull TextView tvPackageNoDiscPrice2,
      @NonNull TextView tvPackageNoDiscPrice3, @NonNull TextView tvPackagePrice1,
      @NonNull TextView tvPackagePrice2, @NonNull TextView tvPackagePrice3) {
    this.rootView = rootView;
    this.clItemChatBotPaywall1 = clItemChatBotPaywall1;
    this.clItemChatBotPaywall2 = clItemChatBotPaywall2;
    this.clItemChatBotPaywall3 = clItemChatBotPaywall3;
    this.imgCheckBox1 = imgCheckBox1;
    this.imgCheckBox2 = imgCheckBox2;
    this.imgCheckBox3 = imgCheckBox3;
    this.imgDropDown = imgDropDown;
    this.lnDropDown = lnDropDown;
    this.tvDiscountPercentage1 = tvDiscountPercentage1;
    this.tvDiscountPercentage2 = tvDiscountPercentage2;
    this.tvDiscountPercentage3 = tvDiscountPercentage3;
    this.tvPackageName1 = tvPackageName1;
    this.tvPackageName2 = tvPackageName2;
    this.tvPackageName3 = tvPackageName3;
    this.tvPackageNoDiscPrice1 = tvPackageNoDiscPrice1;
    this.tvPackageNoDiscPrice2 = tvPackageNoDiscPrice2;
    this.tvPackageNoDiscPrice3 = tvPackageNoDiscPrice3;
    this.tvPackagePrice1 = tvPackagePrice1;
    this.tvPackagePrice2 = tvPackagePrice2;
    this.tvPackagePrice3 = tvPackagePrice3;
  }

  /**
   * Returns the same root view that was handed to bind, so adding it to or removing it from a
   * parent changes the live hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params,
   * and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutChatBotPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static LayoutChatBotPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets it build layout params for the root, and attaching is done by hand below,
    // so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_chat_bot_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to the
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * The passed view must be the layout's root, because each lookup searches its descendants and
   * the final cast requires a LinearLayout.
   */
  @NonNull
  public static LayoutChatBotPaywallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, if the first two containers are found but
    // clItemChatBotPaywall3 is not, id is left at R.id.clItemChatBotPaywall3. The break then skips
    // every later lookup and the constructor, and control drops to the throw below.
    missingId: {
      id = R.id.clItemChatBotPaywall1;
      // Each cast assumes the view with this id has the declared type; a view of another type
      // under the same id throws ClassCastException here, not the missing-view exception.
      ConstraintLayout clItemChatBotPaywall1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clItemChatBotPaywall1 == null) {
        break missingId;
      }

      id = R.id.clItemChatBotPaywall2;
      ConstraintLayout clItemChatBotPaywall2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clItemChatBotPaywall2 == null) {
        break missingId;
      }

      id = R.id.clItemChatBotPaywall3;
      ConstraintLayout clItemChatBotPaywall3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clItemChatBotPaywall3 == null) {
        break missingId;
      }

      id = R.id.imgCheckBox1;
      ImageView imgCheckBox1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox1 == null) {
        break missingId;
      }

      id = R.id.imgCheckBox2;
      ImageView imgCheckBox2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox2 == null) {
        break missingId;
      }

      id = R.id.imgCheckBox3;
      ImageView imgCheckBox3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox3 == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.lnDropDown;
      LinearLayout lnDropDown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnDropDown == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage1;
      TextView tvDiscountPercentage1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage1 == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage2;
      TextView tvDiscountPercentage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage2 == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage3;
      TextView tvDiscountPercentage3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage3 == null) {
        break missingId;
      }

      id = R.id.tvPackageName1;
      TextView tvPackageName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName1 == null) {
        break missingId;
      }

      id = R.id.tvPackageName2;
      TextView tvPackageName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName2 == null) {
        break missingId;
      }

      id = R.id.tvPackageName3;
      TextView tvPackageName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName3 == null) {
        break missingId;
      }

      id = R.id.tvPackageNoDiscPrice1;
      TextView tvPackageNoDiscPrice1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNoDiscPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPackageNoDiscPrice2;
      TextView tvPackageNoDiscPrice2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNoDiscPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPackageNoDiscPrice3;
      TextView tvPackageNoDiscPrice3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNoDiscPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice1;
      TextView tvPackagePrice1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice1 == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice2;
      TextView tvPackagePrice2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice2 == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice3;
      TextView tvPackagePrice3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new LayoutChatBotPaywallBinding((LinearLayout) rootView, clItemChatBotPaywall1,
          clItemChatBotPaywall2, clItemChatBotPaywall3, imgCheckBox1, imgCheckBox2, imgCheckBox3,
          imgDropDown, lnDropDown, tvDiscountPercentage1, tvDiscountPercentage2,
          tvDiscountPercentage3, tvPackageName1, tvPackageName2, tvPackageName3,
          tvPackageNoDiscPrice1, tvPackageNoDiscPrice2, tvPackageNoDiscPrice3, tvPackagePrice1,
          tvPackagePrice2, tvPackagePrice3);
    }
    // This turns the numeric id into its full resource name, for example
    // "com.melvolio.app:id/tvPackagePrice3", so the message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers of bind or inflate never
    // get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
