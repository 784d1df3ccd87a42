/*
 * Binds the success screen's layout to typed view references. inflate builds the view tree and
 * passes it to bind, which looks up the button and the back image button by id and returns them
 * with the root in one immutable holder. If a required view is missing, bind throws instead of
 * returning a partial holder.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuccessNewUserBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRead;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ConstraintLayout mainLayout;

  private FragmentSuccessNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRead, @NonNull ImageButton imgBtnBack,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.imgBtnBack = imgBtnBack;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params suited
    // to parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_success_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessNewUserBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnRead;
      AppCompatButton btnRead = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnRead);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBtnBack);
      if (imgBtnBack == null) {
        break missingId;
      }

      // mainLayout is the root itself, taken by a cast rather than searched for, so it and getRoot
      // return the same view.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new FragmentSuccessNewUserBinding((ConstraintLayout) rootView, btnRead, imgBtnBack,
          mainLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names that view;
    // for example, if only the back button is absent, the message ends in id/imgBtnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
