/*
 * Defines the binding contract for the message-requests screen. It holds the views from
 * activity_social_requests and two bound variables: an isEmpty flag and a RequestViewModel. The
 * static factories all resolve through ViewDataBinding with this layout's id and the default
 * component when none is given. Setters are abstract, so ActivitySocialRequestsBindingImpl decides
 * which dirty bits each setter raises and how the values reach the views. The getters only return
 * what was last set.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel;

public abstract class ActivitySocialRequestsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView messageRequestRecyclerView;

  @NonNull
  public final TextView messageRequestsTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View topLine;

  /**
   * Holds the last value passed to setIsEmpty; it does not read anything back from the views.
   */
  protected boolean mIsEmpty;

  /**
   * Holds the last view model passed to setViewModel and may be null. The subclass reads its
   * swipeRefreshing LiveData from it.
   */
  protected RequestViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, matching the one LiveData it observes, together
   * with views taken from fixed binding slots.
   */
  public ActivitySocialRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adContainer, ImageView backButton,
      RecyclerView messageRequestRecyclerView, TextView messageRequestsTitle,
      SwipeRefreshLayout swipeRefreshLayout, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.messageRequestRecyclerView = messageRequestRecyclerView;
    this.messageRequestsTitle = messageRequestsTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topLine = topLine;
  }

  public static ActivitySocialRequestsBinding bind(@NonNull View view) {
    // Uses the default component, so callers need no DataBindingComponent of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySocialRequestsBinding)bind(component, view, R.layout.activity_social_requests);
  }

  @NonNull
  public static ActivitySocialRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent reach this call; the cast relies on layout id
    // activity_social_requests producing an ActivitySocialRequestsBinding.
    return (ActivitySocialRequestsBinding)inflateInternal(inflater, R.layout.activity_social_requests, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySocialRequestsBinding)inflateInternal(inflater, R.layout.activity_social_requests, null, false, component);
  }

  /**
   * The implementation stores the value, marks its dirty bit and schedules a rebind, so the view
   * changes on the next executeBindings and not immediately.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Setting null is allowed; on the next rebind the implementation then drops its LiveData
   * observer and the refresh indicator receives false.
   */
  public abstract void setViewModel(@Nullable RequestViewModel viewModel);

  @Nullable
  public RequestViewModel getViewModel() {
    return mViewModel;
  }
}
