/*
 * Interface with one method that receives a KismetActivity instance to inject into.
 */
package com.melvolio.app.social.ui.home.match.kismet;

public interface KismetActivity_GeneratedInjector {
  void injectKismetActivity(KismetActivity kismetActivity);
}
