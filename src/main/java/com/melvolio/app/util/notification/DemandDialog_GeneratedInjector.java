/*
 * Hilt entry point used to supply a DemandDialog with its injected dependencies.
 */
package com.melvolio.app.util.notification;

public interface DemandDialog_GeneratedInjector {
    void injectDemandDialog(DemandDialog demandDialog);
}
