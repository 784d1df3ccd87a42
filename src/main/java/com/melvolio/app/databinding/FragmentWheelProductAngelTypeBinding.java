/*
 * Gives typed access to the thirteen required child views of the fragment_wheel_product_angel_type
 * layout plus its ConstraintLayout root. The inflate overloads create the tree from that layout,
 * optionally attach it to a parent, and then call bind. bind resolves each child by ID in a fixed
 * order and either builds the binding through the private constructor or throws an exception
 * naming the first absent ID. All fields are final, so a binding never changes which views it
 * points to after bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWheelProductAngelTypeBinding {
  /**
   * Top of the bound tree, returned by getRoot; unlike clWheelAngel, it is not found by ID but
   * comes from the cast of the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout clWheelAngel;

  @NonNull
  public final ImageView imgMelvolioLogo;

  @NonNull
  public final ImageView imgFortune;

  @NonNull
  public final ImageView imgQuatationMarksBottom;

  @NonNull
  public final ImageView imgQuatationMarksTop;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final RelativeLayout rlWheelProductAngelRate;

  @NonNull
  public final TextView tvFortuneSubTitle;

  @NonNull
  public final TextView tvFortuneText;

  @NonNull
  public final TextView tvFortuneTitle;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Called only from bind, once every lookup has succeeded, so each argument is a non-null view of
   * the declared class.
   */
  private FragmentWheelProductAngelTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout clWheelAngel, @NonNull ImageView imgMelvolioLogo,
      @NonNull ImageView imgFortune, @NonNull ImageView imgQuatationMarksBottom,
      @NonNull ImageView imgQuatationMarksTop, @NonNull LinearLayout lnBottom,
      @NonNull RelativeLayout rlWheelProductAngelRate, @NonNull TextView tvFortuneSubTitle,
      @NonNull TextView tvFortuneText, @NonNull TextView tvFortuneTitle,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.clWheelAngel = clWheelAngel;
    this.imgMelvolioLogo = imgMelvolioLogo;
    this.imgFortune = imgFortune;
    this.imgQuatationMarksBottom = imgQuatationMarksBottom;
    this.imgQuatationMarksTop = imgQuatationMarksTop;
    this.lnBottom = lnBottom;
    this.rlWheelProductAngelRate = rlWheelProductAngelRate;
    this.tvFortuneSubTitle = tvFortuneSubTitle;
    this.tvFortuneText = tvFortuneText;
    this.tvFortuneTitle = tvFortuneTitle;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root still has
   * to be placed in a hierarchy by the caller.
   */
  @NonNull
  public static FragmentWheelProductAngelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelProductAngelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the attach flag passed here is
    // always false, and attaching is done by addView, which fails on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wheel_product_angel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the thirteen steps sets id before the lookup, so when a step breaks out, id names
   * exactly the view that was missing. A found view of another class fails its cast with
   * ClassCastException instead of reaching the error below.
   */
  @NonNull
  public static FragmentWheelProductAngelTypeBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its ID still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      // For example, if the first lookup returns null here, the block ends at once, none of the
      // later twelve IDs are checked, and the message reports btnClose.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clWheelAngel;
      // This ConstraintLayout is a child found by ID, separate from the root, so it must exist
      // inside the tree even though the root is also a ConstraintLayout.
      ConstraintLayout clWheelAngel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWheelAngel == null) {
        break missingId;
      }

      id = R.id.imgMelvolioLogo;
      ImageView imgMelvolioLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMelvolioLogo == null) {
        break missingId;
      }

      id = R.id.imgFortune;
      ImageView imgFortune = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFortune == null) {
        break missingId;
      }

      id = R.id.imgQuatationMarksBottom;
      ImageView imgQuatationMarksBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQuatationMarksBottom == null) {
        break missingId;
      }

      id = R.id.imgQuatationMarksTop;
      ImageView imgQuatationMarksTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQuatationMarksTop == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.rlWheelProductAngelRate;
      RelativeLayout rlWheelProductAngelRate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWheelProductAngelRate == null) {
        break missingId;
      }

      id = R.id.tvFortuneSubTitle;
      TextView tvFortuneSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneSubTitle == null) {
        break missingId;
      }

      id = R.id.tvFortuneText;
      TextView tvFortuneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneText == null) {
        break missingId;
      }

      id = R.id.tvFortuneTitle;
      TextView tvFortuneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneTitle == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; the root is cast to ConstraintLayout
      // here, so a root of another class throws at this point.
      return new FragmentWheelProductAngelTypeBinding((ConstraintLayout) rootView, btnClose,
          btnShare, clWheelAngel, imgMelvolioLogo, imgFortune, imgQuatationMarksBottom,
          imgQuatationMarksTop, lnBottom, rlWheelProductAngelRate, tvFortuneSubTitle,
          tvFortuneText, tvFortuneTitle, tvProductTitle);
    }
    // getResourceName converts the numeric ID left by the failed step into its resource name, for
    // example one ending in "id/tvProductTitle" when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and no binding is returned, so
    // callers never see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
