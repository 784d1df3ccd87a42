/*
 * Declares the typed handle for the fragment_biorhytm layout, with twelve members: image buttons,
 * an image, a RecyclerView, several containers and text views, plus the nested binding of an
 * included chat-bot banner layout. Its constructor only stores what the subclass located. The
 * static inflate and bind overloads pick a data binding component and delegate to ViewDataBinding,
 * which builds the concrete subclass for this layout id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

public abstract class FragmentBiorhytmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgQuestion;

  /**
   * This is a binding object, not a View: callers reach the banner's own views through it. The
   * subclass passes null when the banner is absent from the inflated tree.
   */
  @NonNull
  public final LayoutChatBotBannerBinding incChatBotBanner;

  @NonNull
  public final LinearLayout layoutBirthChart;

  /**
   * Filled from slot 0 of the bindings array, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChatBotBanner;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout tripleRateBiorhythm;

  @NonNull
  public final TextView tvCreatedAt;

  /**
   * Parameters are ordered by field name, and the subclass fills each from its slot. For example,
   * imgAd comes from slot 11 and imgBtnClose from slot 3.
   */
  public FragmentBiorhytmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAd, ImageButton imgBtnClose, ImageButton imgQuestion,
      LayoutChatBotBannerBinding incChatBotBanner, LinearLayout layoutBirthChart,
      ConstraintLayout mainLayout, ConstraintLayout mainLayout2, RecyclerView recyclerView,
      RelativeLayout rlChatBotBanner, TextView title, RelativeLayout tripleRateBiorhythm,
      TextView tvCreatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd = imgAd;
    this.imgBtnClose = imgBtnClose;
    this.imgQuestion = imgQuestion;
    this.incChatBotBanner = incChatBotBanner;
    this.layoutBirthChart = layoutBirthChart;
    this.mainLayout = mainLayout;
    this.mainLayout2 = mainLayout2;
    this.recyclerView = recyclerView;
    this.rlChatBotBanner = rlChatBotBanner;
    this.title = title;
    this.tripleRateBiorhythm = tripleRateBiorhythm;
    this.tvCreatedAt = tvCreatedAt;
  }

  @NonNull
  public static FragmentBiorhytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBiorhytmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiorhytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type; root and attachToRoot are passed
    // through with their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentBiorhytmBinding>inflateInternal(inflater, R.layout.fragment_biorhytm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBiorhytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBiorhytmBinding>inflateInternal(inflater, R.layout.fragment_biorhytm, null, false, component);
  }

  public static FragmentBiorhytmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiorhytmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_biorhytm, since the library chooses the binding
    // class from this layout id.
    return (FragmentBiorhytmBinding)bind(component, view, R.layout.fragment_biorhytm);
  }
}
