/*
 * Declares typed references to the views of fragment_social_selection, plus two variables: a
 * MatchNavigationKeys key and a MatchViewModel. The static factories inflate or bind that layout
 * and return this type. The concrete subclass fills the final view fields through the constructor
 * and implements the abstract setters. getKey and getViewModel return what those setters stored.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;
import com.melvolio.app.social.util.MatchNavigationKeys;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSocialSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final View backLine;

  @NonNull
  public final AppCompatTextView bubbleText;

  @NonNull
  public final FrameLayout bubbleView;

  @NonNull
  public final FrameLayout buttonBox;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView selectionBackground;

  @NonNull
  public final TabLayout selectionTabs;

  @NonNull
  public final ViewPager2 selectionViewPager;

  @NonNull
  public final ConstraintLayout socialSelectionView;

  /**
   * Protected so the concrete setKey can write it; it is null until a key is set.
   */
  protected MatchNavigationKeys mKey;

  protected MatchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * package passes 0. Each view arrives already cast and is assigned exactly once, which is why
   * the fields can be final.
   */
  public FragmentSocialSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButton, View backLine, AppCompatTextView bubbleText, FrameLayout bubbleView,
      FrameLayout buttonBox, AppCompatButton continueButton, View line, ImageView selectionBackground,
      TabLayout selectionTabs, ViewPager2 selectionViewPager, ConstraintLayout socialSelectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backLine = backLine;
    this.bubbleText = bubbleText;
    this.bubbleView = bubbleView;
    this.buttonBox = buttonBox;
    this.continueButton = continueButton;
    this.line = line;
    this.selectionBackground = selectionBackground;
    this.selectionTabs = selectionTabs;
    this.selectionViewPager = selectionViewPager;
    this.socialSelectionView = socialSelectionView;
  }

  /**
   * The concrete class implements this by storing the value in mKey, which getKey returns.
   */
  public abstract void setKey(@Nullable MatchNavigationKeys key);

  @Nullable
  public MatchNavigationKeys getKey() {
    return mKey;
  }

  /**
   * The concrete class stores the model and requests a rebind; its click handlers read the stored
   * model when a click happens.
   */
  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.fragment_social_selection, the layout this
    // binding type describes.
    return ViewDataBinding.<FragmentSocialSelectionBinding>inflateInternal(inflater, R.layout.fragment_social_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSelectionBinding>inflateInternal(inflater, R.layout.fragment_social_selection, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; delegates with a null component.
   */
  public static FragmentSocialSelectionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSocialSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is given this layout's id, and its result is cast to this type.
    return (FragmentSocialSelectionBinding)bind(component, view, R.layout.fragment_social_selection);
  }
}
