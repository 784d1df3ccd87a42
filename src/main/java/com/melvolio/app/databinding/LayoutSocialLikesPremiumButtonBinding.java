/*
 * Declares the typed fields for the premium button layout on the likes screen, which has no
 * binding variables, and leaves the binding work to a generated subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_social_likes_premium_button, and
 * both bind overloads end in ViewDataBinding.bind with the same layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() before delegating. The constructor
 * passes the component, root and local field count up and stores the three views that the subclass
 * supplies.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class LayoutSocialLikesPremiumButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView premiumButtonArrow;

  @NonNull
  public final FrameLayout premiumButtonIcon;

  @NonNull
  public final TextView premiumButtonText;

  public LayoutSocialLikesPremiumButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView premiumButtonArrow, FrameLayout premiumButtonIcon,
      TextView premiumButtonText) {
    // _localFieldCount is the number of observable fields the subclass watches; the generated
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumButtonArrow = premiumButtonArrow;
    this.premiumButtonIcon = premiumButtonIcon;
    this.premiumButtonText = premiumButtonText;
  }

  @NonNull
  public static LayoutSocialLikesPremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that all inflation with a parent goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSocialLikesPremiumButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a hierarchy that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSocialLikesPremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attach set to false, so layout params from a parent are not applied.
    return ViewDataBinding.<LayoutSocialLikesPremiumButtonBinding>inflateInternal(inflater, R.layout.layout_social_likes_premium_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSocialLikesPremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the group that receives the inflated view.
    return ViewDataBinding.<LayoutSocialLikesPremiumButtonBinding>inflateInternal(inflater, R.layout.layout_social_likes_premium_button, root, attachToRoot, component);
  }

  public static LayoutSocialLikesPremiumButtonBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialLikesPremiumButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_social_likes_premium_button.
    return (LayoutSocialLikesPremiumButtonBinding)bind(component, view, R.layout.layout_social_likes_premium_button);
  }
}
