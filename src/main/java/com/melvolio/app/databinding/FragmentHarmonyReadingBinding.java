/*
 * Holds typed references to the views of the fragment_harmony_reading layout, so callers reach
 * them without repeated lookups. Instances come only from inflate or bind. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind finds each required child by ID,
 * wraps the two included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. The root must be a CoordinatorLayout, and that one object serves as both
 * getRoot() and clHarmonyReading. A missing child stops binding with a NullPointerException that
 * names the missing ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances never change: every field is final and set once by the private constructor. The fields
 * keep pointing at the views found during bind, even if the view tree is later rearranged.
 */
public final class FragmentHarmonyReadingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the same root object for both this
   * field and clHarmonyReading, so the two always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field shares its name with its type. Java tells them apart by context, so in type
   * positions such as the casts in bind the name still means the AppBarLayout class.
   */
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final CoordinatorLayout clHarmonyReading;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final ImageView imgBackgroundHarmony;

  @NonNull
  public final ImageView imgCloseHarmony;

  @NonNull
  public final ImageView imgFriendSignRead;

  @NonNull
  public final ImageView imgHeartHarmonyRead;

  @NonNull
  public final ImageView imgShareHarmony;

  @NonNull
  public final ImageView imgYourSignRead;

  /**
   * Holds a binding for the included layout rather than a raw View, so the included layout's
   * children are reached through this object. It is built by LayoutChatBotBannerBinding.bind
   * inside bind here.
   */
  @NonNull
  public final LayoutChatBotBannerBinding incChatBotBanner;

  @NonNull
  public final NestedScrollView nestedScrollHarmony;

  /**
   * Like incChatBotBanner, this is the binding of an included layout, built by
   * HarmonyReadProgressLayoutBinding.bind during bind rather than a direct view reference.
   */
  @NonNull
  public final HarmonyReadProgressLayoutBinding readProgressLayout;

  @NonNull
  public final RelativeLayout rlCompatibilityRate;

  @NonNull
  public final RelativeLayout rlRemindingDesc;

  @NonNull
  public final TextView tvFriendNameRead;

  @NonNull
  public final TextView tvFriendSignNameRead;

  @NonNull
  public final TextView tvPremiumDescription;

  @NonNull
  public final TextView tvTitleHarmony;

  @NonNull
  public final TextView tvYourNameRead;

  @NonNull
  public final TextView tvYourSignNameRead;

  /**
   * Private, so the only way to get an instance is through bind, where every argument has already
   * passed its null check. Arguments arrive in the same order as the fields are declared.
   */
  private FragmentHarmonyReadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout AppBarLayout, @NonNull CoordinatorLayout clHarmonyReading,
      @NonNull CollapsingToolbarLayout collapsingToolBar, @NonNull ImageView imgBackgroundHarmony,
      @NonNull ImageView imgCloseHarmony, @NonNull ImageView imgFriendSignRead,
      @NonNull ImageView imgHeartHarmonyRead, @NonNull ImageView imgShareHarmony,
      @NonNull ImageView imgYourSignRead, @NonNull LayoutChatBotBannerBinding incChatBotBanner,
      @NonNull NestedScrollView nestedScrollHarmony,
      @NonNull HarmonyReadProgressLayoutBinding readProgressLayout,
      @NonNull RelativeLayout rlCompatibilityRate, @NonNull RelativeLayout rlRemindingDesc,
      @NonNull TextView tvFriendNameRead, @NonNull TextView tvFriendSignNameRead,
      @NonNull TextView tvPremiumDescription, @NonNull TextView tvTitleHarmony,
      @NonNull TextView tvYourNameRead, @NonNull TextView tvYourSignNameRead) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.clHarmonyReading = clHarmonyReading;
    this.collapsingToolBar = collapsingToolBar;
    this.imgBackgroundHarmony = imgBackgroundHarmony;
    this.imgCloseHarmony = imgCloseHarmony;
    this.imgFriendSignRead = imgFriendSignRead;
    this.imgHeartHarmonyRead = imgHeartHarmonyRead;
    this.imgShareHarmony = imgShareHarmony;
    this.imgYourSignRead = imgYourSignRead;
    this.incChatBotBanner = incChatBotBanner;
    this.nestedScrollHarmony = nestedScrollHarmony;
    this.readProgressLayout = readProgressLayout;
    this.rlCompatibilityRate = rlCompatibilityRate;
    this.rlRemindingDesc = rlRemindingDesc;
    this.tvFriendNameRead = tvFriendNameRead;
    this.tvFriendSignNameRead = tvFriendSignNameRead;
    this.tvPremiumDescription = tvPremiumDescription;
    this.tvTitleHarmony = tvTitleHarmony;
    this.tvYourNameRead = tvYourNameRead;
    this.tvYourSignNameRead = tvYourSignNameRead;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHarmonyReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no layout params from
    // a parent, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHarmonyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. Passing parent still lets
    // the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_harmony_reading, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHarmonyReadingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup returned null.
    int id;
    // Every lookup in this block follows one pattern: set id, search the root's subtree, and break
    // out on null. Only a full pass reaches the return; any break falls through to the exception
    // after the block.
    missingId: {
      id = R.id.AppBarLayout;
      // If a view with this ID exists but is not an AppBarLayout, the cast throws
      // ClassCastException rather than the missing-view NullPointerException.
      AppBarLayout AppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      // Not looked up: the root itself is reused here. A root that is not a CoordinatorLayout
      // throws ClassCastException at this point, after the AppBarLayout check has already passed.
      CoordinatorLayout clHarmonyReading = (CoordinatorLayout) rootView;

      id = R.id.collapsingToolBar;
      CollapsingToolbarLayout collapsingToolBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.imgBackgroundHarmony;
      ImageView imgBackgroundHarmony = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundHarmony == null) {
        break missingId;
      }

      id = R.id.imgCloseHarmony;
      ImageView imgCloseHarmony = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseHarmony == null) {
        break missingId;
      }

      id = R.id.imgFriendSignRead;
      ImageView imgFriendSignRead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFriendSignRead == null) {
        break missingId;
      }

      id = R.id.imgHeartHarmonyRead;
      ImageView imgHeartHarmonyRead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeartHarmonyRead == null) {
        break missingId;
      }

      id = R.id.imgShareHarmony;
      ImageView imgShareHarmony = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareHarmony == null) {
        break missingId;
      }

      id = R.id.imgYourSignRead;
      ImageView imgYourSignRead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgYourSignRead == null) {
        break missingId;
      }

      id = R.id.incChatBotBanner;
      // Found as a plain View, since only its presence is checked here. The type and contents of
      // the included layout are left to LayoutChatBotBannerBinding.
      View incChatBotBanner = ViewBindings.findChildViewById(rootView, id);
      if (incChatBotBanner == null) {
        break missingId;
      }
      // Hands the included layout's inner lookups to LayoutChatBotBannerBinding.bind. Any
      // exception from that call propagates directly and does not pass through the missingId
      // block.
      LayoutChatBotBannerBinding binding_incChatBotBanner = LayoutChatBotBannerBinding.bind(incChatBotBanner);

      id = R.id.nestedScrollHarmony;
      NestedScrollView nestedScrollHarmony = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollHarmony == null) {
        break missingId;
      }

      id = R.id.readProgressLayout;
      View readProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (readProgressLayout == null) {
        break missingId;
      }
      // Same two-step handling as incChatBotBanner: check the include's root here, then let
      // HarmonyReadProgressLayoutBinding.bind handle its children.
      HarmonyReadProgressLayoutBinding binding_readProgressLayout = HarmonyReadProgressLayoutBinding.bind(readProgressLayout);

      id = R.id.rlCompatibilityRate;
      RelativeLayout rlCompatibilityRate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCompatibilityRate == null) {
        break missingId;
      }

      id = R.id.rlRemindingDesc;
      RelativeLayout rlRemindingDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRemindingDesc == null) {
        break missingId;
      }

      id = R.id.tvFriendNameRead;
      TextView tvFriendNameRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNameRead == null) {
        break missingId;
      }

      id = R.id.tvFriendSignNameRead;
      TextView tvFriendSignNameRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSignNameRead == null) {
        break missingId;
      }

      id = R.id.tvPremiumDescription;
      TextView tvPremiumDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleHarmony;
      TextView tvTitleHarmony = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHarmony == null) {
        break missingId;
      }

      id = R.id.tvYourNameRead;
      TextView tvYourNameRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourNameRead == null) {
        break missingId;
      }

      id = R.id.tvYourSignNameRead;
      TextView tvYourSignNameRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourSignNameRead == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. This cast cannot fail, because the
      // same cast already succeeded for clHarmonyReading.
      return new FragmentHarmonyReadingBinding((CoordinatorLayout) rootView, AppBarLayout,
          clHarmonyReading, collapsingToolBar, imgBackgroundHarmony, imgCloseHarmony,
          imgFriendSignRead, imgHeartHarmonyRead, imgShareHarmony, imgYourSignRead,
          binding_incChatBotBanner, nestedScrollHarmony, binding_readProgressLayout,
          rlCompatibilityRate, rlRemindingDesc, tvFriendNameRead, tvFriendSignNameRead,
          tvPremiumDescription, tvTitleHarmony, tvYourNameRead, tvYourSignNameRead);
    }
    // Example: if only imgCloseHarmony is absent, the AppBarLayout, collapsingToolBar and
    // imgBackgroundHarmony lookups pass. The imgCloseHarmony lookup then breaks with id set to
    // R.id.imgCloseHarmony. getResourceName turns that ID into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
