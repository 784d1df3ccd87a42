/*
 * Wraps the layout_tarot_fate_card view tree: inflate builds it from a LayoutInflater and bind
 * gathers a button, text views, an image, a plain View and a nested ConstraintLayout by id. It
 * stores them with the ConstraintLayout root in an immutable object. The root also fills
 * clTarotFate, so one ConstraintLayout backs both getRoot() and that field. A missing view stops
 * bind with a NullPointerException naming it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTarotFateCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChooseCard;

  @NonNull
  public final TextView btnJoinText;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clTarotFate;

  @NonNull
  public final ImageView imgBgFateCard;

  @NonNull
  public final View shine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitleTarotFate;

  private LayoutTarotFateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChooseCard, @NonNull TextView btnJoinText,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clTarotFate,
      @NonNull ImageView imgBgFateCard, @NonNull View shine, @NonNull TextView tvDesc,
      @NonNull TextView tvTitleTarotFate) {
    this.rootView = rootView;
    this.btnChooseCard = btnChooseCard;
    this.btnJoinText = btnJoinText;
    this.clButton = clButton;
    this.clTarotFate = clTarotFate;
    this.imgBgFateCard = imgBgFateCard;
    this.shine = shine;
    this.tvDesc = tvDesc;
    this.tvTitleTarotFate = tvTitleTarotFate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTarotFateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTarotFateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, if any, only provides layout params. addView
    // below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_tarot_fate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTarotFateCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // Lookups run in constructor order and each sets id first, so breaking out leaves id on the
    // view that failed; only the first missing view is reported.
    missingId: {
      id = R.id.btnChooseCard;
      AppCompatButton btnChooseCard = ViewBindings.findChildViewById(rootView, R.id.btnChooseCard);
      if (btnChooseCard == null) {
        break missingId;
      }

      id = R.id.btnJoinText;
      TextView btnJoinText = ViewBindings.findChildViewById(rootView, R.id.btnJoinText);
      if (btnJoinText == null) {
        break missingId;
      }

      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, R.id.clButton);
      if (clButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since ViewBindings.findChildViewById searches
      // below the root and would not return the root itself. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout clTarotFate = (ConstraintLayout) rootView;

      id = R.id.imgBgFateCard;
      ImageView imgBgFateCard = ViewBindings.findChildViewById(rootView, R.id.imgBgFateCard);
      if (imgBgFateCard == null) {
        break missingId;
      }

      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, R.id.shine);
      if (shine == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleTarotFate;
      TextView tvTitleTarotFate = ViewBindings.findChildViewById(rootView, R.id.tvTitleTarotFate);
      if (tvTitleTarotFate == null) {
        break missingId;
      }

      return new LayoutTarotFateCardBinding((ConstraintLayout) rootView, btnChooseCard, btnJoinText,
          clButton, clTarotFate, imgBgFateCard, shine, tvDesc, tvTitleTarotFate);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
