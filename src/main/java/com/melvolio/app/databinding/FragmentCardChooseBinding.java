/*
 * Holds typed references to the views of R.layout.fragment_card_choose through view binding.
 * inflate creates the tree, and bind looks up fourteen children by id and uses the
 * ConstraintLayout root itself as mainLayout. bind checks the ids in a fixed order and throws on
 * the first one missing. So an instance exists only when every field is non-null.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCardChooseBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also exposed as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageView imgOnboardingMelvolio;

  /**
   * One of three image views kept as separate fields, each looked up under its own id.
   */
  @NonNull
  public final AppCompatImageView imgTarotLayout1;

  @NonNull
  public final AppCompatImageView imgTarotLayout2;

  @NonNull
  public final AppCompatImageView imgTarotLayout3;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTarot;

  @NonNull
  public final LinearLayout linCardDropZone;

  /**
   * Not looked up: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvTarotCard;

  /**
   * One of three ShimmerFrameLayout fields; each is resolved independently, and any one missing
   * fails the whole bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer1;

  @NonNull
  public final ShimmerFrameLayout shimmer2;

  @NonNull
  public final ShimmerFrameLayout shimmer3;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private: bind is the only caller. Arguments arrive in the same order as the fields are
   * declared and are stored without checks.
   */
  private FragmentCardChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageButton imgBtnBack,
      @NonNull ImageView imgOnboardingMelvolio, @NonNull AppCompatImageView imgTarotLayout1,
      @NonNull AppCompatImageView imgTarotLayout2, @NonNull AppCompatImageView imgTarotLayout3,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutTarot,
      @NonNull LinearLayout linCardDropZone, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvTarotCard, @NonNull ShimmerFrameLayout shimmer1,
      @NonNull ShimmerFrameLayout shimmer2, @NonNull ShimmerFrameLayout shimmer3,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgBtnBack = imgBtnBack;
    this.imgOnboardingMelvolio = imgOnboardingMelvolio;
    this.imgTarotLayout1 = imgTarotLayout1;
    this.imgTarotLayout2 = imgTarotLayout2;
    this.imgTarotLayout3 = imgTarotLayout3;
    this.layoutBottom = layoutBottom;
    this.layoutTarot = layoutTarot;
    this.linCardDropZone = linCardDropZone;
    this.mainLayout = mainLayout;
    this.rvTarotCard = rvTarotCard;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed at construction, the same object as mainLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCardChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout params and addView below does the attaching, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_card_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardChooseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Labeled block: every failed lookup breaks to the error path after it, and only a full run
    // reaches the return inside.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgOnboardingMelvolio;
      ImageView imgOnboardingMelvolio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingMelvolio == null) {
        break missingId;
      }

      id = R.id.imgTarotLayout1;
      AppCompatImageView imgTarotLayout1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTarotLayout1 == null) {
        break missingId;
      }

      id = R.id.imgTarotLayout2;
      AppCompatImageView imgTarotLayout2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTarotLayout2 == null) {
        break missingId;
      }

      id = R.id.imgTarotLayout3;
      AppCompatImageView imgTarotLayout3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTarotLayout3 == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTarot;
      LinearLayout layoutTarot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTarot == null) {
        break missingId;
      }

      id = R.id.linCardDropZone;
      LinearLayout linCardDropZone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linCardDropZone == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never breaks out. A root that is
      // not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The lookups resume after the root. Their order decides only which missing id is reported
      // first.
      id = R.id.rvTarotCard;
      RecyclerView rvTarotCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTarotCard == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      ShimmerFrameLayout shimmer1 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      ShimmerFrameLayout shimmer3 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All fourteen looked-up views are non-null at this point.
      return new FragmentCardChooseBinding((ConstraintLayout) rootView, btnContinue, imgBtnBack,
          imgOnboardingMelvolio, imgTarotLayout1, imgTarotLayout2, imgTarotLayout3, layoutBottom,
          layoutTarot, linCardDropZone, mainLayout, rvTarotCard, shimmer1, shimmer2, shimmer3,
          textViewTitle);
    }
    // Example: if shimmer2 and textViewTitle are both missing, bind stops at shimmer2, so the
    // message names only R.id.shimmer2.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix and thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
