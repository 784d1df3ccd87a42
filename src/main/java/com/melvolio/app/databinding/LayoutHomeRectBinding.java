/*
 * Binds the views of the layout_home_rect layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up the image and two text children by id and takes the root
 * itself as the layout field. A missing child ends bind with a NullPointerException that names it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeRectBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgViewProduct;

  /**
   * Same view as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvHasTag;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeRectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgViewProduct, @NonNull LinearLayout layout,
      @NonNull TextView tvHasTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgViewProduct = imgViewProduct;
    this.layout = layout;
    this.tvHasTag = tvHasTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the addView below attaches the view only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgViewProduct;
      RoundedImageView imgViewProduct = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewProduct);
      if (imgViewProduct == null) {
        break missingId;
      }

      // The root is used as layout, and this cast runs after the imgViewProduct lookup, so a
      // missing imgViewProduct is reported before a wrong root type.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvHasTag;
      TextView tvHasTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHasTag);
      if (tvHasTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups found their views.
      return new LayoutHomeRectBinding((LinearLayout) rootView, imgViewProduct, layout, tvHasTag,
          tvTitle);
    }
    // The id left over from the failed step is turned back into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
