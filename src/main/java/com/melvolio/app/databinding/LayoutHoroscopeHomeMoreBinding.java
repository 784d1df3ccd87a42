/*
 * Wraps the views of the layout_horoscope_home_more layout so callers get typed references instead
 * of repeated id lookups. Callers either call an inflate overload, which creates the view tree and
 * hands it to bind, or call bind directly on a tree they already hold. bind resolves eight child
 * views one at a time and builds the object only when all of them are present. If one is missing,
 * it throws with the name of the first id it could not find. The view fields are final and set
 * once in the private constructor, so an instance stays tied to one view tree.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHoroscopeHomeMoreBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBtnBiorhytm;

  @NonNull
  public final ImageButton imgBtnCompatibility;

  @NonNull
  public final ImageView imgCompatibilityLock;

  @NonNull
  public final TextView tvBiorhytmMessage;

  @NonNull
  public final TextView tvBiorhytmTitle;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvCompatibilityMessage;

  @NonNull
  public final TextView tvCompatibilityTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private LayoutHoroscopeHomeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBtnBiorhytm, @NonNull ImageButton imgBtnCompatibility,
      @NonNull ImageView imgCompatibilityLock, @NonNull TextView tvBiorhytmMessage,
      @NonNull TextView tvBiorhytmTitle, @NonNull TextView tvComingSoon,
      @NonNull TextView tvCompatibilityMessage, @NonNull TextView tvCompatibilityTitle) {
    this.rootView = rootView;
    this.imgBtnBiorhytm = imgBtnBiorhytm;
    this.imgBtnCompatibility = imgBtnCompatibility;
    this.imgCompatibilityLock = imgCompatibilityLock;
    this.tvBiorhytmMessage = tvBiorhytmMessage;
    this.tvBiorhytmTitle = tvBiorhytmTitle;
    this.tvComingSoon = tvComingSoon;
    this.tvCompatibilityMessage = tvCompatibilityMessage;
    this.tvCompatibilityTitle = tvCompatibilityTitle;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View for callers that only need to
   * attach or show it.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutHoroscopeHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root can take layout
   * parameters from the parent without being added yet. When attachToParent is true, addView then
   * adds the root; this needs a non-null parent, or the call throws a NullPointerException.
   */
  @NonNull
  public static LayoutHoroscopeHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horoscope_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoroscopeHomeMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that when a lookup returns null the code below
    // can report which view was absent.
    int id;
    id = R.id.imgBtnBiorhytm;
    // Lookups run in the order the fields are declared. If both tvComingSoon and
    // tvCompatibilityTitle are absent, the search stops at tvComingSoon and that name appears in
    // the message. A view found under the right id but of another class fails the cast with a
    // ClassCastException instead.
    ImageView imgBtnBiorhytm = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBtnBiorhytm);
    if (imgBtnBiorhytm != null) {
      id = R.id.imgBtnCompatibility;
      ImageButton imgBtnCompatibility = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBtnCompatibility);
      if (imgBtnCompatibility != null) {
        id = R.id.imgCompatibilityLock;
        ImageView imgCompatibilityLock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCompatibilityLock);
        if (imgCompatibilityLock != null) {
          id = R.id.tvBiorhytmMessage;
          TextView tvBiorhytmMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBiorhytmMessage);
          if (tvBiorhytmMessage != null) {
            id = R.id.tvBiorhytmTitle;
            TextView tvBiorhytmTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBiorhytmTitle);
            if (tvBiorhytmTitle != null) {
              id = R.id.tvComingSoon;
              TextView tvComingSoon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvComingSoon);
              if (tvComingSoon != null) {
                id = R.id.tvCompatibilityMessage;
                TextView tvCompatibilityMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCompatibilityMessage);
                if (tvCompatibilityMessage != null) {
                  id = R.id.tvCompatibilityTitle;
                  TextView tvCompatibilityTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCompatibilityTitle);
                  if (tvCompatibilityTitle != null) {
                    // Reached only when all eight lookups succeeded; the root itself is cast to
                    // LinearLayout, so a layout whose top element is another class fails here.
                    return new LayoutHoroscopeHomeMoreBinding((LinearLayout) rootView,
                        imgBtnBiorhytm, imgBtnCompatibility, imgCompatibilityLock,
                        tvBiorhytmMessage, tvBiorhytmTitle, tvComingSoon, tvCompatibilityMessage,
                        tvCompatibilityTitle);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full resource name of the missing id, in package:type/entry form,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
