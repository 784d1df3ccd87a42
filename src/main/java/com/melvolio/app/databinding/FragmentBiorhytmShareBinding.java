/*
 * Declares the typed handle for the fragment_biorhytm_share layout: five image buttons, a scroll
 * view, a container, title and date text views, and the nested binding of an included biorhythm
 * layout. Fields are set once in the constructor from views the subclass located. The static
 * inflate and bind overloads take either DataBindingUtil's default component or an explicit one.
 * All of them reach ViewDataBinding with this layout id, which creates the concrete subclass.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class FragmentBiorhytmShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgBtnFacebook;

  @NonNull
  public final ImageButton imgBtnInstagram;

  @NonNull
  public final ImageButton imgBtnTwitter;

  @NonNull
  public final ImageButton imgDowload;

  /**
   * Nested binding of the included layout, giving access to its views. The subclass passes null
   * when the include is missing from the tree.
   */
  @NonNull
  public final LayoutBiorhytmBinding incBiorhytmShare;

  @NonNull
  public final LinearLayout lnBiorhtym;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
   */
  public FragmentBiorhytmShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imgBtnClose, ImageButton imgBtnFacebook,
      ImageButton imgBtnInstagram, ImageButton imgBtnTwitter, ImageButton imgDowload,
      LayoutBiorhytmBinding incBiorhytmShare, LinearLayout lnBiorhtym,
      NestedScrollView nestedScrollView2, TextView title, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnClose = imgBtnClose;
    this.imgBtnFacebook = imgBtnFacebook;
    this.imgBtnInstagram = imgBtnInstagram;
    this.imgBtnTwitter = imgBtnTwitter;
    this.imgDowload = imgDowload;
    this.incBiorhytmShare = incBiorhytmShare;
    this.lnBiorhtym = lnBiorhtym;
    this.nestedScrollView2 = nestedScrollView2;
    this.title = title;
    this.tvDate = tvDate;
  }

  @NonNull
  public static FragmentBiorhytmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBiorhytmShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiorhytmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads lead here with the fixed layout id; only the null parent and false
    // attach flag differ in the two-argument form.
    return ViewDataBinding.<FragmentBiorhytmShareBinding>inflateInternal(inflater, R.layout.fragment_biorhytm_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBiorhytmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBiorhytmShareBinding>inflateInternal(inflater, R.layout.fragment_biorhytm_share, null, false, component);
  }

  public static FragmentBiorhytmShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiorhytmShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_biorhytm_share, since the library chooses the
    // binding class from this layout id.
    return (FragmentBiorhytmShareBinding)bind(component, view, R.layout.fragment_biorhytm_share);
  }
}
