/*
 * Holds analytics action labels, such as the string used for a click event.
 */
package com.melvolio.app.util.analytics;

public final class AnalyticsActions {

  private AnalyticsActions() {
  }

  public static final AnalyticsActions INSTANCE = new AnalyticsActions();

  public static final String CLICK = "Clicked";
}
