/*
 * Holds the three views of the fragment_social_visitors layout, which has no binding variables,
 * and offers inflate and bind entry points for it. The shorter overloads fill in DataBindingUtil's
 * default component and forward to deprecated ones that call the library's inflateInternal or bind
 * with this layout's id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSocialVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView socialLikesVisitorsText;

  @NonNull
  public final TextView socialLikesVisitorsTitle;

  /**
   * Stores the views as passed, unchecked, after handing _localFieldCount to the library.
   */
  public FragmentSocialVisitorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, TextView socialLikesVisitorsText,
      TextView socialLikesVisitorsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.socialLikesVisitorsText = socialLikesVisitorsText;
    this.socialLikesVisitorsTitle = socialLikesVisitorsTitle;
  }

  @NonNull
  public static FragmentSocialVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the last overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSocialVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSocialVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialVisitorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind result for this layout id is cast to this type.
    return (FragmentSocialVisitorsBinding)bind(component, view, R.layout.fragment_social_visitors);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialVisitorsBinding>inflateInternal(inflater, R.layout.fragment_social_visitors, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<FragmentSocialVisitorsBinding>inflateInternal(inflater, R.layout.fragment_social_visitors, null, false, component);
  }
}
