/*
 * Binds the social_onboarding1 layout into final typed fields: a LinearLayout root holding one
 * image view and a title and a subtitle text view. inflate builds the view tree and hands it to
 * bind. bind resolves the three children by id in a fixed order and stops with a
 * NullPointerException that names the first one it cannot find.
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

public final class SocialOnboarding1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnboarding1;

  @NonNull
  public final TextView tvOnboarding1SubTitle;

  @NonNull
  public final TextView tvOnboarding1Title;

  private SocialOnboarding1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOnboarding1, @NonNull TextView tvOnboarding1SubTitle,
      @NonNull TextView tvOnboarding1Title) {
    this.rootView = rootView;
    this.imgOnboarding1 = imgOnboarding1;
    this.tvOnboarding1SubTitle = tvOnboarding1SubTitle;
    this.tvOnboarding1Title = tvOnboarding1Title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.social_onboarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialOnboarding1Binding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. If imgOnboarding1 is found but tvOnboarding1SubTitle is not,
    // id still holds R.id.tvOnboarding1SubTitle at the break, and the exception names that view.
    int id;
    missingId: {
      id = R.id.imgOnboarding1;
      ImageView imgOnboarding1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgOnboarding1);
      if (imgOnboarding1 == null) {
        break missingId;
      }

      id = R.id.tvOnboarding1SubTitle;
      TextView tvOnboarding1SubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOnboarding1SubTitle);
      if (tvOnboarding1SubTitle == null) {
        break missingId;
      }

      id = R.id.tvOnboarding1Title;
      TextView tvOnboarding1Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOnboarding1Title);
      if (tvOnboarding1Title == null) {
        break missingId;
      }

      // The root is cast without a check, after all three children were found; a root that is not
      // a LinearLayout throws ClassCastException here.
      return new SocialOnboarding1Binding((LinearLayout) rootView, imgOnboarding1,
          tvOnboarding1SubTitle, tvOnboarding1Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
