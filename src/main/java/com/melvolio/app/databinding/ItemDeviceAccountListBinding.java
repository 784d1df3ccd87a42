/*
 * Declares the data-binding base type for the item_device_account_list layout, which shows one
 * DeviceAccountModel per row. It exposes ten views as public final fields: the ConstraintLayout
 * row, three images, five text views and a divider view. The subclass supplies those views through
 * the constructor and implements setViewData. The static inflate and bind methods ask
 * ViewDataBinding to create the implementation registered for the layout id, and the
 * non-deprecated ones touch DataBindingUtil before delegating with a null component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.api.DeviceAccountModel;

public abstract class ItemDeviceAccountListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountListItem;

  @NonNull
  public final ImageView imgLoginTypeLogo;

  @NonNull
  public final ImageView imgPremiumAccount;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvAccountEmail;

  @NonNull
  public final TextView tvAccountGold;

  @NonNull
  public final TextView tvAccountGoldCount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvLastLoginInfo;

  @NonNull
  public final View viewLine;

  /**
   * Model last passed to setViewData; it may be null, in which case the subclass writes null text
   * for the name and email.
   */
  protected DeviceAccountModel mViewData;

  /**
   * The views arrive already cast by the subclass, in the order declared here; the base only
   * stores them.
   */
  public ItemDeviceAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccountListItem, ImageView imgLoginTypeLogo,
      ImageView imgPremiumAccount, ImageView imgSelected, TextView tvAccountEmail,
      TextView tvAccountGold, TextView tvAccountGoldCount, TextView tvAccountName,
      TextView tvLastLoginInfo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountListItem = clAccountListItem;
    this.imgLoginTypeLogo = imgLoginTypeLogo;
    this.imgPremiumAccount = imgPremiumAccount;
    this.imgSelected = imgSelected;
    this.tvAccountEmail = tvAccountEmail;
    this.tvAccountGold = tvAccountGold;
    this.tvAccountGoldCount = tvAccountGoldCount;
    this.tvAccountName = tvAccountName;
    this.tvLastLoginInfo = tvLastLoginInfo;
    this.viewLine = viewLine;
  }

  /**
   * The shown implementation stores the model and schedules a rebind, so nothing is written to the
   * views until bindings execute.
   */
  public abstract void setViewData(@Nullable DeviceAccountModel viewData);

  @Nullable
  public DeviceAccountModel getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemDeviceAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemDeviceAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built for the inflated view.
    return ViewDataBinding.<ItemDeviceAccountListBinding>inflateInternal(inflater, R.layout.item_device_account_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAccountListBinding>inflateInternal(inflater, R.layout.item_device_account_list, null, false, component);
  }

  public static ItemDeviceAccountListBinding bind(@NonNull View view) {
    // Loads DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemDeviceAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view to its binding by this layout's id and casts the result to this type.
    return (ItemDeviceAccountListBinding)bind(component, view, R.layout.item_device_account_list);
  }
}
