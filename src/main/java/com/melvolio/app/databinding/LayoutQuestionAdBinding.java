/*
 * Holds the single watch-ad button of the layout_question_ad layout, whose root is a LinearLayout.
 * inflate builds the tree, and bind finds the button by id or throws if it is absent.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutQuestionAdBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnWatchAd;

  private LayoutQuestionAdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnWatchAd) {
    this.rootView = rootView;
    this.btnWatchAd = btnWatchAd;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must be non-null, since it receives
    // addView.
    View root = inflater.inflate(R.layout.layout_question_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionAdBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnWatchAd;
      AppCompatButton btnWatchAd = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      return new LayoutQuestionAdBinding((LinearLayout) rootView, btnWatchAd);
    }
    // Reached only when btnWatchAd is missing. The resource name makes the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
