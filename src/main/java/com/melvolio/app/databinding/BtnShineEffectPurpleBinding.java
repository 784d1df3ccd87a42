/*
 * Binds the btn_shine_effect_purple layout, whose ConstraintLayout root wraps a button, its text
 * view and a plain View. bind finds three children by id and reuses the root for clPremiumTrigger
 * instead of searching, so that field and getRoot refer to the same object. inflate only creates
 * the tree and passes it to bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class BtnShineEffectPurpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPremiumTrigger;

  @NonNull
  public final TextView btnPremiumTriggerText;

  /**
   * Aliases rootView, so properties set through it, such as visibility, apply to the whole
   * inflated tree.
   */
  @NonNull
  public final ConstraintLayout clPremiumTrigger;

  @NonNull
  public final View shine;

  private BtnShineEffectPurpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPremiumTrigger, @NonNull TextView btnPremiumTriggerText,
      @NonNull ConstraintLayout clPremiumTrigger, @NonNull View shine) {
    this.rootView = rootView;
    this.btnPremiumTrigger = btnPremiumTrigger;
    this.btnPremiumTriggerText = btnPremiumTriggerText;
    this.clPremiumTrigger = clPremiumTrigger;
    this.shine = shine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnShineEffectPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnShineEffectPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_shine_effect_purple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnShineEffectPurpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPremiumTrigger;
      // The button and its text are looked up as separate views, and both must be present for the
      // binding to be built.
      AppCompatButton btnPremiumTrigger = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumTrigger == null) {
        break missingId;
      }

      id = R.id.btnPremiumTriggerText;
      TextView btnPremiumTriggerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumTriggerText == null) {
        break missingId;
      }

      // The root view itself is the clPremiumTrigger layout
      ConstraintLayout clPremiumTrigger = (ConstraintLayout) rootView;

      // id still holds R.id.btnPremiumTriggerText from the previous step and is reassigned here,
      // so a missing shine is reported under its own id. The root-derived step in between adds no
      // failure case.
      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      return new BtnShineEffectPurpleBinding((ConstraintLayout) rootView, btnPremiumTrigger,
          btnPremiumTriggerText, clPremiumTrigger, shine);
    }
    // Only three ids can reach this point: btnPremiumTrigger, btnPremiumTriggerText or shine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
