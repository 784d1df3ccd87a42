/*
 * Holds the twelve views of the fragment_reamingtime layout, including the app's
 * TimerProgressView, as final fields and offers the inflate and bind entry points for that layout.
 * Two overloads take an explicit component and are marked deprecated; the overloads without one
 * pass DataBindingUtil.getDefaultComponent() and reach the same calls. The abstract constructor
 * only stores what a subclass found, so every subclass must supply the views in exactly the
 * parameter order listed.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;
import com.melvolio.app.widget.TimerProgressView;

public abstract class FragmentReamingtimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPremiumTrigger;

  @NonNull
  public final AppCompatButton btnWatchAd;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final LinearLayout layoutOr;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout rlGoToBinnaz;

  /**
   * Typed as the app's TimerProgressView, so the view at this id in the layout must be of that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final TimerProgressView timerView;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvExtraPackage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialInfo;

  @NonNull
  public final TextView tvWatchInfo;

  protected FragmentReamingtimeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnPremiumTrigger, AppCompatButton btnWatchAd, ImageButton imgBtnBack, LinearLayout layoutOr, ConstraintLayout mainLayout, RelativeLayout rlGoToBinnaz, TimerProgressView timerView, TextView tvBtnText, TextView tvExtraPackage, TextView tvTitle, TextView tvTrialInfo, TextView tvWatchInfo) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumTrigger = btnPremiumTrigger;
    this.btnWatchAd = btnWatchAd;
    this.imgBtnBack = imgBtnBack;
    this.layoutOr = layoutOr;
    this.mainLayout = mainLayout;
    this.rlGoToBinnaz = rlGoToBinnaz;
    this.timerView = timerView;
    this.tvBtnText = tvBtnText;
    this.tvExtraPackage = tvExtraPackage;
    this.tvTitle = tvTitle;
    this.tvTrialInfo = tvTrialInfo;
    this.tvWatchInfo = tvWatchInfo;
  }

  @NonNull
  public static FragmentReamingtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReamingtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding for R.layout.fragment_reamingtime through the
    // given component and returns it typed as this class.
    return ViewDataBinding.<FragmentReamingtimeBinding>inflateInternal(inflater, R.layout.fragment_reamingtime, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReamingtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReamingtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment here, so layout parameters from a container are not applied and
    // the caller adds the root view itself.
    return ViewDataBinding.<FragmentReamingtimeBinding>inflateInternal(inflater, R.layout.fragment_reamingtime, null, false, component);
  }

  public static FragmentReamingtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReamingtimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, then casts it
    // to this type.
    return (FragmentReamingtimeBinding)bind(component, view, R.layout.fragment_reamingtime);
  }
}
