/*
 * Marker annotation with no members, kept in class files but not readable through reflection.
 */
package com.melvolio.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MainDispatcher {
}
