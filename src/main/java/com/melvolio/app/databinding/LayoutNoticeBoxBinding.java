/*
 * Holds the views of the notice box layout: two rounded images, a tag, a title and detail text.
 * inflate inflates without attaching, adds the root to the parent when asked, and passes the root
 * to bind. bind checks five children in a fixed order and stops at the first one that is absent,
 * so the thrown message names only that view. The root is reused as layoutHomeNotif, so that field
 * and getRoot refer to the same object.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout layout/layout_notice_box.xml.
 */
public final class LayoutNoticeBoxBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgBackground;

  @NonNull
  public final RoundedImageView imgIcon;

  /**
   * The same object as the root view; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutHomeNotif;

  /**
   * bind casts this view to AppCompatTextView, so the layout must declare that type or a
   * compatible subclass.
   */
  @NonNull
  public final AppCompatTextView tvDetailText;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutNoticeBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgBackground, @NonNull RoundedImageView imgIcon,
      @NonNull ConstraintLayout layoutHomeNotif, @NonNull AppCompatTextView tvDetailText,
      @NonNull TextView tvTag, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.layoutHomeNotif = layoutHomeNotif;
    this.tvDetailText = tvDetailText;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_notice_box, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; when a lookup returns null, control falls out of the block
    // with that id still set.
    missingId: {
      id = R.id.imgBackground;
      RoundedImageView imgBackground = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground != null) {
        id = R.id.imgIcon;
        RoundedImageView imgIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
        if (imgIcon != null) {
          // Casting the root here requires it to be a ConstraintLayout, otherwise a
          // ClassCastException is thrown.
          ConstraintLayout layoutHomeNotif = (ConstraintLayout) rootView;

          id = R.id.tvDetailText;
          AppCompatTextView tvDetailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDetailText);
          if (tvDetailText != null) {
            id = R.id.tvTag;
            TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTag);
            if (tvTag != null) {
              id = R.id.tvTitle;
              // Last lookup; if imgBackground, imgIcon, tvDetailText and tvTag exist but this one
              // does not, the message names tvTitle.
              AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
              if (tvTitle != null) {
                return new LayoutNoticeBoxBinding((ConstraintLayout) rootView, imgBackground,
                    imgIcon, layoutHomeNotif, tvDetailText, tvTag, tvTitle);
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
