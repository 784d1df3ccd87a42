/*
 * Gives typed access to the limit bottom sheet: its root LinearLayout, a title, a description, a
 * submit button and three CircleImageView images. It also holds two variables, a SocialDataManager
 * and a LimitViewModel, each with a getter here and an abstract setter. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.layout_social_bottom_sheet_limit, and the
 * shorter overloads only add DataBindingUtil's default component. The bind overloads wrap an
 * already inflated view. LayoutSocialBottomSheetLimitBindingImpl supplies the setters, wires the
 * clicks to the view model and fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.dialogs.LimitViewModel;
import com.melvolio.app.social.util.SocialDataManager;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class LayoutSocialBottomSheetLimitBinding extends ViewDataBinding {
  /**
   * The three images are CircleImageView from the de.hdodenhof library, found by id and exposed
   * for callers to fill.
   */
  @NonNull
  public final CircleImageView image1;

  @NonNull
  public final CircleImageView image2;

  @NonNull
  public final CircleImageView image3;

  /**
   * The root of the layout: the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final TextView premiumDescription;

  /**
   * The subclass attaches a click listener to this button that calls onBePremium on the current
   * view model.
   */
  @NonNull
  public final AppCompatButton premiumSubmit;

  @NonNull
  public final TextView premiumTitle;

  /**
   * Stored by setDataManager and read by getDataManager.
   */
  protected SocialDataManager mDataManager;

  /**
   * Read at click time by the subclass's listeners, so a model set after binding is still the one
   * that receives clicks.
   */
  protected LimitViewModel mViewModel;

  /**
   * The subclass passes these in the order of its bindings slots 5, 6, 7, 0, 4, 2 and 3, so the
   * argument order must match those casts.
   */
  public LayoutSocialBottomSheetLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView image1, CircleImageView image2, CircleImageView image3,
      LinearLayout limitLayout, TextView premiumDescription, AppCompatButton premiumSubmit,
      TextView premiumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.limitLayout = limitLayout;
    this.premiumDescription = premiumDescription;
    this.premiumSubmit = premiumSubmit;
    this.premiumTitle = premiumTitle;
  }

  /**
   * In LayoutSocialBottomSheetLimitBindingImpl this only stores the value; it marks nothing dirty.
   */
  public abstract void setDataManager(@Nullable SocialDataManager dataManager);

  @Nullable
  public SocialDataManager getDataManager() {
    return mDataManager;
  }

  /**
   * In LayoutSocialBottomSheetLimitBindingImpl this also sets dirty bit 0x2, notifies property 27
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LimitViewModel viewModel);

  @Nullable
  public LimitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSocialBottomSheetLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false keeps the returned root out of the parent until the caller adds
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSocialBottomSheetLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the limit layout and returns the binding created for its root.
    return ViewDataBinding.<LayoutSocialBottomSheetLimitBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialBottomSheetLimitBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_limit, null, false, component);
  }

  public static LayoutSocialBottomSheetLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialBottomSheetLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the limit layout.
    return (LayoutSocialBottomSheetLimitBinding)bind(component, view, R.layout.layout_social_bottom_sheet_limit);
  }
}
