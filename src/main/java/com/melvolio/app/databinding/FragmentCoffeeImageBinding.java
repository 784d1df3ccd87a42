/*
 * Declares typed references for the fragment_coffee_image layout and the static entry points that
 * create them through the data-binding runtime. The views include a camera preview, flash,
 * gallery, photo and continue buttons, three image slots with delete buttons, a gallery list and
 * text labels. Each convenience overload adds DataBindingUtil's default component and forwards to
 * a deprecated overload. That overload passes R.layout.fragment_coffee_image to
 * ViewDataBinding.inflateInternal or bind, and the runtime returns the concrete subclass for that
 * layout id, so this abstract class is never constructed directly. The constructor stores each
 * view once in a final field.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

public abstract class FragmentCoffeeImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageButton btnFlash;

  @NonNull
  public final AppCompatButton btnGallery;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnOneDelete;

  @NonNull
  public final ImageButton imgBtnThridDelete;

  @NonNull
  public final ImageButton imgBtnTwoDelete;

  @NonNull
  public final ImageView imgOnboardingMelvolio;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutPhotonOne;

  @NonNull
  public final RelativeLayout layoutPhotonThree;

  @NonNull
  public final RelativeLayout layoutPhotonTwo;

  /**
   * The subclass fills this from bindings[0], the array entry that mapBindings reserves for the
   * root view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView mlCount;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final PreviewView viewCamera;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass passes views by
   * array position, so reordering parameters here breaks its casts at runtime. _localFieldCount is
   * the number of observable fields the binding tracks, and the subclass passes 0.
   */
  public FragmentCoffeeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatImageButton btnFlash, AppCompatButton btnGallery,
      AppCompatButton btnTakePhoto, ImageView imageViewOne, ImageView imageViewThree,
      ImageView imageViewTwo, ImageButton imgBtnBack, ImageButton imgBtnOneDelete,
      ImageButton imgBtnThridDelete, ImageButton imgBtnTwoDelete, ImageView imgOnboardingMelvolio,
      ConstraintLayout layoutBottom, RelativeLayout layoutPhotonOne,
      RelativeLayout layoutPhotonThree, RelativeLayout layoutPhotonTwo,
      ConstraintLayout mainLayout, TextView mlCount, RecyclerView rvGallery, TextView textViewTitle,
      TextView tvTakePhoto, PreviewView viewCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.imageViewOne = imageViewOne;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnOneDelete = imgBtnOneDelete;
    this.imgBtnThridDelete = imgBtnThridDelete;
    this.imgBtnTwoDelete = imgBtnTwoDelete;
    this.imgOnboardingMelvolio = imgOnboardingMelvolio;
    this.layoutBottom = layoutBottom;
    this.layoutPhotonOne = layoutPhotonOne;
    this.layoutPhotonThree = layoutPhotonThree;
    this.layoutPhotonTwo = layoutPhotonTwo;
    this.mainLayout = mainLayout;
    this.mlCount = mlCount;
    this.rvGallery = rvGallery;
    this.textViewTitle = textViewTitle;
    this.tvTakePhoto = tvTakePhoto;
    this.viewCamera = viewCamera;
  }

  @NonNull
  public static FragmentCoffeeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the app-wide default DataBindingComponent on each call so callers need not pass
    // one. It is null when none was set, and the runtime accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoffeeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply root layout params, so the caller adds the
    // view to a tree later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCoffeeImageBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of inflating a new one. The view must come from
    // fragment_coffee_image, because the runtime matches it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoffeeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding the runtime registers for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<FragmentCoffeeImageBinding>inflateInternal(inflater, R.layout.fragment_coffee_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoffeeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, but with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentCoffeeImageBinding>inflateInternal(inflater, R.layout.fragment_coffee_image, null, false, component);
  }

  @Deprecated
  public static FragmentCoffeeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind(component, view, layoutId) and narrows its general
    // ViewDataBinding result to this type.
    return (FragmentCoffeeImageBinding)bind(component, view, R.layout.fragment_coffee_image);
  }
}
