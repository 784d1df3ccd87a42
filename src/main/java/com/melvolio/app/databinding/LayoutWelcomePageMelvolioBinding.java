/*
 * Binds the welcome-page layout's root and four child views: a continue button, two ImageViews and
 * a title. inflate creates the view, attaches it only on request, and passes it to bind. bind
 * looks each view up under the root in a fixed order and returns the binding only when all are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first one
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutWelcomePageMelvolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueNew;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView tvWhatsNewTitle;

  private LayoutWelcomePageMelvolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinueNew, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackground, @NonNull TextView tvWhatsNewTitle) {
    this.rootView = rootView;
    this.btnContinueNew = btnContinueNew;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.tvWhatsNewTitle = tvWhatsNewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomePageMelvolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomePageMelvolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new view; parent just provides layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_welcome_page_melvolio, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomePageMelvolioBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error name the right view.
      id = R.id.btnContinueNew;
      AppCompatButton btnContinueNew = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueNew == null) {
        // For example, if btnContinueNew and imgBack exist but imgBackground does not, the break
        // leaves id at R.id.imgBackground and tvWhatsNewTitle is never looked up.
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tvWhatsNewTitle;
      TextView tvWhatsNewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNewTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new LayoutWelcomePageMelvolioBinding((ConstraintLayout) rootView, btnContinueNew,
          imgBack, imgBackground, tvWhatsNewTitle);
    }
    // Converts the numeric id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
