/*
 * Declares the data-binding holder for fragment_drink_for_me: thirteen view fields set once in the
 * constructor, and static factories that route every inflate and bind call into ViewDataBinding
 * with this layout id. The class is abstract, so ViewDataBinding's own machinery returns a
 * concrete subclass, which is then cast to this type. Overloads without a binding component pass
 * null for it, so the non-deprecated entry points all reduce to the deprecated ones that take an
 * Object component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDrinkForMeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageView imgOnboardingMelvolio;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutPhotonOne;

  @NonNull
  public final RelativeLayout layoutPhotonThird;

  @NonNull
  public final RelativeLayout layoutPhotonTwo;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Called by subclasses after they have resolved the views. _localFieldCount tells the base class
   * how many observable fields to track, and _root becomes the binding's root view.
   */
  public FragmentDrinkForMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, ImageView imageViewOne, ImageView imageViewThree,
      ImageView imageViewTwo, ImageButton imgBtnBack, ImageView imgOnboardingMelvolio,
      ConstraintLayout layoutBottom, RelativeLayout layoutPhotonOne,
      RelativeLayout layoutPhotonThird, RelativeLayout layoutPhotonTwo,
      ConstraintLayout mainLayout, TextView textViewTitle, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imageViewOne = imageViewOne;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.imgBtnBack = imgBtnBack;
    this.imgOnboardingMelvolio = imgOnboardingMelvolio;
    this.layoutBottom = layoutBottom;
    this.layoutPhotonOne = layoutPhotonOne;
    this.layoutPhotonThird = layoutPhotonThird;
    this.layoutPhotonTwo = layoutPhotonTwo;
    this.mainLayout = mainLayout;
    this.textViewTitle = textViewTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentDrinkForMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload with a null component, so the layout is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDrinkForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component. When attachToRoot is true, root must be a real
    // parent to receive the inflated view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDrinkForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by its id and returns the binding the library associates
    // with it. The cast relies on that binding being a subclass of this type.
    return (FragmentDrinkForMeBinding) ViewDataBinding.inflateInternal(inflater, com.melvolio.app.R.layout.fragment_drink_for_me, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentDrinkForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentDrinkForMeBinding) ViewDataBinding.inflateInternal(inflater, com.melvolio.app.R.layout.fragment_drink_for_me, null, false, bindingComponent);
  }

  /**
   * Shortcut that binds an already-inflated view with no binding component.
   */
  public static FragmentDrinkForMeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDrinkForMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This calls the inherited static ViewDataBinding.bind, whose parameters are ordered
    // component, view, layout id, so it is not a recursive call to this method.
    return (FragmentDrinkForMeBinding)bind(bindingComponent, view, com.melvolio.app.R.layout.fragment_drink_for_me);
  }
}
