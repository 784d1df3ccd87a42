/*
 * One click listener class performs four actions on the contact form screen, chosen by the
 * switchId fixed at construction. The actions are going back, opening the subject picker dialog,
 * sending the form, and hiding the soft keyboard.
 */
package com.melvolio.app.ui.settings;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.melvolio.app.util.ExtensionsKt;

/** Does what the fragment's own click lambda selected by switchId does. */
public final class ContactUsClickListener implements View.OnClickListener {
  public final int switchId;

  public final ContactUsFragment fragment;

  public ContactUsClickListener(ContactUsFragment fragment,
      int switchId) {
    this.switchId = switchId;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (switchId) {
      case 0: {
        FragmentKt.findNavController(fragment).popBackStack();
        break;
      }
      case 1: {
        // The subject adapter and the view lifecycle owner are attached to the dialog before
        // show() runs, so the dialog follows the lifecycle of the fragment's view.
        DialogListExtKt.customListAdapter(fragment.getMaterialDialog(), fragment.getSubjectAdapter(), null);
        LifecycleExtKt.lifecycleOwner(fragment.getMaterialDialog(), fragment.getViewLifecycleOwner());
        fragment.getMaterialDialog().show();
        break;
      }
      case 2: {
        fragment.sendForm();
        break;
      }
      default: {
        // Any id other than 0 to 2 lands here. requireActivity throws if the fragment is not
        // attached.
        ExtensionsKt.hideSoftKeyboard(fragment.requireActivity());
      }
    }
  }
}
