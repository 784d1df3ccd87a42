/*
 * Declares the data-binding base type for the item_daily_astrology_message layout, exposing its
 * single TextView, tvMessage, as a public field and holding no variables. The subclass passes the
 * mapped view up through the constructor. The static inflate and bind methods do not build an
 * instance themselves but ask ViewDataBinding for the implementation registered for this layout
 * id, first touching DataBindingUtil in the non-deprecated overloads.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ItemDailyAstrologyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  public ItemDailyAstrologyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvMessage is set once here from the subclass's mapped views and never replaced.
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemDailyAstrologyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemDailyAstrologyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemDailyAstrologyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_daily_astrology_message and lets the framework return the binding registered
    // for that layout id, with attachToRoot passed through unchanged.
    return ViewDataBinding.<ItemDailyAstrologyMessageBinding>inflateInternal(inflater, R.layout.item_daily_astrology_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDailyAstrologyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailyAstrologyMessageBinding>inflateInternal(inflater, R.layout.item_daily_astrology_message, null, false, component);
  }

  public static ItemDailyAstrologyMessageBinding bind(@NonNull View view) {
    // Loads DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemDailyAstrologyMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the layout the view came from, since the framework chooses the
    // binding class by it.
    return (ItemDailyAstrologyMessageBinding)bind(component, view, R.layout.item_daily_astrology_message);
  }
}
