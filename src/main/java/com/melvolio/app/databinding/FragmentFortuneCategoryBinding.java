/*
 * Wraps the inflated fortune category layout and exposes each of its views as a final field, so
 * callers reach them without repeated id lookups. Both inflate overloads end in bind. bind looks
 * up every required view under the given root and only then calls the private constructor, which
 * is the only way to build an instance. If any lookup fails, bind throws instead of returning a
 * partly filled object, so every public field is non-null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFortuneCategoryBinding implements ViewBinding {
  /**
   * Same object as mainLayout, because bind passes the root view for both; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnEdit;

  @NonNull
  public final ImageView imgOnboardingMelvolio;

  @NonNull
  public final ConstraintLayout layoutChange;

  @NonNull
  public final LinearLayout layoutLine;

  /**
   * Not found by id: bind casts the root view itself to fill this field, so it always refers to
   * the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View viewLineFifth;

  @NonNull
  public final View viewLineFirst;

  @NonNull
  public final View viewLineFourth;

  @NonNull
  public final View viewLineSecond;

  @NonNull
  public final View viewLineSeventh;

  @NonNull
  public final View viewLineSixth;

  @NonNull
  public final View viewLineThird;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded; it just
   * stores the references it is given.
   */
  private FragmentFortuneCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull ImageButton imgBtnBack,
      @NonNull ImageButton imgBtnEdit, @NonNull ImageView imgOnboardingMelvolio,
      @NonNull ConstraintLayout layoutChange, @NonNull LinearLayout layoutLine,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewTitle, @NonNull TextView tvUserInfo, @NonNull View viewLineFifth,
      @NonNull View viewLineFirst, @NonNull View viewLineFourth, @NonNull View viewLineSecond,
      @NonNull View viewLineSeventh, @NonNull View viewLineSixth, @NonNull View viewLineThird) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnEdit = imgBtnEdit;
    this.imgOnboardingMelvolio = imgOnboardingMelvolio;
    this.layoutChange = layoutChange;
    this.layoutLine = layoutLine;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
    this.tvUserInfo = tvUserInfo;
    this.viewLineFifth = viewLineFifth;
    this.viewLineFirst = viewLineFirst;
    this.viewLineFourth = viewLineFourth;
    this.viewLineSecond = viewLineSecond;
    this.viewLineSeventh = viewLineSeventh;
    this.viewLineSixth = viewLineSixth;
    this.viewLineThird = viewLineThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated views stay detached and the caller must add
   * the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentFortuneCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand, so the returned
   * root is the layout's own ConstraintLayout rather than parent. parent is still passed to the
   * inflater so it can build layout params for the root. When attachToParent is true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentFortuneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fortune_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in the order listed and builds the binding only when
   * all are found; rootView must be a ConstraintLayout, since it is cast for both mainLayout and
   * the root field.
   */
  @NonNull
  public static FragmentFortuneCategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error can name the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skips the return and falls through to
    // the throw below. Only the first missing id is reported: if both imgBtnBack and recyclerView
    // are absent, the message names imgBtnBack, since it is checked first.
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnSend);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBtnBack);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtnEdit;
      ImageButton imgBtnEdit = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBtnEdit);
      if (imgBtnEdit == null) {
        break missingId;
      }

      id = R.id.imgOnboardingMelvolio;
      ImageView imgOnboardingMelvolio = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgOnboardingMelvolio);
      if (imgOnboardingMelvolio == null) {
        break missingId;
      }

      id = R.id.layoutChange;
      ConstraintLayout layoutChange = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutChange);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layoutLine;
      LinearLayout layoutLine = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutLine);
      if (layoutLine == null) {
        break missingId;
      }

      // The root is not searched for; this cast throws ClassCastException if the root is some
      // other kind of view.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserInfo);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.viewLineFifth;
      View viewLineFifth = ViewBindings.findChildViewById(rootView, R.id.viewLineFifth);
      if (viewLineFifth == null) {
        break missingId;
      }

      id = R.id.viewLineFirst;
      View viewLineFirst = ViewBindings.findChildViewById(rootView, R.id.viewLineFirst);
      if (viewLineFirst == null) {
        break missingId;
      }

      id = R.id.viewLineFourth;
      View viewLineFourth = ViewBindings.findChildViewById(rootView, R.id.viewLineFourth);
      if (viewLineFourth == null) {
        break missingId;
      }

      id = R.id.viewLineSecond;
      View viewLineSecond = ViewBindings.findChildViewById(rootView, R.id.viewLineSecond);
      if (viewLineSecond == null) {
        break missingId;
      }

      id = R.id.viewLineSeventh;
      View viewLineSeventh = ViewBindings.findChildViewById(rootView, R.id.viewLineSeventh);
      if (viewLineSeventh == null) {
        break missingId;
      }

      id = R.id.viewLineSixth;
      View viewLineSixth = ViewBindings.findChildViewById(rootView, R.id.viewLineSixth);
      if (viewLineSixth == null) {
        break missingId;
      }

      id = R.id.viewLineThird;
      View viewLineThird = ViewBindings.findChildViewById(rootView, R.id.viewLineThird);
      if (viewLineThird == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and mainLayout end up as one
      // object.
      return new FragmentFortuneCategoryBinding((ConstraintLayout) rootView, btnSend, imgBtnBack,
          imgBtnEdit, imgOnboardingMelvolio, layoutChange, layoutLine, mainLayout, recyclerView,
          textViewTitle, tvUserInfo, viewLineFifth, viewLineFirst, viewLineFourth, viewLineSecond,
          viewLineSeventh, viewLineSixth, viewLineThird);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
