/*
 * Gives typed access to the rising item layout: a sign image, a sign text view and a slot for a
 * FilterViewModel that the subclass stores through setViewModel. The static inflate and bind entry
 * points all reach the library's inflateInternal or bind call with R.layout.item_social_rising.
 * That call creates the subclass and hands it the mapped views.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel;

public abstract class ItemSocialRisingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signImage;

  @NonNull
  public final TextView signText;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; it is null until set.
   */
  protected FilterViewModel mViewModel;

  public ItemSocialRisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemSocialRisingBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    // The null second argument selects the deprecated (inflater, Object component) overload, so
    // the layout is inflated with no parent, is not attached, and uses the default component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemSocialRisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSocialRisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated layout to root; it returns the
    // binding tied to the inflated root view.
    return ViewDataBinding.<ItemSocialRisingBinding>inflateInternal(inflater, R.layout.item_social_rising, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSocialRisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialRisingBinding>inflateInternal(inflater, R.layout.item_social_rising, null, false, component);
  }

  public static ItemSocialRisingBinding bind(@NonNull View view) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSocialRisingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library's mapper which binding class to create for the existing
    // view, and the result is cast to this type.
    return (ItemSocialRisingBinding)bind(component, view, R.layout.item_social_rising);
  }
}
