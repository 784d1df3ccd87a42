/*
 * Holds the views of the chat start and paywall layout as public final fields, plus a nested
 * binding for the included paywall layout. Concrete subclasses find the views and pass them to the
 * constructor. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_chat_bot_start, so the layout id decides which subclass is built.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

public abstract class FragmentChatBotStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnJoin;

  /**
   * In both subclasses in this document, this is the root view of the layout, slot 0 of the
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout clChatBotMain;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgGenieTriangle;

  @NonNull
  public final ImageView imgGenieTriangleAFirst;

  @NonNull
  public final ImageView imgGenieTriangleASecond;

  @NonNull
  public final ImageView imgPurchaseGold;

  @NonNull
  public final ImageView imgShadow;

  /**
   * This field is a binding object rather than a view, so reach the included layout's widgets
   * through its own fields. Subclasses pass null when the inflated layout lacks the include,
   * despite the annotation.
   */
  @NonNull
  public final LayoutChatBotPaywallBinding incPaywall;

  /**
   * Typed as a plain View because the code reads no subclass behaviour from it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnCounter;

  @NonNull
  public final LinearLayout lnPackage;

  /**
   * No id-table entry supplies this view. In the subclasses shown it comes from slot 1, found
   * through its view tag.
   */
  @NonNull
  public final LinearLayout lnPaywall;

  @NonNull
  public final LinearLayout lnStart;

  @NonNull
  public final LinearLayout lnStartOrPaywall;

  @NonNull
  public final LinearLayout lnTerm;

  @NonNull
  public final LottieAnimationView lottieCoinDrop;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlWhiteDot;

  @NonNull
  public final TextView tvButtonInfo;

  @NonNull
  public final TextView tvChatFirst;

  @NonNull
  public final TextView tvChatSecond;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvGenieBotStartNote;

  @NonNull
  public final TextView tvGenieChatAFirst;

  @NonNull
  public final TextView tvGenieChatASecond;

  @NonNull
  public final TextView tvGenieChatFirst;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSubcTerm;

  @NonNull
  public final TextView tvTerm;

  /**
   * Subclasses pass every view already cast, in exactly this parameter order. Swapping two
   * arguments of the same type compiles fine but binds the wrong view. _localFieldCount is the
   * number of observable fields the binding tracks, and the subclasses shown pass 0.
   */
  public FragmentChatBotStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, AppCompatButton btnJoin, ConstraintLayout clChatBotMain,
      ImageView imgBackground, ImageView imgGenieTriangle, ImageView imgGenieTriangleAFirst,
      ImageView imgGenieTriangleASecond, ImageView imgPurchaseGold, ImageView imgShadow,
      LayoutChatBotPaywallBinding incPaywall, View line, LinearLayout lnBottom,
      LinearLayout lnCounter, LinearLayout lnPackage, LinearLayout lnPaywall, LinearLayout lnStart,
      LinearLayout lnStartOrPaywall, LinearLayout lnTerm, LottieAnimationView lottieCoinDrop,
      RelativeLayout rlLive, RelativeLayout rlWhiteDot, TextView tvButtonInfo,
      TextView tvChatFirst, TextView tvChatSecond, TextView tvCounter,
      TextView tvGenieBotStartNote, TextView tvGenieChatAFirst, TextView tvGenieChatASecond,
      TextView tvGenieChatFirst, TextView tvGold, TextView tvPrivacy, TextView tvPurchase,
      TextView tvSubcTerm, TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnJoin = btnJoin;
    this.clChatBotMain = clChatBotMain;
    this.imgBackground = imgBackground;
    this.imgGenieTriangle = imgGenieTriangle;
    this.imgGenieTriangleAFirst = imgGenieTriangleAFirst;
    this.imgGenieTriangleASecond = imgGenieTriangleASecond;
    this.imgPurchaseGold = imgPurchaseGold;
    this.imgShadow = imgShadow;
    this.incPaywall = incPaywall;
    this.line = line;
    this.lnBottom = lnBottom;
    this.lnCounter = lnCounter;
    this.lnPackage = lnPackage;
    this.lnPaywall = lnPaywall;
    this.lnStart = lnStart;
    this.lnStartOrPaywall = lnStartOrPaywall;
    this.lnTerm = lnTerm;
    this.lottieCoinDrop = lottieCoinDrop;
    this.rlLive = rlLive;
    this.rlWhiteDot = rlWhiteDot;
    this.tvButtonInfo = tvButtonInfo;
    this.tvChatFirst = tvChatFirst;
    this.tvChatSecond = tvChatSecond;
    this.tvCounter = tvCounter;
    this.tvGenieBotStartNote = tvGenieBotStartNote;
    this.tvGenieChatAFirst = tvGenieChatAFirst;
    this.tvGenieChatASecond = tvGenieChatASecond;
    this.tvGenieChatFirst = tvGenieChatFirst;
    this.tvGold = tvGold;
    this.tvPrivacy = tvPrivacy;
    this.tvPurchase = tvPurchase;
    this.tvSubcTerm = tvSubcTerm;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static FragmentChatBotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater still uses a non-null root to build the layout
    // params of the new root view, but does not add the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBotStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent means the root's layout_ attributes get no layout params from a container.
    // The view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on to the binding so that any binding adapters it supplies
    // are used.
    return ViewDataBinding.<FragmentChatBotStartBinding>inflateInternal(inflater, R.layout.fragment_chat_bot_start, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentChatBotStartBinding>inflateInternal(inflater, R.layout.fragment_chat_bot_start, null, false, component);
  }

  public static FragmentChatBotStartBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBotStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_chat_bot_start. The layout id passed here
    // picks the binding class.
    return (FragmentChatBotStartBinding)bind(component, view, R.layout.fragment_chat_bot_start);
  }
}
