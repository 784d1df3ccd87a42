/*
 * Callback for an error view's update-button click and its close action.
 */
package com.melvolio.app.ui.custom;

public interface CustomErrorViewClick {
    void updateButtonClick();
    void close();
}
