/*
 * Member-less marker annotation with class retention, so reflection cannot see it at runtime.
 */
package com.melvolio.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MainImmediateDispatcher {
}
