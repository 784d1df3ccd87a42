/*
 * Packs seven deferred MainFragment tasks into one Runnable class. An action index set at
 * construction chooses which static MainFragment method runs against the stored fragment.
 */
package com.melvolio.app.ui.main;

public final class MainFragmentRunnable implements Runnable {
   public final int action;
   public final MainFragment fragment;

   /**
    * The fragment reference is held until the runnable itself is released.
    */
   public MainFragmentRunnable(MainFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   // Runs the MainFragment task selected by the action index.
   @Override
   public final void run() {
      // Exactly one task runs per run() call. Any index other than 0 to 5, negatives included,
      // runs runScheduledAnimation.
      switch (this.action) {
         case 0:
            MainFragment.showPopupsDeferred(this.fragment);
            return;
         case 1:
            MainFragment.runScheduledTask(this.fragment);
            return;
         case 2:
            MainFragment.runScheduledUpdate(this.fragment);
            return;
         case 3:
            MainFragment.runScheduledCheck(this.fragment);
            return;
         case 4:
            MainFragment.runScheduledRefresh(this.fragment);
            return;
         case 5:
            MainFragment.runScheduledLayout(this.fragment);
            return;
         default:
            MainFragment.runScheduledAnimation(this.fragment);
            return;
      }
   }
}
