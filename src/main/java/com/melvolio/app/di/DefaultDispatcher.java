/*
 * Marker annotation with no members; its class retention keeps it out of runtime reflection.
 */
package com.melvolio.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface DefaultDispatcher {
}
