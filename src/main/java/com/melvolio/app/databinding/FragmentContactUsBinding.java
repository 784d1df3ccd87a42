/*
 * Holds typed references to the eleven views of the contact-us layout and offers static factories
 * that inflate or bind that layout through the data binding library. Each factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.fragment_contact_us. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The result
 * is cast to this abstract type, so the library must resolve the layout id to a subclass, such as
 * the one that fills these final fields from located views.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final TextInputEditText editTextNameSurname;

  @NonNull
  public final TextInputEditText editTextSubject;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextInputLayout textInputLayoutNameSurname;

  @NonNull
  public final TextInputLayout textInputLayoutSubject;

  /**
   * Subclasses pass in the views they have already located. The first three arguments go straight
   * to the base class, and each view is stored once, so the references cannot change after
   * construction.
   */
  public FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, AppCompatButton btnSend, TextInputEditText editTextEmail,
      EditText editTextMessage, TextInputEditText editTextNameSurname,
      TextInputEditText editTextSubject, ImageButton imgBtnBack, LinearLayout layout,
      ConstraintLayout mainLayout, TextInputLayout textInputLayoutNameSurname,
      TextInputLayout textInputLayoutSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnSend = btnSend;
    this.editTextEmail = editTextEmail;
    this.editTextMessage = editTextMessage;
    this.editTextNameSurname = editTextNameSurname;
    this.editTextSubject = editTextSubject;
    this.imgBtnBack = imgBtnBack;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.textInputLayoutNameSurname = textInputLayoutNameSurname;
    this.textInputLayoutSubject = textInputLayoutSubject;
  }

  /**
   * The view must be the root of an inflated fragment_contact_us layout, because the lookup uses
   * that layout id.
   */
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View root, @Nullable Object dataBindingComponent) {
    return (FragmentContactUsBinding) ViewDataBinding.bind(dataBindingComponent, root, R.layout.fragment_contact_us);
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // The parent is used for layout parameters. When attachToRoot is true, the library adds the
    // inflated tree to root.
    return (FragmentContactUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Passing a null parent and false means the view comes back detached and without layout
    // parameters taken from a parent.
    return (FragmentContactUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us, null, false, dataBindingComponent);
  }

  /**
   * This is the simplest entry point: no parent, no attachment, and the default component.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
