/*
 * Binds the social_onboarding3 layout into final typed fields: a LinearLayout root with one image
 * view and a title and a subtitle text view. The inflate overloads create the view tree and
 * delegate to bind. bind requires all three children and reports the first missing one by its
 * resource name through a NullPointerException.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class SocialOnboarding3Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnboarding3;

  @NonNull
  public final TextView tvOnboarding3SubTitle;

  @NonNull
  public final TextView tvOnboarding3Title;

  private SocialOnboarding3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOnboarding3, @NonNull TextView tvOnboarding3SubTitle,
      @NonNull TextView tvOnboarding3Title) {
    this.rootView = rootView;
    this.imgOnboarding3 = imgOnboarding3;
    this.tvOnboarding3SubTitle = tvOnboarding3SubTitle;
    this.tvOnboarding3Title = tvOnboarding3Title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params for the root without attaching it; the
    // addView below attaches it only when asked, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.social_onboarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialOnboarding3Binding bind(@NonNull View rootView) {
    // Holds whichever id is being searched. If imgOnboarding3 itself is missing, the very first
    // break leaves id equal to R.id.imgOnboarding3.
    int id;
    missingId: {
      id = R.id.imgOnboarding3;
      ImageView imgOnboarding3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgOnboarding3);
      if (imgOnboarding3 == null) {
        break missingId;
      }

      id = R.id.tvOnboarding3SubTitle;
      TextView tvOnboarding3SubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOnboarding3SubTitle);
      if (tvOnboarding3SubTitle == null) {
        break missingId;
      }

      id = R.id.tvOnboarding3Title;
      TextView tvOnboarding3Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOnboarding3Title);
      if (tvOnboarding3Title == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a LinearLayout throws ClassCastException
      // here instead of the missing-view exception.
      return new SocialOnboarding3Binding((LinearLayout) rootView, imgOnboarding3,
          tvOnboarding3SubTitle, tvOnboarding3Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
