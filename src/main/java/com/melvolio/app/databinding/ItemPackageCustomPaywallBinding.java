/*
 * Holds typed references to the views of the item_package_custom_paywall layout: its root
 * ConstraintLayout, an image view, a linear layout and two text views. inflate builds the view
 * tree and passes it to bind. bind looks up each child by id and either returns a binding holding
 * all four or throws, naming the first id it could not find. The constructor is private, so bind
 * is the only path to an instance.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class ItemPackageCustomPaywallBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final TextView packageSubTitle;

  @NonNull
  public final TextView packageTitle;

  private ItemPackageCustomPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull LinearLayout lnTitle,
      @NonNull TextView packageSubTitle, @NonNull TextView packageTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.lnTitle = lnTitle;
    this.packageSubTitle = packageSubTitle;
    this.packageTitle = packageTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageCustomPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageCustomPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_package_custom_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageCustomPaywallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error below. Reaching the return
    // means all four views were found.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnTitle);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.packageSubTitle;
      TextView packageSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.packageSubTitle);
      if (packageSubTitle == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.packageTitle);
      if (packageTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemPackageCustomPaywallBinding((ConstraintLayout) rootView, checkBox, lnTitle,
          packageSubTitle, packageTitle);
    }
    // Turns the last recorded int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
