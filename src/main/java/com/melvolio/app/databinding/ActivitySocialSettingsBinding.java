/*
 * Defines the binding contract for the social settings screen. It exposes the views of
 * activity_social_settings, including the back button, account action buttons, membership section,
 * four switches with their labels, and the purchase button. Two bound variables are held: a
 * UserSettings value and a SocialSettingsViewModel. The static bind and inflate overloads all
 * resolve through ViewDataBinding with this layout's id, using the default component when none is
 * given, and cast to this abstract type. The setters are abstract, so an implementing subclass
 * decides how the variables reach the views; the getters return only the values last stored.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.user.UserSettings;
import com.melvolio.app.social.ui.settings.SocialSettingsViewModel;

public abstract class ActivitySocialSettingsBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null; each is fixed once by the constructor from
   * the inflated layout and never reassigned.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout btnBlockedAccounts;

  @NonNull
  public final AppCompatButton btnBuySocial;

  @NonNull
  public final FrameLayout btnCommunityRules;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final TextView btnLogoutProfile;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView freeSocialMemberLogo;

  @NonNull
  public final AppCompatImageView imgSocialPlus;

  @NonNull
  public final ConstraintLayout llSwitch;

  @NonNull
  public final ConstraintLayout memberSection;

  @NonNull
  public final RelativeLayout rel0;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final AppCompatImageView socialMemberLogo;

  @NonNull
  public final TextView socialSettingsTitle;

  /**
   * The four SwitchCompat fields are paired with the TextView labels declared further down
   * (tvHideSocialForEveryone and the others), in the same order.
   */
  @NonNull
  public final SwitchCompat switchHideSocialForEveryone;

  @NonNull
  public final SwitchCompat switchHideSocialForFriends;

  @NonNull
  public final SwitchCompat switchShowMessageNotification;

  @NonNull
  public final SwitchCompat switchShowMessageRequest;

  @NonNull
  public final TextView tvBtnBuySocial;

  @NonNull
  public final TextView tvClassic;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvHideSocialForEveryone;

  @NonNull
  public final TextView tvHideSocialForFriends;

  @NonNull
  public final TextView tvShowMessageNotification;

  @NonNull
  public final TextView tvShowMessageRequest;

  /**
   * Holds the last value given to setSettingsSwitch; it stays null until a value is set.
   */
  protected UserSettings mSettingsSwitch;

  /**
   * Holds the last view model given to setViewModel; null is permitted.
   */
  protected SocialSettingsViewModel mViewModel;

  /**
   * The view arguments are assigned to the fields in the same order they are listed, so a subclass
   * must pass them in exactly this order; swapping two views of the same type would compile but
   * bind the wrong view.
   */
  public ActivitySocialSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout btnBlockedAccounts,
      AppCompatButton btnBuySocial, FrameLayout btnCommunityRules, TextView btnDeleteAccount,
      TextView btnLogoutProfile, View divider, AppCompatImageView freeSocialMemberLogo,
      AppCompatImageView imgSocialPlus, ConstraintLayout llSwitch, ConstraintLayout memberSection,
      RelativeLayout rel0, RelativeLayout rel1, RelativeLayout rel2, RelativeLayout rel3,
      AppCompatImageView socialMemberLogo, TextView socialSettingsTitle,
      SwitchCompat switchHideSocialForEveryone, SwitchCompat switchHideSocialForFriends,
      SwitchCompat switchShowMessageNotification, SwitchCompat switchShowMessageRequest,
      TextView tvBtnBuySocial, TextView tvClassic, TextView tvExpireDate, TextView tvExplain,
      TextView tvHideSocialForEveryone, TextView tvHideSocialForFriends,
      TextView tvShowMessageNotification, TextView tvShowMessageRequest) {
    // The base constructor receives the root and the count of observed fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnBlockedAccounts = btnBlockedAccounts;
    this.btnBuySocial = btnBuySocial;
    this.btnCommunityRules = btnCommunityRules;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLogoutProfile = btnLogoutProfile;
    this.divider = divider;
    this.freeSocialMemberLogo = freeSocialMemberLogo;
    this.imgSocialPlus = imgSocialPlus;
    this.llSwitch = llSwitch;
    this.memberSection = memberSection;
    this.rel0 = rel0;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.socialMemberLogo = socialMemberLogo;
    this.socialSettingsTitle = socialSettingsTitle;
    this.switchHideSocialForEveryone = switchHideSocialForEveryone;
    this.switchHideSocialForFriends = switchHideSocialForFriends;
    this.switchShowMessageNotification = switchShowMessageNotification;
    this.switchShowMessageRequest = switchShowMessageRequest;
    this.tvBtnBuySocial = tvBtnBuySocial;
    this.tvClassic = tvClassic;
    this.tvExpireDate = tvExpireDate;
    this.tvExplain = tvExplain;
    this.tvHideSocialForEveryone = tvHideSocialForEveryone;
    this.tvHideSocialForFriends = tvHideSocialForFriends;
    this.tvShowMessageNotification = tvShowMessageNotification;
    this.tvShowMessageRequest = tvShowMessageRequest;
  }

  public static ActivitySocialSettingsBinding bind(@NonNull View view) {
    // Uses the default component, so a plain activity can bind without supplying its own
    // DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on layout id activity_social_settings resolving to an
    // ActivitySocialSettingsBinding; a view from any other layout would not produce this type.
    return (ActivitySocialSettingsBinding)bind(component, view, R.layout.activity_social_settings);
  }

  @NonNull
  public static ActivitySocialSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which inflates with no
    // parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so a true value adds the inflated view to root, and root
    // then must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads with a parent reach this call, which is the single place where the
    // layout id is applied for inflation.
    return (ActivitySocialSettingsBinding)inflateInternal(inflater, R.layout.activity_social_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return (ActivitySocialSettingsBinding)inflateInternal(inflater, R.layout.activity_social_settings, null, false, component);
  }

  /**
   * The implementation is expected to store the value in mSettingsSwitch, because
   * getSettingsSwitch reads only that field.
   */
  public abstract void setSettingsSwitch(@Nullable UserSettings settingsSwitch);

  @Nullable
  public UserSettings getSettingsSwitch() {
    return mSettingsSwitch;
  }

  /**
   * The implementation is expected to store the value in mViewModel, because getViewModel reads
   * only that field.
   */
  public abstract void setViewModel(@Nullable SocialSettingsViewModel viewModel);

  @Nullable
  public SocialSettingsViewModel getViewModel() {
    return mViewModel;
  }
}
