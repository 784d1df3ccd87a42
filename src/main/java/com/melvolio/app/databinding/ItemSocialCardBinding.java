/*
 * Declares the data-binding contract for a match card: an image, a tag text, a title text and a
 * plain View named filter, with a Card and a MatchViewModel as variables. The setters are abstract
 * and left to the concrete binding for this layout, while the getters return the stored fields.
 * The inflate and bind overloads all end in ViewDataBinding calls keyed by the item_social_card
 * layout id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.home.Card;
import com.melvolio.app.social.ui.home.match.MatchViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSocialCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cardImageView;

  @NonNull
  public final TextView cardTag;

  @NonNull
  public final TextView cardTitle;

  /**
   * Typed only as View, so the layout can use any view class for it without changing this field.
   */
  @NonNull
  public final View filter;

  /**
   * Set only through the subclass's setCard, and null until a card is bound.
   */
  protected Card mCard;

  protected MatchViewModel mViewModel;

  public ItemSocialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cardImageView, TextView cardTag, TextView cardTitle, View filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImageView = cardImageView;
    this.cardTag = cardTag;
    this.cardTitle = cardTitle;
    this.filter = filter;
  }

  /**
   * Implementations are expected to store the card in mCard and schedule a rebind, so the bound
   * views follow the new value.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload with the default component. A null parent and no
    // attachment are used, so the result is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding class registered for it, typed
    // as this abstract base.
    return ViewDataBinding.<ItemSocialCardBinding>inflateInternal(inflater, R.layout.item_social_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSocialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialCardBinding>inflateInternal(inflater, R.layout.item_social_card, parent, attachToParent, component);
  }

  public static ItemSocialCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was inflated from a layout whose binding is not a
    // subclass of this type.
    return (ItemSocialCardBinding)bind(component, view, R.layout.item_social_card);
  }
}
