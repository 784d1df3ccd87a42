/*
 * Declares the method that injects NatalAstrologyFragment's dependencies into an instance.
 */
package com.melvolio.app.ui.astrology;

public interface NatalAstrologyFragment_GeneratedInjector {
    void injectNatalAstrologyFragment(NatalAstrologyFragment natalAstrologyFragment);
}
