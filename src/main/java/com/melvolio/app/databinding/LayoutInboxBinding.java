/*
 * Binds the views of the layout_inbox layout, whose root is a ConstraintLayout that also appears
 * as layoutInbox. inflate creates the tree and passes it to bind. bind looks up eight children,
 * from btnExpress to tvTitle, in a fixed order and stops at the first one it cannot find. Only
 * when all are found does it build the binding, whose public fields are final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutInboxBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExpress;

  @NonNull
  public final ImageView imgFavoriteHeart;

  @NonNull
  public final ImageView imgReadingType;

  @NonNull
  public final ImageView imgRedDot;

  /**
   * Same object as rootView, taken by a cast in bind rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout layoutInbox;

  /**
   * A LinearLayout child found by id, like the image and text views.
   */
  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final TextView tvDateAndId;

  @NonNull
  public final TextView tvReadingSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: callers obtain instances from bind, which checks every view argument for null first.
   */
  private LayoutInboxBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnExpress,
      @NonNull ImageView imgFavoriteHeart, @NonNull ImageView imgReadingType,
      @NonNull ImageView imgRedDot, @NonNull ConstraintLayout layoutInbox,
      @NonNull LinearLayout linHeader, @NonNull TextView tvDateAndId,
      @NonNull TextView tvReadingSubject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExpress = btnExpress;
    this.imgFavoriteHeart = imgFavoriteHeart;
    this.imgReadingType = imgReadingType;
    this.imgRedDot = imgRedDot;
    this.layoutInbox = layoutInbox;
    this.linHeader = linHeader;
    this.tvDateAndId = tvDateAndId;
    this.tvReadingSubject = tvReadingSubject;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as a View; getRootLayout returns the same object with its ConstraintLayout
   * type.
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
  public static LayoutInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for layout parameters only. addView then adds the root to it when
   * attachToParent is true, so a null parent with true throws.
   */
  @NonNull
  public static LayoutInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error below can name the view that was missing.
    int id;
    id = R.id.btnExpress;
    AppCompatButton btnExpress = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnExpress);
    if (btnExpress != null) {
      id = R.id.imgFavoriteHeart;
      ImageView imgFavoriteHeart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgFavoriteHeart);
      if (imgFavoriteHeart != null) {
        id = R.id.imgReadingType;
        ImageView imgReadingType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgReadingType);
        if (imgReadingType != null) {
          id = R.id.imgRedDot;
          ImageView imgRedDot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgRedDot);
          if (imgRedDot != null) {
            // Taken from the root after the button and three image lookups. A root that is not a
            // ConstraintLayout throws ClassCastException here, before linHeader is searched.
            ConstraintLayout layoutInbox = (ConstraintLayout) rootView;
            id = R.id.linHeader;
            // A child found under this id but of another class fails the cast with
            // ClassCastException rather than the missing-view error.
            LinearLayout linHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linHeader);
            if (linHeader != null) {
              id = R.id.tvDateAndId;
              TextView tvDateAndId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDateAndId);
              if (tvDateAndId != null) {
                id = R.id.tvReadingSubject;
                TextView tvReadingSubject = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReadingSubject);
                if (tvReadingSubject != null) {
                  id = R.id.tvTitle;
                  TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                  if (tvTitle != null) {
                    return new LayoutInboxBinding((ConstraintLayout) rootView, btnExpress,
                        imgFavoriteHeart, imgReadingType, imgRedDot, layoutInbox, linHeader,
                        tvDateAndId, tvReadingSubject, tvTitle);
                  }
                }
              }
            }
          }
        }
      }
    }
    // With tvDateAndId missing, id still holds its value here and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
