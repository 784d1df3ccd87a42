/*
 * Gives typed, final references to the views of the fragment_magic_link layout. These are an email
 * entry built from a Material TextInputLayout and TextInputEditText, a send button, a back button,
 * a title, a RecyclerView and the root ConstraintLayout. Every inflate and bind overload goes
 * through a ViewDataBinding helper with this layout's resource id, and the views arrive through
 * the protected constructor.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvolio.app.R;

public abstract class FragmentMagicLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters arrive in this order and are stored in final fields, so the set of views cannot
   * change after construction.
   */
  protected FragmentMagicLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSend, TextInputEditText editTextEmail, ImageButton imgBtnBack, ConstraintLayout mainLayout, RecyclerView rvEmail, TextInputLayout textInputLayoutEmail, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.editTextEmail = editTextEmail;
    this.imgBtnBack = imgBtnBack;
    this.mainLayout = mainLayout;
    this.rvEmail = rvEmail;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Uses the default binding component, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_magic_link, adds it to root when attachToRoot is true, and
    // in either case returns the binding for the new view tree.
    return ViewDataBinding.<FragmentMagicLinkBinding>inflateInternal(inflater, R.layout.fragment_magic_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root view gets no container layout params and must
    // be added by the caller.
    return ViewDataBinding.<FragmentMagicLinkBinding>inflateInternal(inflater, R.layout.fragment_magic_link, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_magic_link.
   */
  public static FragmentMagicLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagicLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the base ViewDataBinding type, so the result is cast down to this class.
    return (FragmentMagicLinkBinding)bind(component, view, R.layout.fragment_magic_link);
  }
}
