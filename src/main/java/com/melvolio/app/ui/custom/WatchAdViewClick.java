/*
 * Callback for a watch-ad view's buttons; WatchAdClickListener calls only watchAdd and
 * premiumButtonClick.
 */
package com.melvolio.app.ui.custom;

public interface WatchAdViewClick {
    void premiumButtonClick();
    void watchAdd();
    void useCredit();
    void close();
    void buyCredit();
    void reamingTimeButtonClick();
}
