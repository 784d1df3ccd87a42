/*
 * Gives typed access to the social "what's new" layout: ten named views, among them a close
 * button, a premium switch and a done button, plus a WhatsNewViewModel slot. The static inflate
 * and bind overloads either inflate R.layout.activity_social_whats_new or attach to an existing
 * view, using DataBindingUtil's default component when none is given. A concrete subclass has to
 * supply setViewModel, and getViewModel returns whatever that subclass last stored in mViewModel.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel;

public abstract class ActivitySocialWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomPriceTv;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View dividerLayoutHighlight;

  @NonNull
  public final ConstraintLayout layoutHighlight;

  @NonNull
  public final ImageView socialHeader;

  @NonNull
  public final SwitchCompat switchOpeningPremium;

  @NonNull
  public final AppCompatTextView textUpperButton;

  @NonNull
  public final AppCompatButton whatsNewDoneButton;

  @NonNull
  public final View whatsNewLine;

  @NonNull
  public final TextView whatsNewMainTitle;

  /**
   * This field is protected so that the concrete binding can assign it in setViewModel; it stays
   * null until a model is set.
   */
  protected WhatsNewViewModel mViewModel;

  /**
   * The parameters arrive already cast to their view types, and their order must match the order
   * in which the concrete subclass passes its mapped views.
   */
  public ActivitySocialWhatsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bottomPriceTv, ImageView closeButton,
      View dividerLayoutHighlight, ConstraintLayout layoutHighlight, ImageView socialHeader,
      SwitchCompat switchOpeningPremium, AppCompatTextView textUpperButton,
      AppCompatButton whatsNewDoneButton, View whatsNewLine, TextView whatsNewMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPriceTv = bottomPriceTv;
    this.closeButton = closeButton;
    this.dividerLayoutHighlight = dividerLayoutHighlight;
    this.layoutHighlight = layoutHighlight;
    this.socialHeader = socialHeader;
    this.switchOpeningPremium = switchOpeningPremium;
    this.textUpperButton = textUpperButton;
    this.whatsNewDoneButton = whatsNewDoneButton;
    this.whatsNewLine = whatsNewLine;
    this.whatsNewMainTitle = whatsNewMainTitle;
  }

  @NonNull
  public static ActivitySocialWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is inflated against root but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id of activity_social_whats_new, so the returned object always binds that
    // layout.
    return ViewDataBinding.<ActivitySocialWhatsNewBinding>inflateInternal(inflater, R.layout.activity_social_whats_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialWhatsNewBinding>inflateInternal(inflater, R.layout.activity_social_whats_new, null, false, component);
  }

  /**
   * Expects a view inflated from activity_social_whats_new; the result of the base bind call is
   * cast to this type.
   */
  public static ActivitySocialWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialWhatsNewBinding)bind(component, view, R.layout.activity_social_whats_new);
  }

  @Nullable
  public WhatsNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model in mViewModel, and the base class gives no default behaviour
   * for this method.
   */
  public abstract void setViewModel(@Nullable WhatsNewViewModel viewModel);
}
