/*
 * Receives LiveData values for ShareAndWinFragment and passes each one to a static fragment
 * handler chosen by the id fixed at construction. Id 0 casts the value to ResourceListResponse,
 * and every other id casts it to CoreApiResponseBody, so a mismatched id and data type throws
 * ClassCastException.
 */
package com.melvolio.app.ui.shareandwin;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.api.ResourceListResponse;

public final class ShareAndWinObserver implements Observer {
  public final int id;

  public final ShareAndWinFragment fragment;

  public ShareAndWinObserver(ShareAndWinFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object arg) {
    switch (id) {
      case 0: {
        ShareAndWinFragment.onResourceListLoaded(fragment, (ResourceListResponse) arg);
        break;
      }
      default: {
        ShareAndWinFragment.onShareResultReceived(fragment, (CoreApiResponseBody) arg);
        break;
      }
    }
  }
}
