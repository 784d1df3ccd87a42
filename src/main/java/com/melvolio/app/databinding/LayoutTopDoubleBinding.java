/*
 * Gives typed access to the views of the layout_top_double layout, whose root is a LinearLayout.
 * inflate builds the view tree from the layout resource and hands its root to bind, while bind
 * alone can wrap a tree that was inflated elsewhere. bind looks up ten child ids in a fixed order
 * and stops at the first one it cannot find, throwing an exception that names it, so a binding
 * object exists only when every lookup has succeeded. The fields are final and set once, so the
 * binding holds references and does not follow later changes to the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutTopDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final RoundedImageView imgViewProduct;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * The same object as rootView: bind casts the root itself rather than searching for a child with
   * this name.
   */
  @NonNull
  public final LinearLayout linearTopDouble;

  @NonNull
  public final TextView tvDailyUse;

  @NonNull
  public final TextView tvHasTag;

  @NonNull
  public final TextView tvJustForYou;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOver;

  /**
   * Private so that only bind, after all its checks, can create an instance.
   */
  private LayoutTopDoubleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBorder,
      @NonNull ImageView imgLock, @NonNull RoundedImageView imgViewProduct,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout linearTopDouble,
      @NonNull TextView tvDailyUse, @NonNull TextView tvHasTag, @NonNull TextView tvJustForYou,
      @NonNull TextView tvNewTag, @NonNull TextView tvTitle, @NonNull TextView tvTitleOver) {
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgLock = imgLock;
    this.imgViewProduct = imgViewProduct;
    this.layout = layout;
    this.linearTopDouble = linearTopDouble;
    this.tvDailyUse = tvDailyUse;
    this.tvHasTag = tvHasTag;
    this.tvJustForYou = tvJustForYou;
    this.tvNewTag = tvNewTag;
    this.tvTitle = tvTitle;
    this.tvTitleOver = tvTitleOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the layout's own root; the addView below then attaches it, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, not rootView itself, for each id and casts each result
   * to the field's type; a view with the right id but the wrong class throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static LayoutTopDoubleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // break leaves this block for the exception code below; the return inside is reached only when
    // every lookup succeeds.
    missingId: {
      id = R.id.imgBorder;
      ImageView imgBorder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBorder);
      if (imgBorder == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgLock);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgViewProduct;
      RoundedImageView imgViewProduct = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewProduct);
      if (imgViewProduct == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // The root itself rather than a child, so there is no id to check; a root that is not a
      // LinearLayout fails this cast with ClassCastException, after the first four lookups have
      // already run.
      LinearLayout linearTopDouble = (LinearLayout) rootView;

      id = R.id.tvDailyUse;
      TextView tvDailyUse = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDailyUse);
      if (tvDailyUse == null) {
        break missingId;
      }

      id = R.id.tvHasTag;
      TextView tvHasTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHasTag);
      if (tvHasTag == null) {
        break missingId;
      }

      id = R.id.tvJustForYou;
      TextView tvJustForYou = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvJustForYou);
      if (tvJustForYou == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextView tvNewTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNewTag);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOver;
      TextView tvTitleOver = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleOver);
      if (tvTitleOver == null) {
        break missingId;
      }

      return new LayoutTopDoubleBinding((LinearLayout) rootView, imgBorder, imgLock, imgViewProduct,
          layout, linearTopDouble, tvDailyUse, tvHasTag, tvJustForYou, tvNewTag, tvTitle,
          tvTitleOver);
    }
    // Converts the id saved just before the failing lookup into its package:type/name form, e.g.
    // package:id/tvNewTag.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if tvNewTag and tvTitle are both absent, the checks
    // stop at tvNewTag and tvTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
