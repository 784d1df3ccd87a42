/*
 * Routes a view click to one of five static handlers on FilterFragment, chosen by the action code
 * fixed at construction, so one listener class can serve several buttons of the same fragment.
 */
package com.melvolio.app.social.ui.home.people.filter;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
  public final int action;

  public final FilterFragment fragment;

  public FilterClickListener(FilterFragment filterFragment, int action) {
    this.action = action;
    this.fragment = filterFragment;
  }

  @Override
  public final void onClick(View view) {
    // Codes 0 to 3 each pick their own handler; any other value, negative ones included, falls
    // through to onFifthClick.
    switch (this.action) {
      case 0:
        FilterFragment.onFirstClick(this.fragment, view);
        break;
      case 1:
        FilterFragment.onSecondClick(this.fragment, view);
        break;
      case 2:
        FilterFragment.onThirdClick(this.fragment, view);
        break;
      case 3:
        FilterFragment.onFourthClick(this.fragment, view);
        break;
      default:
        FilterFragment.onFifthClick(this.fragment, view);
    }
  }
}
