/*
 * Holds typed references to the views of the activity_login layout and supplies static factories
 * that produce the concrete binding through the data binding library. The public inflate and bind
 * overloads without a component first touch DataBindingUtil's default component. They then
 * delegate to a deprecated overload with a null component, which calls inflateInternal or bind
 * with R.layout.activity_login and casts the result. Every field is final and set once by the
 * constructor, which a subclass calls with views it has already located in the inflated tree.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.melvolio.app.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMail;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout lnLogin;

  /**
   * A Facebook SDK login widget, typed as LoginButton so callers can configure it directly without
   * casting.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout relFacebook;

  @NonNull
  public final RelativeLayout relGoogle;

  @NonNull
  public final RelativeLayout relResetDevice;

  @NonNull
  public final TextView tvApple;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvResetDeviceId;

  @NonNull
  public final TextView tvTerm;

  /**
   * The parameter order is a contract with the subclass, which passes its mapped views
   * positionally; swapping two parameters of the same type, such as the TextViews, would silently
   * bind the wrong views.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMail, ImageButton imgBtnClose, ImageView imgView, LinearLayout lnLogin,
      LoginButton loginButton, ConstraintLayout mainLayout, RelativeLayout relFacebook,
      RelativeLayout relGoogle, RelativeLayout relResetDevice, TextView tvApple,
      TextView tvCreateAccount, TextView tvFacebook, TextView tvGoogle, TextView tvResetDeviceId,
      TextView tvTerm) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMail = btnMail;
    this.imgBtnClose = imgBtnClose;
    this.imgView = imgView;
    this.lnLogin = lnLogin;
    this.loginButton = loginButton;
    this.mainLayout = mainLayout;
    this.relFacebook = relFacebook;
    this.relGoogle = relGoogle;
    this.relResetDevice = relResetDevice;
    this.tvApple = tvApple;
    this.tvCreateAccount = tvCreateAccount;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvResetDeviceId = tvResetDeviceId;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A null component leaves the choice of binding component to the library's default.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.activity_login maps to a subclass of this type; any
    // other mapping would throw ClassCastException here.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and its
    // layout params are not resolved against any parent.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // This call resolves to ViewDataBinding's protected static bind, which binds an existing view
    // tree for the given layout id rather than inflating a new one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
