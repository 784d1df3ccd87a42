/*
 * Gives typed, final references to the views of the fragment_profile_edit layout. These are the
 * root ConstraintLayout, a back button, the profile image with a short-name text, a column of text
 * inputs for the profile fields and a save button. Every inflate and bind overload passes this
 * layout's resource id to a ViewDataBinding helper, and FragmentProfileEditBindingImpl supplies
 * the views through the protected constructor.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;

public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  /**
   * The layout's root view, the same view getRoot returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayoutProfileEdit;

  @NonNull
  public final android.widget.ImageButton imgBtnBack;

  /**
   * CircleImageView is the third-party image view that draws its picture inside a circle.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView circleImageProfile;

  @NonNull
  public final android.widget.TextView tvShortNameProfileEdit;

  @NonNull
  public final android.widget.EditText editTextName;

  @NonNull
  public final android.widget.EditText editTextSurname;

  @NonNull
  public final android.widget.EditText editTextEmail;

  @NonNull
  public final android.widget.EditText editTextBirthday;

  @NonNull
  public final android.widget.EditText editTextBirthdayTime;

  /**
   * Declared as AutoCompleteTextView, a subclass of EditText, so a suggestion adapter can be set
   * on it, unlike the plain EditText fields around it.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView editTextBirthdayPlace;

  @NonNull
  public final android.widget.EditText editTextGender;

  @NonNull
  public final android.widget.EditText editTextJob;

  @NonNull
  public final android.widget.EditText editTextHoroscope;

  @NonNull
  public final android.widget.EditText editTextRelationship;

  @NonNull
  public final android.widget.TextView textViewLgbt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSave;

  /**
   * The sixteen views arrive in the same order as the fields, root first, matching slots 0 to 15
   * in the subclass.
   */
  protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout mainLayoutProfileEdit, android.widget.ImageButton imgBtnBack, de.hdodenhof.circleimageview.CircleImageView circleImageProfile, android.widget.TextView tvShortNameProfileEdit, android.widget.EditText editTextName, android.widget.EditText editTextSurname, android.widget.EditText editTextEmail, android.widget.EditText editTextBirthday, android.widget.EditText editTextBirthdayTime, android.widget.AutoCompleteTextView editTextBirthdayPlace, android.widget.EditText editTextGender, android.widget.EditText editTextJob, android.widget.EditText editTextHoroscope, android.widget.EditText editTextRelationship, android.widget.TextView textViewLgbt, androidx.appcompat.widget.AppCompatButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayoutProfileEdit = mainLayoutProfileEdit;
    this.imgBtnBack = imgBtnBack;
    this.circleImageProfile = circleImageProfile;
    this.tvShortNameProfileEdit = tvShortNameProfileEdit;
    this.editTextName = editTextName;
    this.editTextSurname = editTextSurname;
    this.editTextEmail = editTextEmail;
    this.editTextBirthday = editTextBirthday;
    this.editTextBirthdayTime = editTextBirthdayTime;
    this.editTextBirthdayPlace = editTextBirthdayPlace;
    this.editTextGender = editTextGender;
    this.editTextJob = editTextJob;
    this.editTextHoroscope = editTextHoroscope;
    this.editTextRelationship = editTextRelationship;
    this.textViewLgbt = textViewLgbt;
    this.btnSave = btnSave;
  }

  /**
   * Uses the default binding component, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile_edit, adds it to root when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root view gets no container layout params and must
    // be added by the caller.
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_profile_edit.
   */
  public static FragmentProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the base ViewDataBinding type, so the result is cast down to this class.
    return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
  }
}
