/*
 * Binds a ConstraintLayout section with four TextViews and one plain View. tvHelpCenter, tvLogout
 * and tvResetDevice are required, while tvContactus and viewResetId may be absent. bind looks all
 * five ids up and throws naming the first missing required one; otherwise it builds the binding
 * with null for any absent optional view.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSettingsHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returned, so callers must check for null
   * before use.
   */
  @Nullable
  public final TextView tvContactus;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvResetDevice;

  @Nullable
  public final View viewResetId;

  private LayoutSettingsHelpBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView tvContactus, @NonNull TextView tvHelpCenter, @NonNull TextView tvLogout,
      @NonNull TextView tvResetDevice, @Nullable View viewResetId) {
    this.rootView = rootView;
    this.tvContactus = tvContactus;
    this.tvHelpCenter = tvHelpCenter;
    this.tvLogout = tvLogout;
    this.tvResetDevice = tvResetDevice;
    this.viewResetId = viewResetId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned root is this layout's own. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_settings_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing; tvContactus and
    // viewResetId are optional.
    int id;
    missingId: {
      id = R.id.tvContactus;
      // No null check follows, so a missing tvContactus is not an error. id is overwritten on the
      // next line, so a failure reported later never names tvContactus.
      TextView tvContactus = (TextView) ViewBindings.findChildViewById(rootView, id);
      id = R.id.tvHelpCenter;
      TextView tvHelpCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }
      id = R.id.tvLogout;
      TextView tvLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }
      id = R.id.tvResetDevice;
      TextView tvResetDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResetDevice == null) {
        break missingId;
      }
      id = R.id.viewResetId;
      // As with tvContactus, a null result here is kept rather than reported, and the binding is
      // still built.
      View viewResetId = ViewBindings.findChildViewById(rootView, id);

      // Example: a layout with only tvHelpCenter, tvLogout and tvResetDevice yields a binding
      // whose tvContactus and viewResetId are null.
      return new LayoutSettingsHelpBinding((ConstraintLayout) rootView, tvContactus, tvHelpCenter,
          tvLogout, tvResetDevice, viewResetId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
