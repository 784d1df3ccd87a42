/*
 * Exposes the views of fragment_share_win as typed fields, among them five ImageViews, a
 * ViewPager2 with a CircleIndicator3, and a LottieAnimationView. It also provides the static
 * factories that create a binding for that layout. The two- and three-argument inflate forms add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.fragment_share_win to ViewDataBinding.inflateInternal. bind wraps an already inflated
 * view the same way. Fields are final and are filled once by the constructor, from arguments in
 * declaration order.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentShareWinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackShare;

  @NonNull
  public final ImageView imgFacebookShare;

  @NonNull
  public final ImageView imgInstagramShare;

  @NonNull
  public final ImageView imgMoreShare;

  @NonNull
  public final ImageView imgTwitterShare;

  @NonNull
  public final CircleIndicator3 indicatorShareWin;

  @NonNull
  public final LinearLayout lnShareWin;

  @NonNull
  public final LottieAnimationView lottieCoinDropShareAndWin;

  /**
   * This field is declared like the other views, but the concrete subclass fills it with the root
   * view of the layout, slot 0.
   */
  @NonNull
  public final ConstraintLayout mainlayout;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvShareWin;

  @NonNull
  public final ViewPager2 vpShareWin;

  /**
   * The twelve view arguments line up with the fields by position. Five of them are ImageViews, so
   * swapping two of those compiles but binds the wrong image.
   */
  public FragmentShareWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackShare, ImageView imgFacebookShare, ImageView imgInstagramShare,
      ImageView imgMoreShare, ImageView imgTwitterShare, CircleIndicator3 indicatorShareWin,
      LinearLayout lnShareWin, LottieAnimationView lottieCoinDropShareAndWin,
      ConstraintLayout mainlayout, TextView tvOptions, TextView tvShareWin, ViewPager2 vpShareWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackShare = imgBackShare;
    this.imgFacebookShare = imgFacebookShare;
    this.imgInstagramShare = imgInstagramShare;
    this.imgMoreShare = imgMoreShare;
    this.imgTwitterShare = imgTwitterShare;
    this.indicatorShareWin = indicatorShareWin;
    this.lnShareWin = lnShareWin;
    this.lottieCoinDropShareAndWin = lottieCoinDropShareAndWin;
    this.mainlayout = mainlayout;
    this.tvOptions = tvOptions;
    this.tvShareWin = tvShareWin;
    this.vpShareWin = vpShareWin;
  }

  @NonNull
  public static FragmentShareWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is not attached anywhere, and
    // the caller must add getRoot() to its container.
    return ViewDataBinding.<FragmentShareWinBinding>inflateInternal(inflater, R.layout.fragment_share_win, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShareWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareWinBinding>inflateInternal(inflater, R.layout.fragment_share_win, root, attachToRoot, component);
  }

  public static FragmentShareWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_share_win.
    return (FragmentShareWinBinding)bind(component, view, R.layout.fragment_share_win);
  }
}
