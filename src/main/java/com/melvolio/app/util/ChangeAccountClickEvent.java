/*
 * Single-method callback that is handed one string value when a click is reported.
 */
package com.melvolio.app.util;

public interface ChangeAccountClickEvent {
    void click(String value);
}
