/*
 * Declares the data-binding type for social_tooltip_layout. It exposes the close and image views
 * and the title, subtitle and action text views as final fields. Every factory method ends in the
 * inherited ViewDataBinding helpers inflateInternal or bind, which create the concrete binding for
 * this layout id, and the result is cast back to this type. The overloads without a component
 * argument pass null for it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;

public abstract class SocialTooltipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionTooltip;

  @NonNull
  public final AppCompatImageView closeTooltip;

  @NonNull
  public final AppCompatImageView imageTooltip;

  @NonNull
  public final AppCompatTextView subtitleTooltip;

  @NonNull
  public final AppCompatTextView titleTooltip;

  /**
   * Takes the five views already resolved. _localFieldCount goes straight to ViewDataBinding and
   * sets how many observable fields the subclass tracks.
   */
  public SocialTooltipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionTooltip, AppCompatImageView closeTooltip,
      AppCompatImageView imageTooltip, AppCompatTextView subtitleTooltip,
      AppCompatTextView titleTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTooltip = actionTooltip;
    this.closeTooltip = closeTooltip;
    this.imageTooltip = imageTooltip;
    this.subtitleTooltip = subtitleTooltip;
    this.titleTooltip = titleTooltip;
  }

  @NonNull
  public static SocialTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the static field makes sure g_2 is initialised before binding.
    DataBindingUtil.getDefaultComponent();
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SocialTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a subclass of this type; if it is
    // not, ClassCastException is thrown.
    return (SocialTooltipLayoutBinding) inflateInternal(inflater, R.layout.social_tooltip_layout, null, false, component);
  }

  @NonNull
  public static SocialTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SocialTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings in this package, attaching is passed through to
    // inflateInternal rather than done with a separate addView.
    return (SocialTooltipLayoutBinding) inflateInternal(inflater, R.layout.social_tooltip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SocialTooltipLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SocialTooltipLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // No per-view lookup happens here; the inherited bind resolves the views for this layout, and
    // the result is cast the same way as in inflate.
    return (SocialTooltipLayoutBinding)bind(component, view, com.melvolio.app.R.layout.social_tooltip_layout);
  }
}
