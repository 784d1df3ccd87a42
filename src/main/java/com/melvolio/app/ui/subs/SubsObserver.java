/*
 * Passes LiveData values to SubsPageFragment by the id fixed at construction. Id 0 treats the
 * value as a SubsPackageResponse and every other id as a String error, so any other pairing throws
 * ClassCastException.
 */
package com.melvolio.app.ui.subs;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.SubsPackageResponse;

public final class SubsObserver implements Observer {
  public final int id;

  public final SubsPageFragment fragment;

  public SubsObserver(SubsPageFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object arg) {
    switch (id) {
      case 0: {
        SubsPageFragment.handleSubsPackageResponse(fragment, (SubsPackageResponse) arg);
        break;
      }
      default: {
        SubsPageFragment.handleErrorResponse(fragment, (String) arg);
        break;
      }
    }
  }
}
