/*
 * Declares the typed handle for the fragment_biorhtym_info layout: a close button, a title and an
 * info text view, all set once in the constructor. The static inflate and bind overloads only
 * choose which data binding component to pass and then defer to ViewDataBinding, which creates the
 * concrete subclass for this layout id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class FragmentBiorhtymInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNatalChartInfo;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views arrive already
   * located by the subclass.
   */
  public FragmentBiorhtymInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgBtnClose, TextView title, TextView tvNatalChartInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnClose = imgBtnClose;
    this.title = title;
    this.tvNatalChartInfo = tvNatalChartInfo;
  }

  @NonNull
  public static FragmentBiorhtymInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBiorhtymInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiorhtymInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads lead into inflateInternal with the layout id. The other overloads
    // differ only in supplying DataBindingUtil's default component.
    return ViewDataBinding.<FragmentBiorhtymInfoBinding>inflateInternal(inflater, R.layout.fragment_biorhtym_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBiorhtymInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBiorhtymInfoBinding>inflateInternal(inflater, R.layout.fragment_biorhtym_info, null, false, component);
  }

  public static FragmentBiorhtymInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiorhtymInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_biorhtym_info, since the
    // library picks the binding class by the layout id given here.
    return (FragmentBiorhtymInfoBinding)bind(component, view, R.layout.fragment_biorhtym_info);
  }
}
