/*
 * Declares the views of the fortune input layout as public final fields on top of the data binding
 * runtime, and offers static factories that inflate or bind that layout. The class is abstract and
 * its constructor only stores the view references. The concrete subclass shown,
 * FragmentFortuneInputBindingImpl, looks those views up and passes them in. The non-deprecated
 * factories supply the default component from DataBindingUtil and forward to the deprecated
 * overloads. Those overloads take a component explicitly and call into ViewDataBinding with the
 * fortune input layout id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFortuneInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextInputEditText editTextBirthday;

  @NonNull
  public final AutoCompleteTextView editTextBirthdayPlace;

  @NonNull
  public final TextInputEditText editTextBirthdayTime;

  @NonNull
  public final TextInputEditText editTextNameSurname;

  @NonNull
  public final ImageView imageViewFemale;

  @NonNull
  public final ImageView imageViewMale;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageView imgOnboardingMelvolio;

  /**
   * Holds the binding object of an included layout rather than a view; the included views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutHoroscopeCircleSecondBinding incFortuneInputHoroscope;

  @NonNull
  public final LinearLayout layoutBirthTime;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final RelativeLayout layoutMan;

  @NonNull
  public final RelativeLayout layoutWoman;

  @NonNull
  public final LinearLayout lnChooseGender;

  /**
   * Root of the layout; FragmentFortuneInputBindingImpl fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout mainLayoutFortuneInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLayoutBirthday;

  @NonNull
  public final TextInputLayout textInputLayoutBirthdayTime;

  @NonNull
  public final TextInputLayout textInputLayoutNameSurname;

  @NonNull
  public final TextInputLayout textInputLayoutPlace;

  @NonNull
  public final TextView textViewFemale;

  @NonNull
  public final TextView textViewLgbt;

  @NonNull
  public final TextView textViewMale;

  @NonNull
  public final TextView textViewSecondTitle;

  @NonNull
  public final TextView textViewTitleFortune;

  @NonNull
  public final TextView tvBirthtimeCheckboxInput;

  @NonNull
  public final View viewLineFifth;

  @NonNull
  public final View viewLineFirst;

  @NonNull
  public final View viewLineFourth;

  @NonNull
  public final View viewLineSecond;

  @NonNull
  public final View viewLineSeventh;

  @NonNull
  public final View viewLineSixth;

  @NonNull
  public final View viewLineThird;

  /**
   * Stores the given references without checking them. _localFieldCount tells ViewDataBinding how
   * many observable fields this binding tracks, and FragmentFortuneInputBindingImpl passes 0.
   */
  public FragmentFortuneInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, TextInputEditText editTextBirthday,
      AutoCompleteTextView editTextBirthdayPlace, TextInputEditText editTextBirthdayTime,
      TextInputEditText editTextNameSurname, ImageView imageViewFemale, ImageView imageViewMale,
      ImageButton imgBtnBack, ImageView imgOnboardingMelvolio,
      LayoutHoroscopeCircleSecondBinding incFortuneInputHoroscope, LinearLayout layoutBirthTime,
      LinearLayout layoutGender, LinearLayout layoutLine, RelativeLayout layoutMan,
      RelativeLayout layoutWoman, LinearLayout lnChooseGender,
      ConstraintLayout mainLayoutFortuneInput, RecyclerView recyclerView,
      TextInputLayout textInputLayoutBirthday, TextInputLayout textInputLayoutBirthdayTime,
      TextInputLayout textInputLayoutNameSurname, TextInputLayout textInputLayoutPlace,
      TextView textViewFemale, TextView textViewLgbt, TextView textViewMale,
      TextView textViewSecondTitle, TextView textViewTitleFortune, TextView tvBirthtimeCheckboxInput,
      View viewLineFifth, View viewLineFirst, View viewLineFourth, View viewLineSecond,
      View viewLineSeventh, View viewLineSixth, View viewLineThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editTextBirthday = editTextBirthday;
    this.editTextBirthdayPlace = editTextBirthdayPlace;
    this.editTextBirthdayTime = editTextBirthdayTime;
    this.editTextNameSurname = editTextNameSurname;
    this.imageViewFemale = imageViewFemale;
    this.imageViewMale = imageViewMale;
    this.imgBtnBack = imgBtnBack;
    this.imgOnboardingMelvolio = imgOnboardingMelvolio;
    this.incFortuneInputHoroscope = incFortuneInputHoroscope;
    this.layoutBirthTime = layoutBirthTime;
    this.layoutGender = layoutGender;
    this.layoutLine = layoutLine;
    this.layoutMan = layoutMan;
    this.layoutWoman = layoutWoman;
    this.lnChooseGender = lnChooseGender;
    this.mainLayoutFortuneInput = mainLayoutFortuneInput;
    this.recyclerView = recyclerView;
    this.textInputLayoutBirthday = textInputLayoutBirthday;
    this.textInputLayoutBirthdayTime = textInputLayoutBirthdayTime;
    this.textInputLayoutNameSurname = textInputLayoutNameSurname;
    this.textInputLayoutPlace = textInputLayoutPlace;
    this.textViewFemale = textViewFemale;
    this.textViewLgbt = textViewLgbt;
    this.textViewMale = textViewMale;
    this.textViewSecondTitle = textViewSecondTitle;
    this.textViewTitleFortune = textViewTitleFortune;
    this.tvBirthtimeCheckboxInput = tvBirthtimeCheckboxInput;
    this.viewLineFifth = viewLineFifth;
    this.viewLineFirst = viewLineFirst;
    this.viewLineFourth = viewLineFourth;
    this.viewLineSecond = viewLineSecond;
    this.viewLineSeventh = viewLineSeventh;
    this.viewLineSixth = viewLineSixth;
    this.viewLineThird = viewLineThird;
  }

  /**
   * Supplies the default component and passes attachToRoot through, so the inflater itself decides
   * whether the root is attached to root.
   */
  @NonNull
  public static FragmentFortuneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, again using the default component.
   */
  @NonNull
  public static FragmentFortuneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; it adds the default component and forwards to
   * the two-argument bind.
   */
  public static FragmentFortuneInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_fortune_input through the shared ViewDataBinding path, which
   * creates the concrete binding for that layout id; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentFortuneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFortuneInputBinding>inflateInternal(inflater, R.layout.fragment_fortune_input, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentFortuneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFortuneInputBinding>inflateInternal(inflater, R.layout.fragment_fortune_input, null, false, component);
  }

  /**
   * The base bind is keyed by the layout id and returns the general ViewDataBinding type, so the
   * result is cast; the cast assumes the view came from this layout.
   */
  @Deprecated
  public static FragmentFortuneInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFortuneInputBinding)bind(component, view, R.layout.fragment_fortune_input);
  }
}
