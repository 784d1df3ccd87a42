/*
 * No-argument callback asking the implementer to refresh its view.
 */
package com.melvolio.app.Interfaces;

public interface RewardedAdFragmentListener {
    void updateView();
}
