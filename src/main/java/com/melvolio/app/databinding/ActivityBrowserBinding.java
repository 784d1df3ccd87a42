package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for a layout resource.
 *
 * <p>This class provides direct access to views and associated information for the layout resource
 * {@code R.layout.activity_browser}.
 */
public final class ActivityBrowserBinding {
  /**
   * The same RelativeLayout as activityBrowser: bind stores the inflated root view in both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout resource itself.
   */
  @NonNull
  public final RelativeLayout activityBrowser;

  @NonNull
  public final WebView webView;

  private ActivityBrowserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityBrowser,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityBrowser = activityBrowser;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link ActivityBrowserBinding} instance.
   *
   * <p>The resource needs to be inflated before binding. Call this overload to inflate a layout
   * resource into an empty root, or use {@link #bind(View)} if new content has already been
   * inflated into the root.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @param root The container for the inflated view; has no effect on binding.
   * @param attachToRoot Attach the resource to the container immediately.
   *
   * @return The resulting binding object.
   */
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, not the
    // container. The root argument only supplies layout parameters; attaching happens below.
    View view = inflater.inflate(R.layout.activity_browser, root, false);
    // When attachToRoot is true, root must not be null, or root.addView throws
    // NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated view to a new {@link ActivityBrowserBinding} instance.
   *
   * <p>The root element of the supplied view hierarchy is required to have one or more
   * child elements matching the binding fields.
   *
   * @param view The root view of an inflated layout resource.
   *
   * @return The resulting binding object.
   */
  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View view) {
    // Throws ClassCastException unless the given view is the RelativeLayout at the root of
    // activity_browser.
    RelativeLayout activityBrowser = (RelativeLayout) view;

    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
    // The WebView is required. A missing R.id.webView fails at once with its resource name, so the
    // field is never null.
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          view.getResources().getResourceName(R.id.webView)));
    }

    return new ActivityBrowserBinding((RelativeLayout) view, activityBrowser, webView);
  }
}
