/*
 * Defines the binding for the item_social_moon layout. It holds the image and text views and a
 * view-model variable, and it provides static inflate and bind factories tied to that layout
 * resource. The views are assigned once in the constructor. The concrete subclass supplies
 * setViewModel.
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
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel;

public abstract class ItemSocialMoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signImage;

  @NonNull
  public final TextView signText;

  /**
   * Kept for the subclass. No view in the layout is bound to it.
   */
  protected FilterViewModel mViewModel;

  /**
   * signImage and signText come from the array the subclass builds from the inflated layout.
   */
  public ItemSocialMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signImage, TextView signText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signImage = signImage;
    this.signText = signText;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root's XML layout params are not
    // resolved.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the root's layout params without adding the
    // view to the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed item_social_moon resource.
    return ViewDataBinding.<ItemSocialMoonBinding>inflateInternal(inflater, R.layout.item_social_moon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSocialMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialMoonBinding>inflateInternal(inflater, R.layout.item_social_moon, null, false, component);
  }

  public static ItemSocialMoonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialMoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_social_moon, since the binding is
    // chosen by that layout id.
    return (ItemSocialMoonBinding)bind(component, view, R.layout.item_social_moon);
  }
}
