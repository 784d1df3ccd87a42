/*
 * Exposes typed, final view fields for the use-or-be-premium layout, plus static entry points that
 * produce a binding for it. Each bind and inflate overload ends in one of two ViewDataBinding
 * helpers, bind or inflateInternal. Both are always given R.layout.layout_use_or_be_premium, and
 * the result is cast to this type. The constructor only stores the views it receives, so the
 * subclass that locates them decides which view fills each field.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class LayoutUseOrBePremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvRemainingGold;

  @NonNull
  public final AppCompatButton btnPremiumTrigger;

  @NonNull
  public final AppCompatButton btnWatchAd;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final LinearLayout layoutOr;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTrialInfo;

  /**
   * Lets the superclass record the component, root and local field count first, then stores each
   * view; as final fields they stay fixed for the binding's life.
   */
  public LayoutUseOrBePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvRemainingGold, AppCompatButton btnPremiumTrigger, AppCompatButton btnWatchAd,
      ImageButton imgBtnBack, LinearLayout layoutOr, LinearLayout linearLayout2,
      ConstraintLayout mainLayout, TextView tvBottomDescription, TextView tvProductTitle,
      TextView tvTrialInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvRemainingGold = TvRemainingGold;
    this.btnPremiumTrigger = btnPremiumTrigger;
    this.btnWatchAd = btnWatchAd;
    this.imgBtnBack = imgBtnBack;
    this.layoutOr = layoutOr;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.tvBottomDescription = tvBottomDescription;
    this.tvProductTitle = tvProductTitle;
    this.tvTrialInfo = tvTrialInfo;
  }

  public static LayoutUseOrBePremiumBinding bind(@NonNull View view) {
    // Binds an already inflated view with a null component; the view must come from this layout
    // for the cast further on to hold.
    return bind(view, null);
  }

  @NonNull
  public static LayoutUseOrBePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; attachToRoot true adds the inflated view to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutUseOrBePremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id; a view from
    // another layout breaks that assumption.
    return (LayoutUseOrBePremiumBinding)bind(component, view, R.layout.layout_use_or_be_premium);
  }

  @Deprecated
  @NonNull
  public static LayoutUseOrBePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the non-deprecated overload, but with a caller-chosen component.
    return (LayoutUseOrBePremiumBinding)inflateInternal(inflater, R.layout.layout_use_or_be_premium, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUseOrBePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutUseOrBePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new root is detached, and the caller must add it to a parent
    // itself.
    return (LayoutUseOrBePremiumBinding)inflateInternal(inflater, R.layout.layout_use_or_be_premium, null, false, component);
  }
}
