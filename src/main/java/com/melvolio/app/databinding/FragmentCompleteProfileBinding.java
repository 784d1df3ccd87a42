/*
 * Declares typed references for the fragment_complete_profile layout and the static factories that
 * obtain them from the data-binding runtime. The views include a birth-place autocomplete and a
 * birth-time input with their TextInputLayouts, a nested horoscope binding, a list, titles, and
 * continue and back buttons. The non-deprecated overloads add DataBindingUtil's default component
 * and forward to deprecated ones. Those pass R.layout.fragment_complete_profile to
 * ViewDataBinding.inflateInternal or bind, and the runtime returns the concrete subclass. The
 * constructor only stores each view it receives in a final field.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public abstract class FragmentCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AutoCompleteTextView editTextBirthdayPlace;

  @NonNull
  public final TextInputEditText editTextBirthdayTime;

  @NonNull
  public final ImageButton imgBtnBack;

  /**
   * Holds a separate binding for an included layout rather than a view, so its children are
   * reached through it. The subclass builds it with LayoutHoroscopeCircleSecondBinding.bind.
   */
  @NonNull
  public final LayoutHoroscopeCircleSecondBinding incHoroscope;

  @NonNull
  public final LinearLayout layoutLineComplete;

  @NonNull
  public final ConstraintLayout mainLayoutComplete;

  @NonNull
  public final RecyclerView recyclerViewComplete;

  @NonNull
  public final TextInputLayout textCompleteLayoutBirthdayTime;

  @NonNull
  public final TextInputLayout textCompleteLayoutPlace;

  @NonNull
  public final TextView textViewSecondTitleComplete;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvBirthtimeCheckbox;

  /**
   * This field and viewCompleteHoroscope are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewCompleteBirthPlace;

  @NonNull
  public final View viewCompleteHoroscope;

  /**
   * Arguments arrive in alphabetical field order. The subclass supplies them by array index, so
   * reordering parameters here breaks its casts.
   */
  public FragmentCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue,
      AutoCompleteTextView editTextBirthdayPlace, TextInputEditText editTextBirthdayTime,
      ImageButton imgBtnBack, LayoutHoroscopeCircleSecondBinding incHoroscope,
      LinearLayout layoutLineComplete, ConstraintLayout mainLayoutComplete,
      RecyclerView recyclerViewComplete, TextInputLayout textCompleteLayoutBirthdayTime,
      TextInputLayout textCompleteLayoutPlace, TextView textViewSecondTitleComplete,
      TextView textViewTitle, TextView tvBirthtimeCheckbox, View viewCompleteBirthPlace,
      View viewCompleteHoroscope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editTextBirthdayPlace = editTextBirthdayPlace;
    this.editTextBirthdayTime = editTextBirthdayTime;
    this.imgBtnBack = imgBtnBack;
    this.incHoroscope = incHoroscope;
    this.layoutLineComplete = layoutLineComplete;
    this.mainLayoutComplete = mainLayoutComplete;
    this.recyclerViewComplete = recyclerViewComplete;
    this.textCompleteLayoutBirthdayTime = textCompleteLayoutBirthdayTime;
    this.textCompleteLayoutPlace = textCompleteLayoutPlace;
    this.textViewSecondTitleComplete = textViewSecondTitleComplete;
    this.textViewTitle = textViewTitle;
    this.tvBirthtimeCheckbox = tvBirthtimeCheckbox;
    this.viewCompleteBirthPlace = viewCompleteBirthPlace;
    this.viewCompleteHoroscope = viewCompleteHoroscope;
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null when none was set, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply root layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompleteProfileBinding bind(@NonNull View view) {
    // Binds a view that already exists. It must come from fragment_complete_profile, because the
    // runtime checks it against that layout id below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding the runtime registers for that id, typed by
    // the generic argument.
    return ViewDataBinding.<FragmentCompleteProfileBinding>inflateInternal(inflater, R.layout.fragment_complete_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and attachToRoot false, so the caller must attach the root later.
    return ViewDataBinding.<FragmentCompleteProfileBinding>inflateInternal(inflater, R.layout.fragment_complete_profile, null, false, component);
  }

  @Deprecated
  public static FragmentCompleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind(component, view, layoutId) and narrows its
    // result to this type.
    return (FragmentCompleteProfileBinding)bind(component, view, R.layout.fragment_complete_profile);
  }
}
