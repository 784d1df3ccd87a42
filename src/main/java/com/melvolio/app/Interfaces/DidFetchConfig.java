/*
 * Single-method callback whose fetched call carries one boolean flag, isWaitSplash.
 */
package com.melvolio.app.Interfaces;

public interface DidFetchConfig {
    void fetched(boolean isWaitSplash);
}
