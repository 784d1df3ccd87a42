/*
 * Routes view clicks to one of eight static MainFragment handlers. An action index fixed at
 * construction picks the handler, which receives the stored ClickArgs, the fragment and the
 * clicked view.
 */
package com.melvolio.app.ui.main;

import android.view.View;
import dialogs.ClickArgs;

public final class MainFragmentClickListener implements View.OnClickListener {
   public final int action;
   public final ClickArgs presenter;
   public final MainFragment fragment;

   public MainFragmentClickListener(ClickArgs presenter, MainFragment fragment, int action) {
      this.action = action;
      this.presenter = presenter;
      this.fragment = fragment;
   }

   // Forwards the click to the MainFragment handler selected by the action index.
   @Override
   public final void onClick(View view) {
      // Each case returns right after its handler, so exactly one handler runs per click.
      switch (this.action) {
         case 0:
            MainFragment.onPrimaryClick(this.presenter, this.fragment, view);
            return;
         case 1:
            MainFragment.onSecondaryClick(this.presenter, this.fragment, view);
            return;
         case 2:
            MainFragment.onCloseClick(this.presenter, this.fragment, view);
            return;
         case 3:
            MainFragment.onConfirmClick(this.presenter, this.fragment, view);
            return;
         case 4:
            MainFragment.onCancelClick(this.presenter, this.fragment, view);
            return;
         case 5:
            MainFragment.onInfoClick(this.presenter, this.fragment, view);
            return;
         case 6:
            MainFragment.onRetryClick(this.presenter, this.fragment, view);
            return;
         // Any action outside 0 to 6, negatives included, lands on onOptionClick; for example, 7
         // or -1 both call it.
         default:
            MainFragment.onOptionClick(this.presenter, this.fragment, view);
            return;
      }
   }

   /**
    * Overload that takes the fragment and ClickArgs in swapped order. It fills the same three
    * fields, so both constructors yield identical listeners for the same arguments.
    */
   public MainFragmentClickListener(MainFragment fragment, ClickArgs presenter, int action) {
      this.action = action;
      this.fragment = fragment;
      this.presenter = presenter;
   }
}
