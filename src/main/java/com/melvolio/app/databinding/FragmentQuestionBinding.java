/*
 * Exposes the views of the fragment_question layout as final fields and provides static entry
 * points that inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_question, and both bind
 * overloads go through ViewDataBinding.bind, so the data binding library picks the concrete
 * subclass that fills the fields.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final LayoutAnswerBinding incLayoutAnswer;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Each field is assigned once here from the views the subclass located, so the references stay
   * fixed for the life of the binding.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adContainer, ImageButton imgBtnClose, LayoutAnswerBinding incLayoutAnswer, LinearLayout linMain, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgBtnClose = imgBtnClose;
    this.incLayoutAnswer = incLayoutAnswer;
    this.linMain = linMain;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; root supplies layout parameters and, when
    // attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for this view to have been made for fragment_question; the
    // result carries no non-null annotation.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
