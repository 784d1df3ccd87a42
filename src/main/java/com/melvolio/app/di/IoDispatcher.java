/*
 * Member-less marker annotation, stored in class files but invisible to reflection at runtime.
 */
package com.melvolio.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface IoDispatcher {
}
