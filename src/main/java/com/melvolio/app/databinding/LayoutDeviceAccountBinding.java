/*
 * Finds and holds the five child views of the device-account layout under its LinearLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks each child up in
 * a fixed order and builds the binding only when all are found, so every public field is non-null
 * once construction succeeds.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAccountSelect;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvDeviceAccount;

  @NonNull
  public final TextView tvChangeAccountCheckbox;

  @NonNull
  public final TextView tvChangeAccountTitle;

  private LayoutDeviceAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAccountSelect, @NonNull View line,
      @NonNull RecyclerView rvDeviceAccount, @NonNull TextView tvChangeAccountCheckbox,
      @NonNull TextView tvChangeAccountTitle) {
    this.rootView = rootView;
    this.btnAccountSelect = btnAccountSelect;
    this.line = line;
    this.rvDeviceAccount = rvDeviceAccount;
    this.tvChangeAccountCheckbox = tvChangeAccountCheckbox;
    this.tvChangeAccountTitle = tvChangeAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true it is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_device_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceAccountBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btnAccountSelect;
      // findChildViewById searches the views below rootView, so the root itself never matches one
      // of these ids.
      AppCompatButton btnAccountSelect = ViewBindings.findChildViewById(rootView, R.id.btnAccountSelect);
      if (btnAccountSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvDeviceAccount;
      RecyclerView rvDeviceAccount = ViewBindings.findChildViewById(rootView, R.id.rvDeviceAccount);
      if (rvDeviceAccount == null) {
        break missingId;
      }

      id = R.id.tvChangeAccountCheckbox;
      TextView tvChangeAccountCheckbox = ViewBindings.findChildViewById(rootView, R.id.tvChangeAccountCheckbox);
      if (tvChangeAccountCheckbox == null) {
        break missingId;
      }

      id = R.id.tvChangeAccountTitle;
      TextView tvChangeAccountTitle = ViewBindings.findChildViewById(rootView, R.id.tvChangeAccountTitle);
      if (tvChangeAccountTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutDeviceAccountBinding((LinearLayout) rootView, btnAccountSelect, line,
          rvDeviceAccount, tvChangeAccountCheckbox, tvChangeAccountTitle);
    }
    // For example, if rvDeviceAccount is absent, id is still R.id.rvDeviceAccount, and
    // getResourceName turns it into a name of the form package:id/rvDeviceAccount that ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
