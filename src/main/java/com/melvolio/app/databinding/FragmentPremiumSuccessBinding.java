/*
 * Declares the typed view fields of the premium-success layout as a ViewDataBinding and routes
 * each inflate and bind overload to the library's shared inflateInternal or bind path for
 * R.layout.fragment_premium_success. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms, so
 * all entry points end in the same two library calls.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

public abstract class FragmentPremiumSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkey;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgViewUserLevel;

  @NonNull
  public final LottieAnimationView lottieViewDiamond;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCongDetail;

  /**
   * The fields are final, so each view reference is fixed once this constructor runs;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  public FragmentPremiumSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkey, ImageView imageView4, ImageView imgViewUserLevel,
      LottieAnimationView lottieViewDiamond, RelativeLayout rlPopup, TextView textView5,
      TextView tvCongDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkey = btnOkey;
    this.imageView4 = imageView4;
    this.imgViewUserLevel = imgViewUserLevel;
    this.lottieViewDiamond = lottieViewDiamond;
    this.rlPopup = rlPopup;
    this.textView5 = textView5;
    this.tvCongDetail = tvCongDetail;
  }

  @NonNull
  public static FragmentPremiumSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated detached, and its layout_ attributes have no
    // parent to produce LayoutParams from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumSuccessBinding>inflateInternal(inflater, R.layout.fragment_premium_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with parent null and attach false, so the returned binding's root belongs
    // to no view group yet.
    return ViewDataBinding.<FragmentPremiumSuccessBinding>inflateInternal(inflater, R.layout.fragment_premium_success, null, false, component);
  }

  public static FragmentPremiumSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for fragment_premium_success, the
    // layout id passed here.
    return (FragmentPremiumSuccessBinding)bind(component, view, R.layout.fragment_premium_success);
  }
}
