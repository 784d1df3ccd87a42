/*
 * Gives typed, final references to the views of the fragment_list_favorite layout. You get them
 * either by inflating the layout anew or by attaching to a view tree already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with this layout's
 * resource id, and FragmentListFavoriteBindingImpl finds the views and hands them to the protected
 * constructor.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melvolio.app.R;

public abstract class FragmentListFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoriteRecyclerView;

  /**
   * The included empty-state layout is held as its own binding object, so its child views are
   * reached through this field rather than directly.
   */
  @NonNull
  public final LayoutFavoriteEmptyBinding incFavoriteEmpty;

  @NonNull
  public final LinearLayout layoutEmptyFavorite;

  @NonNull
  public final TextView tvFavoritesSnack;

  /**
   * Callers must pass the views in this parameter order; the fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected FragmentListFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView favoriteRecyclerView, LayoutFavoriteEmptyBinding incFavoriteEmpty, LinearLayout layoutEmptyFavorite, TextView tvFavoritesSnack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.incFavoriteEmpty = incFavoriteEmpty;
    this.layoutEmptyFavorite = layoutEmptyFavorite;
    this.tvFavoritesSnack = tvFavoritesSnack;
  }

  /**
   * Falls back to the process-wide default binding component, which is null unless one was
   * registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListFavoriteBinding>inflateInternal(inflater, R.layout.fragment_list_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout params from a
   * container and is left for the caller to add.
   */
  @NonNull
  @Deprecated
  public static FragmentListFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentListFavoriteBinding>inflateInternal(inflater, R.layout.fragment_list_favorite, null, false, component);
  }

  /**
   * Used when the view tree already exists, for example a root view inflated elsewhere from
   * fragment_list_favorite.
   */
  public static FragmentListFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListFavoriteBinding)bind(component, view, R.layout.fragment_list_favorite);
  }
}
