/*
 * Binds the font setting layout to final fields: two image buttons, imgMinues and imgPlus, and two
 * text views under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind confirms that each child exists beneath the root before it constructs the binding, so a
 * returned instance always has all four views.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFontBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgMinues;

  @NonNull
  public final AppCompatImageButton imgPlus;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvFontSize;

  private LayoutFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imgMinues, @NonNull AppCompatImageButton imgPlus,
      @NonNull TextView tvFont, @NonNull TextView tvFontSize) {
    this.rootView = rootView;
    this.imgMinues = imgMinues;
    this.imgPlus = imgPlus;
    this.tvFont = tvFont;
    this.tvFontSize = tvFontSize;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not set by a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the return value the layout root, which
    // bind needs; attaching is then done manually.
    View root = inflater.inflate(R.layout.layout_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFontBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to it.
    missingId: {
      id = R.id.imgMinues;
      AppCompatImageButton imgMinues = ViewBindings.findChildViewById(rootView, R.id.imgMinues);
      if (imgMinues == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      AppCompatImageButton imgPlus = ViewBindings.findChildViewById(rootView, R.id.imgPlus);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = ViewBindings.findChildViewById(rootView, R.id.tvFont);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, R.id.tvFontSize);
      if (tvFontSize == null) {
        break missingId;
      }

      return new LayoutFontBinding((ConstraintLayout) rootView, imgMinues, imgPlus, tvFont,
          tvFontSize);
    }
    // Reached only through a break; converts the saved numeric id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
