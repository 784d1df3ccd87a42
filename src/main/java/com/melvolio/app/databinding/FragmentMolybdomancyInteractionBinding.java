/*
 * Holds typed references to the views of the molybdomancy interaction layout, including a sound
 * toggle, a video view and a Lottie animation. Both inflate overloads create the tree from
 * R.layout.fragment_molybdomancy_interaction and pass its root to bind. bind finds ten required
 * children in a fixed order and builds the holder, or throws an exception naming the first view
 * that is missing. The root itself is reachable only through getRoot, because no public field
 * holds it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMolybdomancyInteractionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnToggleSound;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout lnShake;

  @NonNull
  public final LottieAnimationView lottiePhone;

  @NonNull
  public final TextView tvShakeSubTitle;

  @NonNull
  public final TextView tvShakeTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoMolybdomancy;

  private FragmentMolybdomancyInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnToggleSound, @NonNull ImageView imgBack, @NonNull ImageView imgTitle,
      @NonNull LinearLayout lnShake, @NonNull LottieAnimationView lottiePhone,
      @NonNull TextView tvShakeSubTitle, @NonNull TextView tvShakeTitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull VideoView videoMolybdomancy) {
    this.rootView = rootView;
    this.btnToggleSound = btnToggleSound;
    this.imgBack = imgBack;
    this.imgTitle = imgTitle;
    this.lnShake = lnShake;
    this.lottiePhone = lottiePhone;
    this.tvShakeSubTitle = tvShakeSubTitle;
    this.tvShakeTitle = tvShakeTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.videoMolybdomancy = videoMolybdomancy;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMolybdomancyInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root keeps none of a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMolybdomancyInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching is requested, so the parent only supplies
    // layout params. The root is added by hand afterwards, and bind receives the same view in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_molybdomancy_interaction, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMolybdomancyInteractionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the code after it, skipping the constructor,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.btnToggleSound;
      // The casts expect each view's class to match the layout; a mismatch throws
      // ClassCastException before the null check is reached.
      ImageButton btnToggleSound = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnToggleSound);
      if (btnToggleSound == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTitle);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.lnShake;
      LinearLayout lnShake = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnShake);
      if (lnShake == null) {
        break missingId;
      }

      id = R.id.lottiePhone;
      LottieAnimationView lottiePhone = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottiePhone);
      if (lottiePhone == null) {
        break missingId;
      }

      id = R.id.tvShakeSubTitle;
      TextView tvShakeSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShakeSubTitle);
      if (tvShakeSubTitle == null) {
        break missingId;
      }

      id = R.id.tvShakeTitle;
      TextView tvShakeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShakeTitle);
      if (tvShakeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoMolybdomancy;
      VideoView videoMolybdomancy = (VideoView) ViewBindings.findChildViewById(rootView, R.id.videoMolybdomancy);
      if (videoMolybdomancy == null) {
        break missingId;
      }

      // Reached only after all ten lookups return views. The root is cast to ConstraintLayout
      // here, so a root of another class fails at this point rather than in a lookup.
      return new FragmentMolybdomancyInteractionBinding((ConstraintLayout) rootView, btnToggleSound,
          imgBack, imgTitle, lnShake, lottiePhone, tvShakeSubTitle, tvShakeTitle, tvSubTitle,
          tvTitle, videoMolybdomancy);
    }
    // For example, if lnShake and tvTitle are both absent, the block exits at lnShake, the fourth
    // lookup, so only that name appears in the message, in package:id/lnShake form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
