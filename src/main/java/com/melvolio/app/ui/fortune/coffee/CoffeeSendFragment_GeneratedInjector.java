/*
 * Declares the hook through which Hilt injects dependencies into a CoffeeSendFragment.
 */
package com.melvolio.app.ui.fortune.coffee;

public interface CoffeeSendFragment_GeneratedInjector {
    void injectCoffeeSendFragment(CoffeeSendFragment coffeeSendFragment);
}
