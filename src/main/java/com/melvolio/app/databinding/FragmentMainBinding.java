/*
 * Holds typed references to the main screen layout's views, each located once so callers need no
 * repeated lookups. The inflate overloads build the view tree from R.layout.fragment_main and pass
 * its root to bind. bind looks up each required child in a fixed order and either constructs the
 * holder or throws, naming the first id it could not find. The root is kept twice: as the private
 * rootView returned by getRoot, and as the public mainActivityLayout field, and both hold the same
 * object. All fields are final and are set only by the private constructor.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;
import com.melvolio.app.ui.custom.MyBottomNavigationView;
import com.melvolio.app.ui.custom.MyConstraitLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainBinding {
  @NonNull
  private final MyConstraitLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final MyBottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final CircleImageView imageBtnAccount;

  @NonNull
  public final ImageView imageBtnCredit;

  @NonNull
  public final ImageView imageViewDiamond;

  @NonNull
  public final ImageView imgViewHeader;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout linearLayoutCreditCount;

  @NonNull
  public final LottieAnimationView lottieCoinDrop;

  @NonNull
  public final LottieAnimationView lottieViewGold;

  @NonNull
  public final MyConstraitLayout mainActivityLayout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlLottieGold;

  @NonNull
  public final TextView tvCreditCount;

  @NonNull
  public final TextView tvShortNameMain;

  private FragmentMainBinding(@NonNull MyConstraitLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull MyBottomNavigationView bottomNavigationView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull CircleImageView imageBtnAccount, @NonNull ImageView imageBtnCredit,
      @NonNull ImageView imageViewDiamond, @NonNull ImageView imgViewHeader,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout linearLayoutCreditCount,
      @NonNull LottieAnimationView lottieCoinDrop, @NonNull LottieAnimationView lottieViewGold,
      @NonNull MyConstraitLayout mainActivityLayout, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlLottieGold, @NonNull TextView tvCreditCount,
      @NonNull TextView tvShortNameMain) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.fragmentContainerView = fragmentContainerView;
    this.imageBtnAccount = imageBtnAccount;
    this.imageBtnCredit = imageBtnCredit;
    this.imageViewDiamond = imageViewDiamond;
    this.imgViewHeader = imgViewHeader;
    this.layoutHeader = layoutHeader;
    this.linearLayoutCreditCount = linearLayoutCreditCount;
    this.lottieCoinDrop = lottieCoinDrop;
    this.lottieViewGold = lottieViewGold;
    this.mainActivityLayout = mainActivityLayout;
    this.rlAccount = rlAccount;
    this.rlLottieGold = rlLottieGold;
    this.tvCreditCount = tvCreditCount;
    this.tvShortNameMain = tvShortNameMain;
  }

  @NonNull
  public MyConstraitLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asks to attach. The parent only supplies layout
    // params, the attaching happens below with addView, and bind then runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path
    // after it, with id still holding the view that failed.
    missingId: {
      id = R.id.adContainer;
      // Each cast assumes the layout declares this view with a compatible class; a different class
      // throws ClassCastException rather than reaching the null check.
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      MyBottomNavigationView bottomNavigationView = (MyBottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.bottomNavigationView);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragmentContainerView);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imageBtnAccount;
      CircleImageView imageBtnAccount = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.imageBtnAccount);
      if (imageBtnAccount == null) {
        break missingId;
      }

      id = R.id.imageBtnCredit;
      ImageView imageBtnCredit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageBtnCredit);
      if (imageBtnCredit == null) {
        break missingId;
      }

      id = R.id.imageViewDiamond;
      ImageView imageViewDiamond = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewDiamond);
      if (imageViewDiamond == null) {
        break missingId;
      }

      id = R.id.imgViewHeader;
      ImageView imgViewHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewHeader);
      if (imgViewHeader == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutCreditCount;
      LinearLayout linearLayoutCreditCount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayoutCreditCount);
      if (linearLayoutCreditCount == null) {
        break missingId;
      }

      id = R.id.lottieCoinDrop;
      LottieAnimationView lottieCoinDrop = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieCoinDrop);
      if (lottieCoinDrop == null) {
        break missingId;
      }

      id = R.id.lottieViewGold;
      LottieAnimationView lottieViewGold = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieViewGold);
      if (lottieViewGold == null) {
        break missingId;
      }

      // The root is not searched for, because it is the view passed in and is cast directly. id is
      // not updated because this step has no lookup that can miss, and a root that is not a
      // MyConstraitLayout throws ClassCastException here.
      MyConstraitLayout mainActivityLayout = (MyConstraitLayout) rootView;

      id = R.id.rlAccount;
      RelativeLayout rlAccount = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAccount);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rlLottieGold;
      RelativeLayout rlLottieGold = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlLottieGold);
      if (rlLottieGold == null) {
        break missingId;
      }

      id = R.id.tvCreditCount;
      TextView tvCreditCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCreditCount);
      if (tvCreditCount == null) {
        break missingId;
      }

      id = R.id.tvShortNameMain;
      TextView tvShortNameMain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShortNameMain);
      if (tvShortNameMain == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The argument order must match the private
      // constructor, where the root appears both first and as mainActivityLayout.
      return new FragmentMainBinding((MyConstraitLayout) rootView, adContainer, bottomNavigationView,
          fragmentContainerView, imageBtnAccount, imageBtnCredit, imageViewDiamond, imgViewHeader,
          layoutHeader, linearLayoutCreditCount, lottieCoinDrop, lottieViewGold, mainActivityLayout,
          rlAccount, rlLottieGold, tvCreditCount, tvShortNameMain);
    }
    // Converts the recorded id to its full resource name. For example, if only tvCreditCount is
    // absent, the thirteen earlier lookups pass, id holds R.id.tvCreditCount, and the message ends
    // with that view's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the block exits at the first null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
