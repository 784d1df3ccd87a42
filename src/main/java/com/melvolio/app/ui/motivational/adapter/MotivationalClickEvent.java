/*
 * Single-method callback that reports the tapped item by its position.
 */
package com.melvolio.app.ui.motivational.adapter;

public interface MotivationalClickEvent {
    void click(int position);
}
