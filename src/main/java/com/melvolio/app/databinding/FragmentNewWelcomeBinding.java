/*
 * Declares the typed view fields for the fragment_new_welcome layout and the static entry points
 * that create a binding for it through the data binding library. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_new_welcome. The library then returns the concrete subclass, such as
 * FragmentNewWelcomeBindingImpl, which resolves the views and passes them to the constructor here.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so the
 * deprecated ones differ only by letting a caller supply that component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNewWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnWelcomeTrigger;

  @NonNull
  public final ImageView imgNewScrLogo;

  /**
   * A nested binding for the included shine-effect layout rather than a view; the subclass builds
   * it from the include's root.
   */
  @NonNull
  public final BtnShineEffectPurpleBinding incShineEffect;

  @NonNull
  public final ConstraintLayout mainLayoutWelcomeNew;

  @NonNull
  public final TextView newMelvolioInfo1;

  @NonNull
  public final TextView newMelvolioInfo2;

  @NonNull
  public final TextView newMelvolioInfo3;

  @NonNull
  public final LinearLayout rlButton;

  @NonNull
  public final TextView tvTitleWelcomeNew;

  @NonNull
  public final TextView tvTrialInfo;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and the views arrive already resolved, so this constructor just stores them after the
   * base class is set up.
   */
  public FragmentNewWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, AppCompatButton btnWelcomeTrigger, ImageView imgNewScrLogo,
      BtnShineEffectPurpleBinding incShineEffect, ConstraintLayout mainLayoutWelcomeNew,
      TextView newMelvolioInfo1, TextView newMelvolioInfo2, TextView newMelvolioInfo3,
      LinearLayout rlButton, TextView tvTitleWelcomeNew, TextView tvTrialInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWelcomeTrigger = btnWelcomeTrigger;
    this.imgNewScrLogo = imgNewScrLogo;
    this.incShineEffect = incShineEffect;
    this.mainLayoutWelcomeNew = mainLayoutWelcomeNew;
    this.newMelvolioInfo1 = newMelvolioInfo1;
    this.newMelvolioInfo2 = newMelvolioInfo2;
    this.newMelvolioInfo3 = newMelvolioInfo3;
    this.rlButton = rlButton;
    this.tvTitleWelcomeNew = tvTitleWelcomeNew;
    this.tvTrialInfo = tvTrialInfo;
  }

  @NonNull
  public static FragmentNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID and returns the binding the library maps to it; the
    // explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<FragmentNewWelcomeBinding>inflateInternal(inflater, R.layout.fragment_new_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewWelcomeBinding>inflateInternal(inflater, R.layout.fragment_new_welcome, null, false, component);
  }

  public static FragmentNewWelcomeBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, hence the cast; the layout ID
    // tells the library which binding class to build for the given view.
    return (FragmentNewWelcomeBinding)bind(component, view, R.layout.fragment_new_welcome);
  }
}
