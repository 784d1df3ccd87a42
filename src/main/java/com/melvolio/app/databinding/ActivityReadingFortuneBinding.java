/*
 * Abstract data binding for activity_reading_fortune. It holds thirty-four final references: plain
 * views, a scroll container, an animation view, and ten bindings of included layouts. Static
 * factories touch DataBindingUtil's default component and then delegate to deprecated overloads.
 * Those overloads call inflateInternal or bind with R.layout.activity_reading_fortune and cast the
 * result. A subclass fills every field through the constructor, passing its mapped objects in the
 * constructor's parameter order.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

public abstract class ActivityReadingFortuneBinding extends ViewDataBinding {
  /**
   * Inside this class, the name AppBarLayout refers to this RelativeLayout field rather than to
   * any type of that name.
   */
  @NonNull
  public final RelativeLayout AppBarLayout;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final LinearLayout fortuneController;

  @NonNull
  public final FrameLayout frameId;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgBtnDelete;

  @NonNull
  public final ImageButton imgBtnFavorite;

  @NonNull
  public final ImageButton imgBtnFont;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgFortune;

  @NonNull
  public final ImageView imgFortuneFilter;

  @NonNull
  public final AppCompatImageView imgGenieLamba;

  @NonNull
  public final ImageView imgTriangle;

  /**
   * Each inc field is a binding object for an included layout, not a view. Its views are reached
   * through it, for example incAskQuestion's own fields.
   */
  @NonNull
  public final LayoutAskQuestionBinding incAskQuestion;

  @NonNull
  public final LayoutChatBotBannerBinding incChatBotBanner;

  @NonNull
  public final LayoutTarotFateCardBinding incFateCard;

  @NonNull
  public final LayoutTarotFateCardReadBinding incFateCardRead;

  @NonNull
  public final LayoutDreamGenerateImageBinding incFortuneImage;

  @NonNull
  public final LayoutOtherFortunesFateCardBinding incOneCard;

  @NonNull
  public final LayoutPalmReadingBarsBinding incPalmBars;

  @NonNull
  public final LayoutRateFortuneBinding incRateFortune;

  @NonNull
  public final LayoutSubsTriggerQuestionBinding incSubsTrigger;

  @NonNull
  public final LayoutTarotCardBinding incTarotCards;

  @NonNull
  public final LinearLayout layMainContainer;

  @NonNull
  public final LinearLayout layoutGenie;

  @NonNull
  public final LinearLayout lnReadingFortune;

  /**
   * A Lottie animation view; its animation is driven through the LottieAnimationView API.
   */
  @NonNull
  public final LottieAnimationView lottieReadingFortune;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout rlFortuneImage;

  /**
   * NestedScrollView, so nested scrolling children inside it can cooperate with its scrolling.
   */
  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView tvFalContent;

  @NonNull
  public final TextView tvFortuneDate;

  @NonNull
  public final TextView tvFortuneTitle;

  @NonNull
  public final TextView tvGenieContent;

  /**
   * Thirty-four arguments follow _localFieldCount in a fixed order; a subclass passing two
   * same-typed views, such as the ImageButtons, in the wrong positions would bind them to the
   * wrong fields without any error.
   */
  public ActivityReadingFortuneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout AppBarLayout, RelativeLayout adContainer,
      LinearLayout fortuneController, FrameLayout frameId, ImageButton imgBtnClose,
      ImageButton imgBtnDelete, ImageButton imgBtnFavorite, ImageButton imgBtnFont,
      ImageView imgCloud, ImageView imgFortune, ImageView imgFortuneFilter,
      AppCompatImageView imgGenieLamba, ImageView imgTriangle,
      LayoutAskQuestionBinding incAskQuestion, LayoutChatBotBannerBinding incChatBotBanner,
      LayoutTarotFateCardBinding incFateCard, LayoutTarotFateCardReadBinding incFateCardRead,
      LayoutDreamGenerateImageBinding incFortuneImage, LayoutOtherFortunesFateCardBinding incOneCard,
      LayoutPalmReadingBarsBinding incPalmBars, LayoutRateFortuneBinding incRateFortune,
      LayoutSubsTriggerQuestionBinding incSubsTrigger, LayoutTarotCardBinding incTarotCards,
      LinearLayout layMainContainer, LinearLayout layoutGenie, LinearLayout lnReadingFortune,
      LottieAnimationView lottieReadingFortune, ConstraintLayout mainLayout,
      RelativeLayout rlFortuneImage, NestedScrollView scView, TextView tvFalContent,
      TextView tvFortuneDate, TextView tvFortuneTitle, TextView tvGenieContent) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarLayout = AppBarLayout;
    this.adContainer = adContainer;
    this.fortuneController = fortuneController;
    this.frameId = frameId;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnDelete = imgBtnDelete;
    this.imgBtnFavorite = imgBtnFavorite;
    this.imgBtnFont = imgBtnFont;
    this.imgCloud = imgCloud;
    this.imgFortune = imgFortune;
    this.imgFortuneFilter = imgFortuneFilter;
    this.imgGenieLamba = imgGenieLamba;
    this.imgTriangle = imgTriangle;
    this.incAskQuestion = incAskQuestion;
    this.incChatBotBanner = incChatBotBanner;
    this.incFateCard = incFateCard;
    this.incFateCardRead = incFateCardRead;
    this.incFortuneImage = incFortuneImage;
    this.incOneCard = incOneCard;
    this.incPalmBars = incPalmBars;
    this.incRateFortune = incRateFortune;
    this.incSubsTrigger = incSubsTrigger;
    this.incTarotCards = incTarotCards;
    this.layMainContainer = layMainContainer;
    this.layoutGenie = layoutGenie;
    this.lnReadingFortune = lnReadingFortune;
    this.lottieReadingFortune = lottieReadingFortune;
    this.mainLayout = mainLayout;
    this.rlFortuneImage = rlFortuneImage;
    this.scView = scView;
    this.tvFalContent = tvFalContent;
    this.tvFortuneDate = tvFortuneDate;
    this.tvFortuneTitle = tvFortuneTitle;
    this.tvGenieContent = tvGenieContent;
  }

  @NonNull
  public static ActivityReadingFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component so the library's default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityReadingFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type; otherwise it throws
    // ClassCastException.
    return (ActivityReadingFortuneBinding)inflateInternal(inflater, R.layout.activity_reading_fortune, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadingFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Delegates to the overload with a null parent and attachToRoot false, returning a detached
    // root.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityReadingFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal creates the view tree and its binding in one step for this layout.
    return (ActivityReadingFortuneBinding)inflateInternal(inflater, R.layout.activity_reading_fortune, null, false, component);
  }

  public static ActivityReadingFortuneBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component after the library has been initialized.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityReadingFortuneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated tree; the view must be this layout's root for the lookup and cast
    // to succeed.
    return (ActivityReadingFortuneBinding)bind(component, view, R.layout.activity_reading_fortune);
  }
}
