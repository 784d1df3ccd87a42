/*
 * Single-method callback that is handed the LanguagesListModel a click reports.
 */
package com.melvolio.app.util;

public interface ChangeLanguageClickEvent {
    void click(LanguagesListModel languagesListModel);
}
