/*
 * Defines the binding for the people banner item layout. It holds that layout's five views, a
 * People variable and a view-model variable, and it provides static factories that inflate or bind
 * item_social_people_banner. The views are assigned once in the constructor and then stay fixed.
 * The setters are abstract, so the concrete subclass controls how a change schedules a redraw.
 * Only the getters are written here.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.home.People;
import com.melvolio.app.social.ui.home.people.PeopleViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSocialPeopleBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView distancePeople;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView profileInfo;

  /**
   * Its avatar is loaded into profileImage. Other data from it is not bound to any view here.
   */
  protected People mPeople;

  /**
   * Receives banner clicks. While it is null, a click does nothing.
   */
  protected PeopleViewModel mViewModel;

  /**
   * Each view comes from the bindings array built by the subclass, which passes 0 for
   * _localFieldCount.
   */
  public ItemSocialPeopleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distancePeople, ConstraintLayout itemLayout,
      LinearLayout linearLayout, ShapeableImageView profileImage, TextView profileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distancePeople = distancePeople;
    this.itemLayout = itemLayout;
    this.linearLayout = linearLayout;
    this.profileImage = profileImage;
    this.profileInfo = profileInfo;
  }

  public abstract void setPeople(@Nullable People people);

  @Nullable
  public People getPeople() {
    return mPeople;
  }

  public abstract void setViewModel(@Nullable PeopleViewModel viewModel);

  @Nullable
  public PeopleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialPeopleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the root's layout params from XML are
    // not resolved.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialPeopleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent given with attachToRoot false lets the root's layout params apply without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialPeopleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout resource is fixed to item_social_people_banner.
    return ViewDataBinding.<ItemSocialPeopleBannerBinding>inflateInternal(inflater, R.layout.item_social_people_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSocialPeopleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialPeopleBannerBinding>inflateInternal(inflater, R.layout.item_social_people_banner, null, false, component);
  }

  public static ItemSocialPeopleBannerBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialPeopleBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view inflated from item_social_people_banner.
    return (ItemSocialPeopleBannerBinding)bind(component, view, R.layout.item_social_people_banner);
  }
}
