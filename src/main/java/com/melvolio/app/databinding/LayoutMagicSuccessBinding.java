/*
 * Declares the typed view fields for the layout_magic_success layout and the static factories that
 * produce a binding for it. The inflate overloads call ViewDataBinding.inflateInternal with this
 * layout id, and bind calls ViewDataBinding.bind. In both cases the mapper registered for
 * R.layout.layout_magic_success chooses the concrete class. The single-argument forms touch the
 * default component first and pass a null component, so that default applies.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class LayoutMagicSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOpenEmail;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout lnTryOther;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryOther1;

  @NonNull
  public final TextView tvTryOther2;

  /**
   * Stores views a subclass has already found; the root is not among these fields and stays
   * reachable through getRoot on ViewDataBinding.
   */
  public LayoutMagicSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOpenEmail, ImageView imageViewIcon, LinearLayout lnTryOther,
      TextView tvTitle, TextView tvTryOther1, TextView tvTryOther2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenEmail = btnOpenEmail;
    this.imageViewIcon = imageViewIcon;
    this.lnTryOther = lnTryOther;
    this.tvTitle = tvTitle;
    this.tvTryOther1 = tvTryOther1;
    this.tvTryOther2 = tvTryOther2;
  }

  @NonNull
  public static LayoutMagicSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Ensures DataBindingUtil and its mapper are initialized.
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and does not attach, so the root's layout_ attributes wait until the
    // caller adds the view to a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutMagicSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding the mapper creates,
    // and the explicit type argument fixes that return type.
    return ViewDataBinding.<LayoutMagicSuccessBinding>inflateInternal(inflater, R.layout.layout_magic_success, null, false, component);
  }

  @NonNull
  public static LayoutMagicSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ensures DataBindingUtil and its mapper are initialized.
    DataBindingUtil.getDefaultComponent();
    // Forwards parent and the attach flag unchanged, with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static LayoutMagicSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The attach flag reaches the inflater, so with true the root is added to parent before the
    // binding is returned.
    return ViewDataBinding.<LayoutMagicSuccessBinding>inflateInternal(inflater, R.layout.layout_magic_success, parent, attachToParent, component);
  }

  public static LayoutMagicSuccessBinding bind(@NonNull View view) {
    // Ensures DataBindingUtil and its mapper are initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutMagicSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper's binding for this layout extends LayoutMagicSuccessBinding.
    return (LayoutMagicSuccessBinding)bind(component, view, R.layout.layout_magic_success);
  }
}
