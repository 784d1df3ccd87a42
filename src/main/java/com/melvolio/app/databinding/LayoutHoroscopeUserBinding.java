/*
 * Binds the views of the layout_horoscope_user card: a button, a shaped image, a progress bar and
 * two text views, plus the root CardView exposed again as layoutHoroscopeFortune. The inflate
 * overloads build the tree and pass it to bind, which resolves the children in a fixed order. bind
 * returns a binding only when each child is present. A missing child ends the search and produces
 * a NullPointerException naming that id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.melvolio.app.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutHoroscopeUserBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnReadMoreFortune;

  /**
   * Typed as ShapeableImageView, so the layout must use that class or a subclass for the cast in
   * bind to pass.
   */
  @NonNull
  public final ShapeableImageView imageViewHoroscope;

  /**
   * Refers to the root CardView, the same object getRootLayout returns.
   */
  @NonNull
  public final CardView layoutHoroscopeFortune;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHoroscopeSingleSubTitle;

  @NonNull
  public final TextView tvHoroscopeSingleTitle;

  /**
   * Only bind calls this, after all lookups have returned non-null views.
   */
  private LayoutHoroscopeUserBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnReadMoreFortune, @NonNull ShapeableImageView imageViewHoroscope,
      @NonNull CardView layoutHoroscopeFortune, @NonNull ProgressBar progressBar,
      @NonNull TextView tvHoroscopeSingleSubTitle, @NonNull TextView tvHoroscopeSingleTitle) {
    this.rootView = rootView;
    this.btnReadMoreFortune = btnReadMoreFortune;
    this.imageViewHoroscope = imageViewHoroscope;
    this.layoutHoroscopeFortune = layoutHoroscopeFortune;
    this.progressBar = progressBar;
    this.tvHoroscopeSingleSubTitle = tvHoroscopeSingleSubTitle;
    this.tvHoroscopeSingleTitle = tvHoroscopeSingleTitle;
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
  public static LayoutHoroscopeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when asked; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutHoroscopeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horoscope_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoroscopeUserBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; the throw at the end reads it to name the missing view.
    int id;
    id = R.id.btnReadMoreFortune;
    AppCompatButton btnReadMoreFortune = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnReadMoreFortune);
    if (btnReadMoreFortune != null) {
      id = R.id.imageViewHoroscope;
      ShapeableImageView imageViewHoroscope = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewHoroscope);
      if (imageViewHoroscope != null) {
        // Set from the root between the image and progress bar lookups. It needs no null check
        // because rootView is the argument itself.
        CardView layoutHoroscopeFortune = (CardView) rootView;
        id = R.id.progressBar;
        // If progressBar is absent, the message names progressBar, since id was set just before
        // this lookup.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar != null) {
          id = R.id.tvHoroscopeSingleSubTitle;
          TextView tvHoroscopeSingleSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHoroscopeSingleSubTitle);
          if (tvHoroscopeSingleSubTitle != null) {
            id = R.id.tvHoroscopeSingleTitle;
            TextView tvHoroscopeSingleTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHoroscopeSingleTitle);
            if (tvHoroscopeSingleTitle != null) {
              return new LayoutHoroscopeUserBinding((CardView) rootView, btnReadMoreFortune,
                  imageViewHoroscope, layoutHoroscopeFortune, progressBar,
                  tvHoroscopeSingleSubTitle, tvHoroscopeSingleTitle);
            }
          }
        }
      }
    }
    // Produces a name of the form package:id/entry from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
