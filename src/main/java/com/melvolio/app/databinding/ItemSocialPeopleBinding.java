/*
 * Holds typed references to the five views of the item_social_people layout, plus the People and
 * PeopleViewModel values bound to them. Static factories either inflate that layout or attach to
 * an existing view. The overloads without a component pass the default component on to the
 * overload that calls inflateInternal or the inherited bind with this layout id. The subclass
 * supplies the setters, which store a value and schedule a refresh of the views.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.home.People;
import com.melvolio.app.social.ui.home.people.PeopleViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSocialPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView distancePeople;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView profileInfo;

  @NonNull
  public final TextView userName;

  /**
   * Written only by the subclass setter; the getter returns the value last set, or null before any
   * set.
   */
  protected People mPeople;

  protected PeopleViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree, and the subclass passes them by position,
   * so the parameter order must match the slots it reads from its bindings array.
   */
  public ItemSocialPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distancePeople, ConstraintLayout itemLayout, ShapeableImageView profileImage,
      TextView profileInfo, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distancePeople = distancePeople;
    this.itemLayout = itemLayout;
    this.profileImage = profileImage;
    this.profileInfo = profileInfo;
    this.userName = userName;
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

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ItemSocialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSocialPeopleBinding)inflateInternal(inflater, R.layout.item_social_people, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSocialPeopleBinding)inflateInternal(inflater, R.layout.item_social_people, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ItemSocialPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSocialPeopleBinding)bind(component, view, R.layout.item_social_people);
  }
}
