/*
 * Gives typed, final references to the views of the fragment_list_inbox layout, the root
 * ConstraintLayout among them. You get them either by inflating the layout or by attaching to a
 * tree already inflated from it. Each inflate and bind overload hands this layout's resource id to
 * a ViewDataBinding helper, and FragmentListInboxBindingImpl supplies the views through the
 * protected constructor.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melvolio.app.R;

public abstract class FragmentListInboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inboxRecyclerView;

  /**
   * The included empty-state layout is held as its own binding, so its children are reached
   * through it.
   */
  @NonNull
  public final LayoutInboxEmptyBinding incInboxEmpty;

  @NonNull
  public final LinearLayout layoutEmptyInbox;

  /**
   * Holds the layout's root view, the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  protected FragmentListInboxBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView inboxRecyclerView, LayoutInboxEmptyBinding incInboxEmpty, LinearLayout layoutEmptyInbox, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxRecyclerView = inboxRecyclerView;
    this.incInboxEmpty = incInboxEmpty;
    this.layoutEmptyInbox = layoutEmptyInbox;
    this.mainLayout = mainLayout;
  }

  /**
   * Uses the default binding component, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentListInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListInboxBinding>inflateInternal(inflater, R.layout.fragment_list_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the caller adds the returned root to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentListInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentListInboxBinding>inflateInternal(inflater, R.layout.fragment_list_inbox, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_list_inbox.
   */
  public static FragmentListInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListInboxBinding)bind(component, view, R.layout.fragment_list_inbox);
  }
}
