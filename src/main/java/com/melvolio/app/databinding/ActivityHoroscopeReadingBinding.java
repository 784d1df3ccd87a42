/*
 * Holds typed references to the views of R.layout.activity_horoscope_reading on top of
 * ViewDataBinding, leaving the view lookup and rebinding logic to concrete subclasses. Each
 * non-deprecated inflate or bind entry point first calls DataBindingUtil.getDefaultComponent and
 * then delegates to a deprecated overload with a null binding component. Those overloads pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the returned
 * binding to this type.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

public abstract class ActivityHoroscopeReadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final LinearLayout fortuneController;

  @NonNull
  public final FrameLayout horoscopeFrame;

  @NonNull
  public final ImageView imgAsc;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgBtnFont;

  @NonNull
  public final ImageView imgMoon;

  @NonNull
  public final ImageView imgZodiac;

  @NonNull
  public final LinearLayout lnZodiacInfo;

  @NonNull
  public final LottieAnimationView lottieHoroscope;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollHoroscope;

  @NonNull
  public final RelativeLayout rlBirthChart;

  @NonNull
  public final TextView tvAscendant;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFalContent;

  @NonNull
  public final TextView tvMoon;

  @NonNull
  public final TextView tvSun;

  /**
   * Stores the views a subclass has already looked up; the first three arguments pass unchanged to
   * ViewDataBinding, where _localFieldCount sizes observable tracking, and both
   * ActivityHoroscopeReadingBindingImpl and ActivityHoroscopeReadingBindingNightImpl pass 0.
   */
  public ActivityHoroscopeReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, LinearLayout fortuneController, FrameLayout horoscopeFrame,
      ImageView imgAsc, ImageButton imgBtnClose, ImageButton imgBtnFont, ImageView imgMoon,
      ImageView imgZodiac, LinearLayout lnZodiacInfo, LottieAnimationView lottieHoroscope,
      ConstraintLayout mainLayout, NestedScrollView nestedScrollHoroscope,
      RelativeLayout rlBirthChart, TextView tvAscendant, TextView tvDate, TextView tvFalContent,
      TextView tvMoon, TextView tvSun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.fortuneController = fortuneController;
    this.horoscopeFrame = horoscopeFrame;
    this.imgAsc = imgAsc;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnFont = imgBtnFont;
    this.imgMoon = imgMoon;
    this.imgZodiac = imgZodiac;
    this.lnZodiacInfo = lnZodiacInfo;
    this.lottieHoroscope = lottieHoroscope;
    this.mainLayout = mainLayout;
    this.nestedScrollHoroscope = nestedScrollHoroscope;
    this.rlBirthChart = rlBirthChart;
    this.tvAscendant = tvAscendant;
    this.tvDate = tvDate;
    this.tvFalContent = tvFalContent;
    this.tvMoon = tvMoon;
    this.tvSun = tvSun;
  }

  @NonNull
  public static ActivityHoroscopeReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches the data binding utility so that its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    // The untyped null literal selects the two-argument overload that takes an Object component,
    // so the layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityHoroscopeReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component makes the four-argument overload use no custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityHoroscopeReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the horoscope reading layout into root, attaching only when
    // attachToRoot is true. The cast throws ClassCastException if the binding it returns is not an
    // ActivityHoroscopeReadingBinding.
    return (ActivityHoroscopeReadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_horoscope_reading, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityHoroscopeReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This is the same path as the four-argument overload with root fixed to null and attachToRoot
    // fixed to false, so the caller must add the returned root view to a parent itself.
    return (ActivityHoroscopeReadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_horoscope_reading, null, false, bindingComponent);
  }

  public static ActivityHoroscopeReadingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // As in inflate, the null literal resolves to the deprecated overload that takes an Object
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityHoroscopeReadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_horoscope_reading layout; the binding
    // returned for that layout id is cast to this type.
    return (ActivityHoroscopeReadingBinding)bind(bindingComponent, view, R.layout.activity_horoscope_reading);
  }
}
