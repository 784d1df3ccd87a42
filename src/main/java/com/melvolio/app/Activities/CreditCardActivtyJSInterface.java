/*
 * Bridge that page JavaScript calls to report payment progress. Calls on a JavaScript interface
 * arrive on a WebView background thread, so each method posts the matching
 * CreditCardCreditBuyActivity callback onto the UI thread. Only methods marked
 * @JavascriptInterface can be called from the page.
 */
package com.melvolio.app.Activities;

import android.webkit.JavascriptInterface;

public class CreditCardActivtyJSInterface {

    CreditCardCreditBuyActivity activity;
    CreditCardActivtyJSInterface(CreditCardCreditBuyActivity context) {
        this.activity = context;
    }

    @JavascriptInterface
    public void didStart() {
        activity.runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       activity.didStart();
                                   }
        });
    }

    @JavascriptInterface
    public void didFail() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.didFail();
            }
        });
    }

    @JavascriptInterface
    public void didSuccess() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.didSuccess();
            }
        });
    }
}
