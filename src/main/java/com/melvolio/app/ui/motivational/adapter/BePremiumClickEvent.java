/*
 * Single-method callback with no arguments, so an implementer can be passed as a lambda.
 */
package com.melvolio.app.ui.motivational.adapter;

public interface BePremiumClickEvent {
    void click();
}
