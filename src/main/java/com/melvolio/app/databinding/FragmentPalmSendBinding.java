/*
 * Declares the view fields of the palm-photo layout, including a camera preview view, for the
 * data-binding library, along with the static ways to obtain an instance. Each non-deprecated
 * entry point reads the default component, discards it, and passes null as the component to a
 * deprecated overload. The deprecated overloads call the library's inflateInternal or bind with
 * this layout's resource ID, and the library creates the concrete binding that fills these fields.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;

public abstract class FragmentPalmSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPalmPreview;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView mlTest;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final PreviewView viewCamera;

  /**
   * Called by the concrete binding with views already located; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public FragmentPalmSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPalmPreview, ImageButton imgBtnBack, ConstraintLayout layoutBottom,
      ConstraintLayout mainLayout, TextView mlTest, TextView textViewTitle, TextView tvTakePhoto,
      PreviewView viewCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPalmPreview = icPalmPreview;
    this.imgBtnBack = imgBtnBack;
    this.layoutBottom = layoutBottom;
    this.mainLayout = mainLayout;
    this.mlTest = mlTest;
    this.textViewTitle = textViewTitle;
    this.tvTakePhoto = tvTakePhoto;
    this.viewCamera = viewCamera;
  }

  @NonNull
  public static FragmentPalmSendBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialized
    DataBindingUtil.getDefaultComponent();
    // The two-argument call resolves to the (inflater, component) overload with a null component,
    // so the layout is inflated with no parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPalmSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // A null component goes to the four-argument overload, which passes parent and attachToParent
    // through unchanged.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPalmSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_palm_send and attaches it to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentPalmSendBinding>inflateInternal(inflater, R.layout.fragment_palm_send, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPalmSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPalmSendBinding>inflateInternal(inflater, R.layout.fragment_palm_send, null, false, component);
  }

  public static FragmentPalmSendBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null component goes to the deprecated overload, which binds view using this layout's ID.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPalmSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, using the fragment_palm_send layout ID.
    return (FragmentPalmSendBinding) bind(component, view, R.layout.fragment_palm_send);
  }
}
