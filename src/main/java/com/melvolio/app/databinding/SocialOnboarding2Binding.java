/*
 * Binds the social_onboarding2 layout into final typed fields: a LinearLayout root with one image
 * view and a title and a subtitle text view. Both inflate overloads end in bind. bind checks the
 * image, then the subtitle, then the title, and throws a NullPointerException naming the first id
 * it cannot find, so no partly filled binding is ever returned.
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

public final class SocialOnboarding2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnboarding2;

  @NonNull
  public final TextView tvOnboarding2SubTitle;

  @NonNull
  public final TextView tvOnboarding2Title;

  private SocialOnboarding2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOnboarding2, @NonNull TextView tvOnboarding2SubTitle,
      @NonNull TextView tvOnboarding2Title) {
    this.rootView = rootView;
    this.imgOnboarding2 = imgOnboarding2;
    this.tvOnboarding2SubTitle = tvOnboarding2SubTitle;
    this.tvOnboarding2Title = tvOnboarding2Title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; attaching happens below on
    // request, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.social_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialOnboarding2Binding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the view. For example, a layout with the
    // image and subtitle but no title breaks out with id equal to R.id.tvOnboarding2Title.
    int id;
    missingId: {
      id = R.id.imgOnboarding2;
      ImageView imgOnboarding2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgOnboarding2);
      if (imgOnboarding2 == null) {
        break missingId;
      }

      id = R.id.tvOnboarding2SubTitle;
      TextView tvOnboarding2SubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOnboarding2SubTitle);
      if (tvOnboarding2SubTitle == null) {
        break missingId;
      }

      id = R.id.tvOnboarding2Title;
      TextView tvOnboarding2Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOnboarding2Title);
      if (tvOnboarding2Title == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a LinearLayout throws ClassCastException
      // even though every child was present.
      return new SocialOnboarding2Binding((LinearLayout) rootView, imgOnboarding2,
          tvOnboarding2SubTitle, tvOnboarding2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
