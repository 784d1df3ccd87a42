/*
 * Abstract binding for the activity_welcome layout: it holds final references to nine of the
 * layout's views and provides static inflate and bind factories. Overloads without a component
 * pass DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.activity_welcome, and a concrete subclass finds each view and passes it to the
 * constructor in the order the parameters are listed.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton getStartedButton;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout rlLanguage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvLanguageCode;

  /**
   * A VideoView is among the fields, so callers can reach the video view directly through this
   * binding.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView welcomeInfo;

  /**
   * welcomeMain is the layout's root view, which the subclass takes from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout welcomeMain;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the view arguments are stored in
   * parameter order.
   */
  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton getStartedButton, ImageView imgCountryFlag, ImageView imgIcon,
      LinearLayout rlLanguage, TextView titleText, TextView tvLanguageCode, VideoView videoView,
      TextView welcomeInfo, ConstraintLayout welcomeMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
    this.imgCountryFlag = imgCountryFlag;
    this.imgIcon = imgIcon;
    this.rlLanguage = rlLanguage;
    this.titleText = titleText;
    this.tvLanguageCode = tvLanguageCode;
    this.videoView = videoView;
    this.welcomeInfo = welcomeInfo;
    this.welcomeMain = welcomeMain;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull final LayoutInflater inflater) {
    // This delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the inflated layout is not attached and no parent supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull final View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // bind looks up the binding for the view by the activity_welcome layout id. The result is cast
    // to this type.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
