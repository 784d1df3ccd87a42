/*
 * One no-argument callback named updateView, whose body each implementer supplies.
 */
package com.melvolio.app.util;

public interface RewardedAdListener {
    void updateView();
}
