/*
 * Binds a settings section rooted in a ConstraintLayout that holds five RelativeLayout rows, two
 * SwitchCompat toggles, three AppCompatTextViews, five TextViews and four plain Views, nineteen
 * children in all. bind looks every id up inside one labelled block, stops at the first missing
 * one and throws with its resource name. A binding it returns therefore has all nineteen fields
 * set. The inflate overloads inflate the layout and delegate to bind, attaching to parent only on
 * request.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relChooseTheme;

  @NonNull
  public final RelativeLayout relLanguage;

  @NonNull
  public final RelativeLayout relNotificationSound;

  @NonNull
  public final RelativeLayout rlPremiumUseMyGoldDontShowAgainSettings;

  @NonNull
  public final SwitchCompat switchOpeningSound;

  @NonNull
  public final SwitchCompat switchUseMyGoldDontShowAgain;

  @NonNull
  public final AppCompatTextView tvChooseLanguage;

  @NonNull
  public final AppCompatTextView tvChooseSound;

  @NonNull
  public final AppCompatTextView tvChooseTheme;

  @NonNull
  public final TextView tvLanugage;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationSound;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvUseMyGoldDontShowAgain;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * The constructor is private, so instances come only from bind, which passes the nineteen
   * children in field order. Its parameter order must match the call in bind, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private LayoutSettingsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relChooseTheme,
      @NonNull RelativeLayout relLanguage, @NonNull RelativeLayout relNotificationSound,
      @NonNull RelativeLayout rlPremiumUseMyGoldDontShowAgainSettings,
      @NonNull SwitchCompat switchOpeningSound,
      @NonNull SwitchCompat switchUseMyGoldDontShowAgain,
      @NonNull AppCompatTextView tvChooseLanguage, @NonNull AppCompatTextView tvChooseSound,
      @NonNull AppCompatTextView tvChooseTheme, @NonNull TextView tvLanugage,
      @NonNull TextView tvNotification, @NonNull TextView tvNotificationSound,
      @NonNull TextView tvTheme, @NonNull TextView tvUseMyGoldDontShowAgain, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.rel = rel;
    this.relChooseTheme = relChooseTheme;
    this.relLanguage = relLanguage;
    this.relNotificationSound = relNotificationSound;
    this.rlPremiumUseMyGoldDontShowAgainSettings = rlPremiumUseMyGoldDontShowAgainSettings;
    this.switchOpeningSound = switchOpeningSound;
    this.switchUseMyGoldDontShowAgain = switchUseMyGoldDontShowAgain;
    this.tvChooseLanguage = tvChooseLanguage;
    this.tvChooseSound = tvChooseSound;
    this.tvChooseTheme = tvChooseTheme;
    this.tvLanugage = tvLanugage;
    this.tvNotification = tvNotification;
    this.tvNotificationSound = tvNotificationSound;
    this.tvTheme = tvTheme;
    this.tvUseMyGoldDontShowAgain = tvUseMyGoldDontShowAgain;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params. Attaching happens below, so the returned root
    // is this layout's and not parent. attachToParent true with a null parent throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Example: if the layout lacks tvTheme, the first thirteen lookups succeed, id is left at
      // R.id.tvTheme and the thrown message names tvTheme. tvUseMyGoldDontShowAgain and view4 to
      // view7 are then never searched.
      id = R.id.rel;
      RelativeLayout rel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }
      id = R.id.relChooseTheme;
      RelativeLayout relChooseTheme = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relChooseTheme == null) {
        break missingId;
      }
      id = R.id.relLanguage;
      RelativeLayout relLanguage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relLanguage == null) {
        break missingId;
      }
      id = R.id.relNotificationSound;
      RelativeLayout relNotificationSound = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relNotificationSound == null) {
        break missingId;
      }
      id = R.id.rlPremiumUseMyGoldDontShowAgainSettings;
      RelativeLayout rlPremiumUseMyGoldDontShowAgainSettings = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPremiumUseMyGoldDontShowAgainSettings == null) {
        break missingId;
      }
      id = R.id.switchOpeningSound;
      // A view with this id that is not a SwitchCompat makes the cast throw ClassCastException
      // before the null check, so a type mismatch surfaces as a different error from a missing
      // view.
      SwitchCompat switchOpeningSound = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchOpeningSound == null) {
        break missingId;
      }
      id = R.id.switchUseMyGoldDontShowAgain;
      SwitchCompat switchUseMyGoldDontShowAgain = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchUseMyGoldDontShowAgain == null) {
        break missingId;
      }
      id = R.id.tvChooseLanguage;
      // These three ids are cast to AppCompatTextView and the five after them only to TextView, so
      // the layout must supply an AppCompatTextView for these three ids.
      AppCompatTextView tvChooseLanguage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguage == null) {
        break missingId;
      }
      id = R.id.tvChooseSound;
      AppCompatTextView tvChooseSound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSound == null) {
        break missingId;
      }
      id = R.id.tvChooseTheme;
      AppCompatTextView tvChooseTheme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTheme == null) {
        break missingId;
      }
      id = R.id.tvLanugage;
      TextView tvLanugage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanugage == null) {
        break missingId;
      }
      id = R.id.tvNotification;
      TextView tvNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }
      id = R.id.tvNotificationSound;
      TextView tvNotificationSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSound == null) {
        break missingId;
      }
      id = R.id.tvTheme;
      TextView tvTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }
      id = R.id.tvUseMyGoldDontShowAgain;
      TextView tvUseMyGoldDontShowAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseMyGoldDontShowAgain == null) {
        break missingId;
      }
      id = R.id.view4;
      // view4 to view7 are kept as plain View with no cast, so they accept any view class, but
      // each one must still exist.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the argument order mirrors the
      // constructor's parameter list.
      return new LayoutSettingsHeaderBinding((ConstraintLayout) rootView, rel, relChooseTheme,
          relLanguage, relNotificationSound, rlPremiumUseMyGoldDontShowAgainSettings,
          switchOpeningSound, switchUseMyGoldDontShowAgain, tvChooseLanguage, tvChooseSound,
          tvChooseTheme, tvLanugage, tvNotification, tvNotificationSound, tvTheme,
          tvUseMyGoldDontShowAgain, view4, view5, view6, view7);
    }
    // getResourceName gives a package:id/entry name, so in the example above the message ends in
    // id/tvTheme.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException even though nothing was dereferenced, so
    // callers cannot tell it apart from other null errors by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
