/*
 * Declares the data-binding type for the birth chart fragment layout. It holds the root layout, an
 * ad container and two nested bindings for included layouts, and offers static inflate and bind
 * entry points. The public overloads first touch DataBindingUtil's default component. They then
 * pass R.layout.fragment_birthchart to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which return the concrete binding that fills these fields.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class FragmentBirthchartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  /**
   * Binding of an included layout, built from the included view rather than held as a plain view.
   */
  @NonNull
  public final LayoutBirthchartBinding incBirtChart;

  @NonNull
  public final LayoutBirthchartShareBinding incBirthChartShare;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks for this layout.
   */
  public FragmentBirthchartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, LayoutBirthchartBinding incBirtChart,
      LayoutBirthchartShareBinding incBirthChartShare, RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.incBirtChart = incBirtChart;
    this.incBirthChartShare = incBirthChartShare;
    this.rlMain = rlMain;
  }

  @NonNull
  public static FragmentBirthchartBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // With a null second argument this resolves to the (LayoutInflater, Object) overload, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentBirthchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. As with LayoutInflater, root supplies layout params and
    // attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBirthchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the generic call expects the result to be this
    // binding type.
    return ViewDataBinding.<FragmentBirthchartBinding>inflateInternal(inflater, R.layout.fragment_birthchart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBirthchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthchartBinding>inflateInternal(inflater, R.layout.fragment_birthchart, null, false, component);
  }

  public static FragmentBirthchartBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBirthchartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.fragment_birthchart.
    return (FragmentBirthchartBinding)bind(component, view, R.layout.fragment_birthchart);
  }
}
