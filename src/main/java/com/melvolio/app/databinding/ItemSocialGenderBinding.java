/*
 * Declares the binding for a gender choice item with a single TextView field and a FilterViewModel
 * variable that a subclass stores and getViewModel returns. Every static inflate and bind overload
 * resolves to inflateInternal or bind with the item_social_gender layout id, using a null
 * component when none is passed.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel;

public abstract class ItemSocialGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView genderText;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  protected FilterViewModel mViewModel;

  /**
   * The text view must already be found, because the field is final and set only here.
   */
  public ItemSocialGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderText = genderText;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSocialGenderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends up inflating with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  public static ItemSocialGenderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemSocialGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSocialGenderBinding>inflateInternal(inflater, R.layout.item_social_gender, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocialGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialGenderBinding>inflateInternal(inflater, R.layout.item_social_gender, null, false, component);
  }

  @Deprecated
  public static ItemSocialGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast, so the view is expected to come from item_social_gender.
    return (ItemSocialGenderBinding)bind(component, view, R.layout.item_social_gender);
  }
}
