/*
 * Gives typed access to the views of the wheel screen layout. Both inflate methods inflate that
 * layout unattached, add it to a parent when asked, and pass it to bind, which also accepts a view
 * inflated elsewhere. bind looks up each required id in order, stops at the first one that is
 * absent and throws with its resource name, and otherwise builds an instance whose fields never
 * change. Every exposed child, including constraintLayoutWheel, is found by id, and the root
 * itself is cast to ConstraintLayout only after all lookups succeed.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind; the root is kept privately and returned by getRoot.
 */
public final class FragmentWheelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWheelGetResult;

  @NonNull
  public final AppCompatButton buttonSpin;

  /**
   * A descendant found by its own id, and so a different object from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutWheel;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageView imageViewPartyPopper;

  @NonNull
  public final ImageView imageViewSparkler;

  @NonNull
  public final ImageView imageViewWheelButton;

  @NonNull
  public final ImageView imageViewWheelHoop;

  @NonNull
  public final ImageView imageViewWheelSpin;

  @NonNull
  public final ImageView imageViewWheelTitle;

  @NonNull
  public final ConstraintLayout premiumCantSpinLayout;

  @NonNull
  public final TextView tvWheelRewardCongratsTitle;

  @NonNull
  public final TextView tvWheelWonRewardText;

  @NonNull
  public final ConstraintLayout wheelRewardCongratsLayout;

  /**
   * Stores views that bind has already checked, and does no checks of its own.
   */
  private FragmentWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWheelGetResult, @NonNull AppCompatButton buttonSpin,
      @NonNull ConstraintLayout constraintLayoutWheel, @NonNull ImageButton imageButtonClose,
      @NonNull ImageView imageViewPartyPopper, @NonNull ImageView imageViewSparkler,
      @NonNull ImageView imageViewWheelButton, @NonNull ImageView imageViewWheelHoop,
      @NonNull ImageView imageViewWheelSpin, @NonNull ImageView imageViewWheelTitle,
      @NonNull ConstraintLayout premiumCantSpinLayout,
      @NonNull TextView tvWheelRewardCongratsTitle, @NonNull TextView tvWheelWonRewardText,
      @NonNull ConstraintLayout wheelRewardCongratsLayout) {
    this.rootView = rootView;
    this.btnWheelGetResult = btnWheelGetResult;
    this.buttonSpin = buttonSpin;
    this.constraintLayoutWheel = constraintLayoutWheel;
    this.imageButtonClose = imageButtonClose;
    this.imageViewPartyPopper = imageViewPartyPopper;
    this.imageViewSparkler = imageViewSparkler;
    this.imageViewWheelButton = imageViewWheelButton;
    this.imageViewWheelHoop = imageViewWheelHoop;
    this.imageViewWheelSpin = imageViewWheelSpin;
    this.imageViewWheelTitle = imageViewWheelTitle;
    this.premiumCantSpinLayout = premiumCantSpinLayout;
    this.tvWheelRewardCongratsTitle = tvWheelRewardCongratsTitle;
    this.tvWheelWonRewardText = tvWheelWonRewardText;
    this.wheelRewardCongratsLayout = wheelRewardCongratsLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs;
    // attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_wheel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, breaks out with its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.btnWheelGetResult;
      AppCompatButton btnWheelGetResult = ViewBindings.findChildViewById(rootView, R.id.btnWheelGetResult);
      if (btnWheelGetResult == null) {
        break missingId;
      }

      id = R.id.buttonSpin;
      AppCompatButton buttonSpin = ViewBindings.findChildViewById(rootView, R.id.buttonSpin);
      if (buttonSpin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWheel;
      // The type argument is inferred from this declaration, so a view with this id that is not a
      // ConstraintLayout causes ClassCastException rather than a null result.
      ConstraintLayout constraintLayoutWheel = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutWheel);
      if (constraintLayoutWheel == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, R.id.imageButtonClose);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewPartyPopper;
      ImageView imageViewPartyPopper = ViewBindings.findChildViewById(rootView, R.id.imageViewPartyPopper);
      if (imageViewPartyPopper == null) {
        break missingId;
      }

      id = R.id.imageViewSparkler;
      ImageView imageViewSparkler = ViewBindings.findChildViewById(rootView, R.id.imageViewSparkler);
      if (imageViewSparkler == null) {
        break missingId;
      }

      id = R.id.imageViewWheelButton;
      ImageView imageViewWheelButton = ViewBindings.findChildViewById(rootView, R.id.imageViewWheelButton);
      if (imageViewWheelButton == null) {
        break missingId;
      }

      id = R.id.imageViewWheelHoop;
      ImageView imageViewWheelHoop = ViewBindings.findChildViewById(rootView, R.id.imageViewWheelHoop);
      if (imageViewWheelHoop == null) {
        break missingId;
      }

      id = R.id.imageViewWheelSpin;
      ImageView imageViewWheelSpin = ViewBindings.findChildViewById(rootView, R.id.imageViewWheelSpin);
      if (imageViewWheelSpin == null) {
        break missingId;
      }

      id = R.id.imageViewWheelTitle;
      ImageView imageViewWheelTitle = ViewBindings.findChildViewById(rootView, R.id.imageViewWheelTitle);
      if (imageViewWheelTitle == null) {
        break missingId;
      }

      id = R.id.premiumCantSpinLayout;
      ConstraintLayout premiumCantSpinLayout = ViewBindings.findChildViewById(rootView, R.id.premiumCantSpinLayout);
      if (premiumCantSpinLayout == null) {
        break missingId;
      }

      id = R.id.tvWheelRewardCongratsTitle;
      TextView tvWheelRewardCongratsTitle = ViewBindings.findChildViewById(rootView, R.id.tvWheelRewardCongratsTitle);
      if (tvWheelRewardCongratsTitle == null) {
        break missingId;
      }

      id = R.id.tvWheelWonRewardText;
      TextView tvWheelWonRewardText = ViewBindings.findChildViewById(rootView, R.id.tvWheelWonRewardText);
      if (tvWheelWonRewardText == null) {
        break missingId;
      }

      id = R.id.wheelRewardCongratsLayout;
      ConstraintLayout wheelRewardCongratsLayout = ViewBindings.findChildViewById(rootView, R.id.wheelRewardCongratsLayout);
      if (wheelRewardCongratsLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong type
      // is reported as ClassCastException only when no required child is missing.
      return new FragmentWheelBinding((ConstraintLayout) rootView, btnWheelGetResult, buttonSpin,
          constraintLayoutWheel, imageButtonClose, imageViewPartyPopper, imageViewSparkler,
          imageViewWheelButton, imageViewWheelHoop, imageViewWheelSpin, imageViewWheelTitle,
          premiumCantSpinLayout, tvWheelRewardCongratsTitle, tvWheelWonRewardText,
          wheelRewardCongratsLayout);
    }
    // For example, if buttonSpin is absent, id still holds R.id.buttonSpin and the message ends
    // with its name in package:id/buttonSpin form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
