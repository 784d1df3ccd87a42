/*
 * Exposes the watch-ad layout's views as typed final fields: two buttons, a RelativeLayout, a
 * ConstraintLayout, two LinearLayouts and a TextView. It also provides static bind and inflate
 * entry points. Every entry point ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.layout_watch_ad and casts the result to this type. The constructor only stores what it
 * is passed, so which view lands in each field is decided by the subclass that finds them.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class LayoutWatchAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final RelativeLayout btnWatchAd;

  @NonNull
  public final AppCompatButton btnWatchAdCenter;

  @NonNull
  public final ConstraintLayout clWatchAd;

  @NonNull
  public final LinearLayout layoutOr;

  @NonNull
  public final LinearLayout layoutPremium;

  @NonNull
  public final TextView texttext;

  /**
   * The superclass records component, root and local field count before the views are stored; the
   * final fields then stay fixed.
   */
  public LayoutWatchAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPremium, RelativeLayout btnWatchAd, AppCompatButton btnWatchAdCenter,
      ConstraintLayout clWatchAd, LinearLayout layoutOr, LinearLayout layoutPremium,
      TextView texttext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremium = btnPremium;
    this.btnWatchAd = btnWatchAd;
    this.btnWatchAdCenter = btnWatchAdCenter;
    this.clWatchAd = clWatchAd;
    this.layoutOr = layoutOr;
    this.layoutPremium = layoutPremium;
    this.texttext = texttext;
  }

  public static LayoutWatchAdBinding bind(@NonNull View view) {
    // Uses a null component; the view must belong to this layout for the cast to succeed.
    return bind(view, null);
  }

  @NonNull
  public static LayoutWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutWatchAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the watch-ad layout id.
    return (LayoutWatchAdBinding)bind(component, view, R.layout.layout_watch_ad);
  }

  @Deprecated
  @NonNull
  public static LayoutWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument overload, but lets the caller choose the component.
    return (LayoutWatchAdBinding)inflateInternal(inflater, R.layout.layout_watch_ad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach leave adding the view to a parent to the caller.
    return (LayoutWatchAdBinding)inflateInternal(inflater, R.layout.layout_watch_ad, null, false, component);
  }
}
