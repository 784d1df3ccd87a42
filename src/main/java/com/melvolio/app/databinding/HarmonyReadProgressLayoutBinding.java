/*
 * Abstract data-binding base for harmony_read_progress_layout, exposing its views as public final
 * fields: a title, a body text, a divider view, and a label, a rate text and a ProgressBar for
 * each of seven categories (general, love, sex, friends, family, job and career). A concrete
 * subclass looks up the views and passes them to the constructor. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource ID. The non-deprecated overloads pass a null component onward.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;

public abstract class HarmonyReadProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressCareer;

  @NonNull
  public final ProgressBar progressFamily;

  @NonNull
  public final ProgressBar progressFriends;

  @NonNull
  public final ProgressBar progressGeneral;

  @NonNull
  public final ProgressBar progressJob;

  @NonNull
  public final ProgressBar progressLove;

  @NonNull
  public final ProgressBar progressSex;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvCareerRate;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFamilyRate;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvFriendsRate;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvGeneralRate;

  @NonNull
  public final TextView tvHarmonyText;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobRate;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvLoveRate;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexRate;

  @NonNull
  public final TextView tvTitleDailyHarmony;

  /**
   * Views are stored as given, with no lookup or null check here. _localFieldCount is forwarded
   * unchanged to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  public HarmonyReadProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ProgressBar progressCareer, ProgressBar progressFamily, ProgressBar progressFriends,
      ProgressBar progressGeneral, ProgressBar progressJob, ProgressBar progressLove,
      ProgressBar progressSex, TextView tvCareer, TextView tvCareerRate, TextView tvFamily,
      TextView tvFamilyRate, TextView tvFriends, TextView tvFriendsRate, TextView tvGeneral,
      TextView tvGeneralRate, TextView tvHarmonyText, TextView tvJob, TextView tvJobRate,
      TextView tvLove, TextView tvLoveRate, TextView tvSex, TextView tvSexRate,
      TextView tvTitleDailyHarmony) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.progressCareer = progressCareer;
    this.progressFamily = progressFamily;
    this.progressFriends = progressFriends;
    this.progressGeneral = progressGeneral;
    this.progressJob = progressJob;
    this.progressLove = progressLove;
    this.progressSex = progressSex;
    this.tvCareer = tvCareer;
    this.tvCareerRate = tvCareerRate;
    this.tvFamily = tvFamily;
    this.tvFamilyRate = tvFamilyRate;
    this.tvFriends = tvFriends;
    this.tvFriendsRate = tvFriendsRate;
    this.tvGeneral = tvGeneral;
    this.tvGeneralRate = tvGeneralRate;
    this.tvHarmonyText = tvHarmonyText;
    this.tvJob = tvJob;
    this.tvJobRate = tvJobRate;
    this.tvLove = tvLove;
    this.tvLoveRate = tvLoveRate;
    this.tvSex = tvSex;
    this.tvSexRate = tvSexRate;
    this.tvTitleDailyHarmony = tvTitleDailyHarmony;
  }

  @NonNull
  public static HarmonyReadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the shared mapper so that its holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // The default component fetched above is not passed on: the component argument is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HarmonyReadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding. The generic parameter types the
    // result as this class.
    return ViewDataBinding.<HarmonyReadProgressLayoutBinding>inflateInternal(inflater, R.layout.harmony_read_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HarmonyReadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the view comes back detached from any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static HarmonyReadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false, so the returned binding's root has no parent.
    return ViewDataBinding.<HarmonyReadProgressLayoutBinding>inflateInternal(inflater, R.layout.harmony_read_progress_layout, null, false, component);
  }

  public static HarmonyReadProgressLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Like the inflate overloads, this binds with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static HarmonyReadProgressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that was inflated from this layout, and casts the result to this
    // type.
    return (HarmonyReadProgressLayoutBinding)bind(component, view, R.layout.harmony_read_progress_layout);
  }
}
