/*
 * One click listener class serves every button on the subscription page. The id fixed at
 * construction picks which static SubsPageFragment handler receives the fragment and the clicked
 * view.
 */
package com.melvolio.app.ui.subs;

import android.view.View;

public final class SubsClickListener implements View.OnClickListener {
  public final int id;

  public final SubsPageFragment fragment;

  public SubsClickListener(SubsPageFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View p0) {
    switch (id) {
      case 0: {
        SubsPageFragment.selectWeeklyPlan(fragment, p0);
        break;
      }
      case 1: {
        SubsPageFragment.purchaseSelectedPlan(fragment, p0);
        break;
      }
      case 2: {
        SubsPageFragment.onCloseClick(fragment, p0);
        break;
      }
      case 3: {
        SubsPageFragment.openSubTermPage(fragment, p0);
        break;
      }
      case 4: {
        SubsPageFragment.openPrivacyPage(fragment, p0);
        break;
      }
      case 5: {
        SubsPageFragment.openTermsPage(fragment, p0);
        break;
      }
      case 6: {
        SubsPageFragment.restorePurchases(fragment, p0);
        break;
      }
      case 7: {
        SubsPageFragment.selectYearlyPlan(fragment, p0);
        break;
      }
      // Ids 0 through 7 have their own cases, and every other value, negatives included, selects
      // the monthly plan, so an id without its own case never fails; it quietly picks that plan.
      default: {
        SubsPageFragment.selectMonthlyPlan(fragment, p0);
        break;
      }
    }
  }
}
