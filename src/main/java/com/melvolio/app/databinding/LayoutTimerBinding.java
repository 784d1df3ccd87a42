/*
 * Declares the typed view fields for layout_timer on top of the data binding library's
 * ViewDataBinding, plus static entry points that inflate or bind that layout. Each non-deprecated
 * method forwards to a deprecated overload with a null binding component. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_timer, and the library supplies the
 * instance that is returned.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class LayoutTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CircularProgressBar progressHour;

  @NonNull
  public final TextView textViewTimer;

  /**
   * _localFieldCount sizes the library's table of observed fields, and _root is the layout root
   * the three views belong to.
   */
  public LayoutTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, CircularProgressBar progressHour, TextView textViewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.progressHour = progressHour;
    this.textViewTimer = textViewTimer;
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static LayoutTimerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through to the library, which adds the inflated view to the given parent
    // when it is true; component may be null.
    return ViewDataBinding.<LayoutTimerBinding>inflateInternal(inflater, R.layout.layout_timer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTimerBinding>inflateInternal(inflater, R.layout.layout_timer, null, false, component);
  }

  @Deprecated
  public static LayoutTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTimerBinding)bind(component, view, R.layout.layout_timer);
  }
}
