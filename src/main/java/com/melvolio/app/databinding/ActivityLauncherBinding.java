/*
 * Holds typed references to the root and the two images of R.layout.activity_launcher as an
 * abstract ViewDataBinding. Every inflate and bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the result is cast to this type. The
 * non-deprecated entry points call DataBindingUtil.getDefaultComponent first and pass a null
 * binding component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLuncherBackground;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPremiumLogo;

  /**
   * Stores the views looked up by a subclass; ActivityLauncherBindingImpl passes 0 for
   * _localFieldCount.
   */
  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLuncherBackground, ImageView imgIcon, ImageView imgPremiumLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLuncherBackground = clLuncherBackground;
    this.imgIcon = imgIcon;
    this.imgPremiumLogo = imgPremiumLogo;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches the data binding utility so that its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    // The null literal binds to the Object-component overload, so the layout gets no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches the inflated view to root only when attachToRoot is true; the cast fails with
    // ClassCastException if the binding for the layout is of another type.
    return (ActivityLauncherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (ActivityLauncherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, null, false, bindingComponent);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null component selects the deprecated two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_launcher layout.
    return (ActivityLauncherBinding)bind(bindingComponent, view, R.layout.activity_launcher);
  }
}
