/*
 * Declares the typed fields of the fragment_harmony_read_main layout and the static factories that
 * create them; the concrete subclass fills the fields. Each inflate or bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin hands
 * the layout id to ViewDataBinding to inflate or bind, then casts the result. Two of the fields
 * are bindings of included layouts rather than plain views.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;

public abstract class FragmentHarmonyReadMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentHarmonyReadingBinding incHarmonyReading;

  @NonNull
  public final FragmentHarmonyShareBinding incHarmonyShare;

  @NonNull
  public final ConstraintLayout mainLayoutCompatibility;

  /**
   * Protected: the subclass calls this once it has located the root and the two included views,
   * and passes them in this parameter order.
   */
  protected FragmentHarmonyReadMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentHarmonyReadingBinding incHarmonyReading, FragmentHarmonyShareBinding incHarmonyShare, ConstraintLayout mainLayoutCompatibility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incHarmonyReading = incHarmonyReading;
    this.incHarmonyShare = incHarmonyShare;
    this.mainLayoutCompatibility = mainLayoutCompatibility;
  }

  @NonNull
  public static FragmentHarmonyReadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHarmonyReadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHarmonyReadMainBinding>inflateInternal(inflater, R.layout.fragment_harmony_read_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHarmonyReadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHarmonyReadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view tree has no parent.
    return ViewDataBinding.<FragmentHarmonyReadMainBinding>inflateInternal(inflater, R.layout.fragment_harmony_read_main, null, false, component);
  }

  public static FragmentHarmonyReadMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHarmonyReadMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts whatever binding it
    // returns to this type.
    return (FragmentHarmonyReadMainBinding)bind(component, view, R.layout.fragment_harmony_read_main);
  }
}
