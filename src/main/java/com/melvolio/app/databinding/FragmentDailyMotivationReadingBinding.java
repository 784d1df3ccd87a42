/*
 * Defines the typed view fields and static factory methods for the
 * fragment_daily_motivation_reading data binding layout, on top of the data binding library's
 * ViewDataBinding. The class is abstract: the views, including the chat bot banner include wrapped
 * as LayoutChatBotBannerBinding, are resolved by a generated subclass and handed to the
 * constructor. Each inflate and bind overload hands this layout's resource ID to the library's
 * inflateInternal or bind, and the library creates the concrete binding. The overloads without a
 * component pass null for it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class FragmentDailyMotivationReadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCloseMotivationReading;

  @NonNull
  public final ImageView imgEmojiReadingPage;

  @NonNull
  public final ImageView imgSoundMotivationReading;

  /**
   * Binding for the included chat bot banner layout, not its root view; its views are reached
   * through it.
   */
  @NonNull
  public final LayoutChatBotBannerBinding incChatBotBanner;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Container for the banner; in the subclass it comes from slot 1, which has no ID mapping.
   */
  @NonNull
  public final RelativeLayout rlChatBotBanner;

  @NonNull
  public final RelativeLayout rlMotivationalRate;

  @NonNull
  public final TextView tvMotivation;

  @NonNull
  public final TextView tvMotivationReadingDate;

  /**
   * The argument order follows the alphabetical field order, not the order of views in the layout;
   * the generated subclass must keep to it when casting slots.
   */
  public FragmentDailyMotivationReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adContainer, ImageView imgBackground,
      ImageView imgCloseMotivationReading, ImageView imgEmojiReadingPage,
      ImageView imgSoundMotivationReading, LayoutChatBotBannerBinding incChatBotBanner,
      ConstraintLayout mainLayout, RelativeLayout rlChatBotBanner,
      RelativeLayout rlMotivationalRate, TextView tvMotivation, TextView tvMotivationReadingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgBackground = imgBackground;
    this.imgCloseMotivationReading = imgCloseMotivationReading;
    this.imgEmojiReadingPage = imgEmojiReadingPage;
    this.imgSoundMotivationReading = imgSoundMotivationReading;
    this.incChatBotBanner = incChatBotBanner;
    this.mainLayout = mainLayout;
    this.rlChatBotBanner = rlChatBotBanner;
    this.rlMotivationalRate = rlMotivationalRate;
    this.tvMotivation = tvMotivation;
    this.tvMotivationReadingDate = tvMotivationReadingDate;
  }

  @NonNull
  public static FragmentDailyMotivationReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null component: inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyMotivationReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the root to a container.
    return (FragmentDailyMotivationReadingBinding) inflateInternal(inflater, R.layout.fragment_daily_motivation_reading, null, false, component);
  }

  @NonNull
  public static FragmentDailyMotivationReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the library's default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyMotivationReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above; root and attachToRoot go to the
    // library unchanged.
    return (FragmentDailyMotivationReadingBinding) inflateInternal(inflater, R.layout.fragment_daily_motivation_reading, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, with no component.
   */
  public static FragmentDailyMotivationReadingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDailyMotivationReadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which generated binding to build for the view; the result is
    // cast to this abstract type.
    return (FragmentDailyMotivationReadingBinding) bind(component, view, R.layout.fragment_daily_motivation_reading);
  }
}
