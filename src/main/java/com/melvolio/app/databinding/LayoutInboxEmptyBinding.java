/*
 * Binds the views of the layout_inbox_empty layout: a button, an image and two text views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which checks the four
 * children in order. If any of them is absent, bind throws, naming the first missing id.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutInboxEmptyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetReading;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all four views are known to be non-null.
   */
  private LayoutInboxEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetReading, @NonNull ImageView imageView2,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetReading = btnGetReading;
    this.imageView2 = imageView2;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true; that case
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutInboxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inbox_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxEmptyBinding bind(@NonNull View rootView) {
    // Records the id under search so the exception can report it.
    int id;
    id = R.id.btnGetReading;
    // Lookups run btnGetReading, imageView2, tvDetail, tvTitle; if imageView2 is missing, the
    // later two are not searched.
    AppCompatButton btnGetReading = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnGetReading);
    if (btnGetReading != null) {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 != null) {
        id = R.id.tvDetail;
        TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDetail);
        if (tvDetail != null) {
          id = R.id.tvTitle;
          TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
          if (tvTitle != null) {
            // The cast requires the layout's root to be a ConstraintLayout.
            return new LayoutInboxEmptyBinding((ConstraintLayout) rootView, btnGetReading,
                imageView2, tvDetail, tvTitle);
          }
        }
      }
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
