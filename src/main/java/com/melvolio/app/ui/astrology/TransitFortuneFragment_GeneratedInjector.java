/*
 * Declares the method that injects TransitFortuneFragment's dependencies into an instance.
 */
package com.melvolio.app.ui.astrology;

public interface TransitFortuneFragment_GeneratedInjector {
    void injectTransitFortuneFragment(TransitFortuneFragment transitFortuneFragment);
}
