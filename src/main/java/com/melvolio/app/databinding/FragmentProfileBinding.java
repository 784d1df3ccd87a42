/*
 * Gives typed, final references to the views of the fragment_profile layout, obtained by inflating
 * the layout or attaching to an existing tree. Besides plain views such as the header buttons,
 * name texts, a RecyclerView, an ad container and a Lottie animation, three included layouts are
 * exposed as binding objects of their own. Their children are therefore reached in two steps.
 * Every inflate and bind overload hands this layout's resource id to a ViewDataBinding helper, and
 * FragmentProfileBindingImpl supplies the views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView changeAccount;

  /**
   * CircleImageView is the third-party image view that draws its picture inside a circle.
   */
  @NonNull
  public final CircleImageView circleImageProfile;

  @NonNull
  public final RecyclerView creditRecyclerView;

  @NonNull
  public final ImageView imageViewDiamondProfile;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnEdit;

  @NonNull
  public final ImageButton imgBtnSettings;

  @NonNull
  public final ImageView imgUserLevel;

  /**
   * Binding of an included layout; the subclass builds it by binding the include's root view after
   * the tree has been mapped.
   */
  @NonNull
  public final LayoutProfileDetailBinding incProfileDetail;

  /**
   * Unlike the other two includes, this binding is created by the include mechanism and registered
   * as a contained binding. It is therefore invalidated, rebound and given a lifecycle owner
   * together with this one.
   */
  @NonNull
  public final IncludeLayoutProfilePremiumBinding incProfilePremium;

  @NonNull
  public final LayoutProfileStatsBinding incProfileStats;

  @NonNull
  public final LinearLayout lnProfileInfo;

  @NonNull
  public final LottieAnimationView lottieCoinDropProfile;

  /**
   * The layout's root view, the same view that getRoot returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayoutProfile;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortName;

  /**
   * Takes the eighteen references in alphabetical field order, which differs from slot order in
   * the subclass; the root, slot 0 there, arrives fifteenth here as mainLayoutProfile.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adContainer, TextView changeAccount, CircleImageView circleImageProfile, RecyclerView creditRecyclerView, ImageView imageViewDiamondProfile, ImageButton imgBtnBack, ImageButton imgBtnEdit, ImageButton imgBtnSettings, ImageView imgUserLevel, LayoutProfileDetailBinding incProfileDetail, IncludeLayoutProfilePremiumBinding incProfilePremium, LayoutProfileStatsBinding incProfileStats, LinearLayout lnProfileInfo, LottieAnimationView lottieCoinDropProfile, androidx.constraintlayout.widget.ConstraintLayout mainLayoutProfile, TextView tvCategories, TextView tvName, TextView tvShortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.changeAccount = changeAccount;
    this.circleImageProfile = circleImageProfile;
    this.creditRecyclerView = creditRecyclerView;
    this.imageViewDiamondProfile = imageViewDiamondProfile;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnEdit = imgBtnEdit;
    this.imgBtnSettings = imgBtnSettings;
    this.imgUserLevel = imgUserLevel;
    this.incProfileDetail = incProfileDetail;
    this.incProfilePremium = incProfilePremium;
    this.incProfileStats = incProfileStats;
    this.lnProfileInfo = lnProfileInfo;
    this.lottieCoinDropProfile = lottieCoinDropProfile;
    this.mainLayoutProfile = mainLayoutProfile;
    this.tvCategories = tvCategories;
    this.tvName = tvName;
    this.tvShortName = tvShortName;
  }

  /**
   * Uses the default binding component, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_profile.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
