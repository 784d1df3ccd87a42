/*
 * Holds typed references to the dream_interpretation_input layout: a ConstraintLayout root with a
 * button, a counter text view, three images, two linear layouts, an edit text and two title text
 * views. inflate builds the tree unattached, optionally adds it to a parent, and passes the root
 * to bind. bind resolves the ten child views by id in order and exposes the root a second time as
 * dreamInterpretationInput. Any absent child stops binding with an exception that names that
 * child.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class DreamInterpretationInputBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextView counter;

  /**
   * This is the same object as rootView and getConstraintRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout dreamInterpretationInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFortuneArrow;

  @NonNull
  public final ImageView imgPencil;

  @NonNull
  public final LinearLayout llGenie;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppCompatEditText tvComment;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DreamInterpretationInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull TextView counter,
      @NonNull ConstraintLayout dreamInterpretationInput, @NonNull ImageView imgBack,
      @NonNull ImageView imgFortuneArrow, @NonNull ImageView imgPencil,
      @NonNull LinearLayout llGenie, @NonNull LinearLayout llHeader,
      @NonNull AppCompatEditText tvComment, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.counter = counter;
    this.dreamInterpretationInput = dreamInterpretationInput;
    this.imgBack = imgBack;
    this.imgFortuneArrow = imgFortuneArrow;
    this.imgPencil = imgPencil;
    this.llGenie = llGenie;
    this.llHeader = llHeader;
    this.tvComment = tvComment;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getConstraintRoot();
  }

  @NonNull
  public ConstraintLayout getConstraintRoot() {
    return rootView;
  }

  @NonNull
  public static DreamInterpretationInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamInterpretationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns this layout's root, which bind needs for its
    // ConstraintLayout casts.
    View root = inflater.inflate(R.layout.dream_interpretation_input, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamInterpretationInputBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's id, so the error names the first
    // missing child in this order.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.counter;
      // Only the widget type is checked here; nothing is written to the counter during binding.
      TextView counter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step never breaks. If the root is not a
      // ConstraintLayout, ClassCastException is thrown here, before imgBack is checked.
      ConstraintLayout dreamInterpretationInput = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFortuneArrow;
      ImageView imgFortuneArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFortuneArrow == null) {
        break missingId;
      }

      id = R.id.imgPencil;
      ImageView imgPencil = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPencil == null) {
        break missingId;
      }

      id = R.id.llGenie;
      LinearLayout llGenie = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGenie == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvComment;
      // The cast needs an AppCompatEditText, despite the tv prefix. A plain TextView with this id
      // would throw ClassCastException.
      AppCompatEditText tvComment = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as dreamInterpretationInput,
      // so both fields point at one view.
      return new DreamInterpretationInputBinding((ConstraintLayout) rootView, btnContinue, counter,
          dreamInterpretationInput, imgBack, imgFortuneArrow, imgPencil, llGenie, llHeader,
          tvComment, tvSubTitle, tvTitle);
    }
    // Reached only through a break. The resource name of the missing id becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
