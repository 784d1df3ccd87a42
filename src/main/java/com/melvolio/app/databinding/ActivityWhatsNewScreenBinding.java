/*
 * Abstract binding for the activity_whats_new_screen layout: it holds final references to a
 * button, a logo image, a RecyclerView and a title, and provides static inflate and bind
 * factories. Overloads without a component pass DataBindingUtil's default component. Every path
 * ends in inflateInternal or bind with R.layout.activity_whats_new_screen, and a concrete subclass
 * finds the views.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

public abstract class ActivityWhatsNewScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNewScrStarted;

  @NonNull
  public final ImageView imgNewScrLogo;

  /**
   * The binding only exposes the list view, and any adapter or layout manager has to be attached
   * to it elsewhere.
   */
  @NonNull
  public final RecyclerView rvNewFutureList;

  @NonNull
  public final TextView tvTitleNewScreen;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the four views are stored in
   * parameter order.
   */
  public ActivityWhatsNewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNewScrStarted, ImageView imgNewScrLogo, RecyclerView rvNewFutureList,
      TextView tvTitleNewScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewScrStarted = btnNewScrStarted;
    this.imgNewScrLogo = imgNewScrLogo;
    this.rvNewFutureList = rvNewFutureList;
    this.tvTitleNewScreen = tvTitleNewScreen;
  }

  @NonNull
  public static ActivityWhatsNewScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsNewScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null.
    return ViewDataBinding.<ActivityWhatsNewScreenBinding>inflateInternal(inflater, R.layout.activity_whats_new_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhatsNewScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // This delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsNewScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the inflated layout is not attached and no parent supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityWhatsNewScreenBinding>inflateInternal(inflater, R.layout.activity_whats_new_screen, null, false, component);
  }

  public static ActivityWhatsNewScreenBinding bind(@NonNull final View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhatsNewScreenBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // bind looks up the binding for the view by the activity_whats_new_screen layout id. The
    // result is cast to this type.
    return (ActivityWhatsNewScreenBinding)bind(component, view, R.layout.activity_whats_new_screen);
  }
}
