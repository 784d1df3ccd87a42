/*
 * Sends analytics events to Adjust and Firebase Analytics. The Firebase instance is taken from the
 * FalApp singleton at construction, and every Firebase event passes through logUiEvent with
 * content type ui_event. The fortune start, read and complete methods map each of three product
 * types to an Adjust token from string resources, sent through AdjustEventLog, plus an "Event"
 * entry whose item id names the stage and type. Any other product type sends nothing.
 */
package com.melvolio.app.Manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Keep;
import androidx.annotation.MainThread;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.Utils.AdjustEventLog;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TrackManager {

   private String A_CONTENT_TYPE_UI_EVENT = "ui_event";
   private String A_KEY_UI_ACTION = "ui_action";
   private String A_KEY_SCREEN = "screen";
   private String CLICK = "Clicked";

   FirebaseAnalytics firebaseAnalytics = null;

   Context context = null;

   public TrackManager(Context context) {
      this.context = context;
      this.firebaseAnalytics = FalApp.getInstance().mFirebaseAnalytics;
   }

   @Keep
   @MainThread
   public void sendScreenView(String screenName, Activity activity, String screenClass) {
      // The activity, screenName and screenClass go straight to setCurrentScreen, on the main
      // thread as the annotation requires.
      this.firebaseAnalytics.setCurrentScreen(activity, screenName, screenClass);
   }

   /**
    * itemId becomes the Firebase item id of an "Event" event.
    */
   public void eventLog(String eventToken, String itemId) {
      // The token is tracked directly through Adjust.trackEvent, not through AdjustEventLog as the
      // fortune methods do, and then the Firebase side is logged.
      AdjustEvent adjustEvent = new AdjustEvent(eventToken);
      Adjust.trackEvent(adjustEvent);
      logUiEvent(itemId, "Event", null);
   }

   /**
    * The Firebase event name is the eventName parameter, not the CLICK field; itemId goes into
    * ITEM_ID. screen is added only when it is non-null.
    */
   public void logUiEvent(String itemId, String eventName, String screen) {
      Bundle params = new Bundle();
      params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
      params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, A_CONTENT_TYPE_UI_EVENT);
      if (screen != null) {
         params.putString(A_KEY_SCREEN, screen);
      }
      // ui_action repeats the event name inside the parameters, alongside the event name itself.
      params.putString(A_KEY_UI_ACTION, eventName);
      this.firebaseAnalytics.logEvent(eventName, params);
   }

   public void completeFortuneEvent(String productType) {

      // The string id is first resolved to a ProductType, since the other two fortune methods
      // already receive the enum.
      ProductType type = ProductType.getProductById(productType);

      switch (type) {
         case kahve:
            AdjustEventLog.eventLog(this.context.getString(R.string.completeCoffeeEvent));
            logUiEvent("completeCoffee", "Event", null);
            break;
         case tarot:
            AdjustEventLog.eventLog(this.context.getString(R.string.completeTarotEvent));
            logUiEvent("completeTarot", "Event", null);
            break;
         case durugoru:
            AdjustEventLog.eventLog(this.context.getString(R.string.completeClairvoyanceEvent));
            logUiEvent("completeClairvoyance", "Event", null);
            break;
      }
   }

   public void readFortuneEvent(ProductType productType) {
      switch (productType) {
         case kahve:
            AdjustEventLog.eventLog(this.context.getString(R.string.readCoffeeEvent));
            logUiEvent("readCoffee", "Event", null);
            break;
         case tarot:
            AdjustEventLog.eventLog(this.context.getString(R.string.readTarotEvent));
            logUiEvent("readTarot", "Event", null);
            break;
         case durugoru:
            AdjustEventLog.eventLog(this.context.getString(R.string.readClairvoyanceEvent));
            logUiEvent("readClairvoyance", "Event", null);
            break;
      }
   }

   public void startFortuneEvent(ProductType productType) {
      switch (productType) {
         case kahve:
            AdjustEventLog.eventLog(this.context.getString(R.string.startCoffeeEvent));
            logUiEvent("startCoffee", "Event", null);

            break;
         case tarot:
            AdjustEventLog.eventLog(this.context.getString(R.string.startTarotEvent));
            logUiEvent("startTarot", "Event", null);
            break;
         case durugoru:
            AdjustEventLog.eventLog(this.context.getString(R.string.startClairvoyanceEvent));
            logUiEvent("startClairvoyance", "Event", null);
            break;
      }
   }
}
