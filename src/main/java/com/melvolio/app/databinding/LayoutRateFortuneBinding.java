/*
 * Declares the typed view fields of the rating layout on top of the data binding base class. These
 * are five star buttons, a comment box, a send button, a title and their containers. The inflate
 * overloads all funnel into inflateInternal with R.layout.layout_rate_fortune. The bind overloads
 * funnel into the base class's bind by layout id. A concrete subclass supplies the views through
 * the constructor.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class LayoutRateFortuneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnStar0;

  @NonNull
  public final ImageButton btnStar1;

  @NonNull
  public final ImageButton btnStar2;

  @NonNull
  public final ImageButton btnStar3;

  @NonNull
  public final ImageButton btnStar4;

  @NonNull
  public final Button buttonSendRate;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views already found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  public LayoutRateFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnStar0, ImageButton btnStar1, ImageButton btnStar2, ImageButton btnStar3,
      ImageButton btnStar4, Button buttonSendRate, EditText etComment, LinearLayout layoutStar,
      ConstraintLayout rateLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStar0 = btnStar0;
    this.btnStar1 = btnStar1;
    this.btnStar2 = btnStar2;
    this.btnStar3 = btnStar3;
    this.btnStar4 = btnStar4;
    this.buttonSendRate = buttonSendRate;
    this.etComment = etComment;
    this.layoutStar = layoutStar;
    this.rateLayout = rateLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRateFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, so no parent is used and nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutRateFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload with component null, so every inflate ends in one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutRateFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_rate_fortune and returns the binding made for that
    // layout id; the type argument fixes the return type.
    return ViewDataBinding.<LayoutRateFortuneBinding>inflateInternal(inflater, R.layout.layout_rate_fortune, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRateFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRateFortuneBinding>inflateInternal(inflater, R.layout.layout_rate_fortune, null, false, component);
  }

  /**
   * Suits a view whose tree came from layout_rate_fortune; the component stays null.
   */
  public static LayoutRateFortuneBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutRateFortuneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (LayoutRateFortuneBinding)bind(component, view, R.layout.layout_rate_fortune);
  }
}
