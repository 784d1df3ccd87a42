/*
 * Gives typed access to the views of the layout_biorhytm layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and hand it to bind, which can also be called on a
 * tree inflated elsewhere. bind looks up seven children in a fixed order and calls the private
 * constructor only once all of them are found, so a built instance never holds a null view. If any
 * child is absent, bind throws a NullPointerException that names the first missing id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class LayoutBiorhytmBinding implements ViewBinding {
  /**
   * Holds the object that getRoot returns; bind casts it to LinearLayout only after all child
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPercent;

  private LayoutBiorhytmBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnShare,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull TextView tvInfo, @NonNull TextView tvLabel,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiorhytmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the inflater has no container from which to
    // derive its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiorhytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can fit the root's layout
    // parameters to that container while attachment is left to the explicit addView below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_biorhytm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiorhytmBinding bind(@NonNull View rootView) {
      int id;
      // Each step records its id before searching, so breaking out of this labeled block leaves id
      // naming the view that was not found; with both progressBar2 and tvInfo absent, the message
      // names progressBar2 because it is checked first.
      missingId: {
        id = R.id.btnShare;
        // findChildViewById searches below rootView, and the cast throws a ClassCastException if
        // the id belongs to a view of another type.
        ImageButton btnShare = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnShare);
        if (btnShare == null) {
          break missingId;
        }

        id = R.id.progressBar1;
        ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar1);
        if (progressBar1 == null) {
          break missingId;
        }

        id = R.id.progressBar2;
        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar2);
        if (progressBar2 == null) {
          break missingId;
        }

        id = R.id.progressBar3;
        ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar3);
        if (progressBar3 == null) {
          break missingId;
        }

        id = R.id.tvInfo;
        TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvInfo);
        if (tvInfo == null) {
          break missingId;
        }

        id = R.id.tvLabel;
        TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
        if (tvLabel == null) {
          break missingId;
        }

        id = R.id.tvPercent;
        TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPercent);
        if (tvPercent == null) {
          break missingId;
        }

        // Reached only when every lookup returned non-null; a root that is not a LinearLayout
        // fails at this cast, after the child checks.
        return new LayoutBiorhytmBinding((LinearLayout) rootView, btnShare, progressBar1,
            progressBar2, progressBar3, tvInfo, tvLabel, tvPercent);
      }
      // The resource name has the form package:type/entry. For example, it is
      // "com.melvolio.app:id/tvPercent" when tvPercent is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
