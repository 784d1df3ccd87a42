package com.melvolio.app.ui.settings;

import android.view.View;

/** Forwards clicks to the fragment handler selected by switchId. */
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
    // 0 is back, 1 is subject and 2 is send. Every other value, including negatives, goes to the
    // layout handler.
    switch (switchId) {
      case 0: {
        ContactUsFragment.onBackClick(fragment, view);
        break;
      }
      case 1: {
        ContactUsFragment.onSubjectClick(fragment, view);
        break;
      }
      case 2: {
        ContactUsFragment.onSendClick(fragment, view);
        break;
      }
      default: {
        ContactUsFragment.onLayoutClick(fragment, view);
      }
    }
  }
}
