/*
 * Two LiveData streams of the contact form share this observer class. switchId 0 routes a
 * Result.Error to the error handler, and every other id treats the value as the send response.
 */
package com.melvolio.app.ui.settings;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.Result;

/** Forwards LiveData values to the fragment handler selected by switchId. */
public final class ContactUsObserver implements Observer {
  public final int switchId;

  public final ContactUsFragment fragment;

  public ContactUsObserver(ContactUsFragment fragment,
      int switchId) {
    this.switchId = switchId;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (switchId) {
      case 0: {
        // A value of any other type throws ClassCastException at this cast.
        ContactUsFragment.onErrorResult(fragment, (Result.Error) obj);
        break;
      }
      default: {
        ContactUsFragment.onSendSuccess(fragment, (CoreApiResponseBody) obj);
      }
    }
  }
}
