/*
 * Two callbacks: one passes a chosen language string, the other takes no arguments.
 */
package com.melvolio.app.Interfaces;

public interface LanugageChooseListener {
    void languageChoose(String language);
    void showTutorial();
}
