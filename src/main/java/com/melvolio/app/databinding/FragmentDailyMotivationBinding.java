/*
 * Defines the typed view fields and static factory methods for the fragment_daily_motivation data
 * binding layout, on top of the data binding library's ViewDataBinding. The class is abstract: it
 * never finds views itself, and its constructor takes the views already resolved by a subclass
 * such as FragmentDailyMotivationBindingImpl. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's resource ID, and the library creates the
 * concrete binding. The overloads without a component pass null for it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDailyMotivationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBePremium;

  @NonNull
  public final AppCompatButton btnReadMore;

  @NonNull
  public final ImageView imgCloseMotivation;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final LottieAnimationView lottieCoinDropMoti;

  @NonNull
  public final ConstraintLayout mainLayoutMot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDailyMotivation;

  @NonNull
  public final ViewPager2 viewPagerDailyMotivation;

  /**
   * Called by the generated subclass with views taken from the bindings array; _localFieldCount is
   * passed on to ViewDataBinding, which uses it to size its observable-field tracking.
   */
  public FragmentDailyMotivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBePremium, AppCompatButton btnReadMore, ImageView imgCloseMotivation,
      ImageView imgDiamond, LinearLayout lnButton, LottieAnimationView lottieCoinDropMoti,
      ConstraintLayout mainLayoutMot, TabLayout tabLayout, TextView tvDailyMotivation,
      ViewPager2 viewPagerDailyMotivation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBePremium = btnBePremium;
    this.btnReadMore = btnReadMore;
    this.imgCloseMotivation = imgCloseMotivation;
    this.imgDiamond = imgDiamond;
    this.lnButton = lnButton;
    this.lottieCoinDropMoti = lottieCoinDropMoti;
    this.mainLayoutMot = mainLayoutMot;
    this.tabLayout = tabLayout;
    this.tvDailyMotivation = tvDailyMotivation;
    this.viewPagerDailyMotivation = viewPagerDailyMotivation;
  }

  @NonNull
  public static FragmentDailyMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null component: inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no container
    // until the caller adds it.
    return (FragmentDailyMotivationBinding) inflateInternal(inflater, R.layout.fragment_daily_motivation, null, false, component);
  }

  @NonNull
  public static FragmentDailyMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the library's default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above; root and attachToRoot go to the
    // library unchanged.
    return (FragmentDailyMotivationBinding) inflateInternal(inflater, R.layout.fragment_daily_motivation, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated from this layout, with no component.
   */
  public static FragmentDailyMotivationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDailyMotivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which generated binding to build for the view; the result is
    // cast to this abstract type.
    return (FragmentDailyMotivationBinding) bind(component, view, R.layout.fragment_daily_motivation);
  }
}
