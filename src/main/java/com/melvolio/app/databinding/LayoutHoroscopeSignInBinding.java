/*
 * Binds the views of the layout_horoscope_sign_in layout, whose root is a CardView. inflate
 * creates the tree and hands it to bind, which finds four children by id and also exposes the root
 * a second time as layoutSignIn. An instance is built only when all four lookups succeed.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHoroscopeSignInBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final CardView layoutSignIn;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so its class in the layout is not checked.
   */
  @NonNull
  public final View viewZodiacSign;

  private LayoutHoroscopeSignInBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull CardView layoutSignIn, @NonNull TextView tvReadMore, @NonNull TextView tvTitle,
      @NonNull View viewZodiacSign) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutSignIn = layoutSignIn;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
    this.viewZodiacSign = viewZodiacSign;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public CardView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutHoroscopeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. When attachToParent is true, parent
   * must be non-null for addView.
   */
  @NonNull
  public static LayoutHoroscopeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horoscope_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoroscopeSignInBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.imageView;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView != null) {
      // The root is taken directly rather than searched for, so this step cannot trigger the
      // missing-view error. A root that is not a CardView throws ClassCastException here.
      CardView layoutSignIn = (CardView) rootView;
      id = R.id.tvReadMore;
      TextView tvReadMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReadMore);
      if (tvReadMore != null) {
        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle != null) {
          id = R.id.viewZodiacSign;
          // No cast, so any view class with this id is accepted.
          View viewZodiacSign = ViewBindings.findChildViewById(rootView, R.id.viewZodiacSign);
          if (viewZodiacSign != null) {
            return new LayoutHoroscopeSignInBinding((CardView) rootView, imageView, layoutSignIn,
                tvReadMore, tvTitle, viewZodiacSign);
          }
        }
      }
    }
    // id holds the last id searched, which is the first one not found. For example, it is
    // tvReadMore when the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
