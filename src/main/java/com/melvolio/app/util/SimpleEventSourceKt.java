/*
 * Declares an empty final class with no fields or methods.
 */
package com.melvolio.app.util;

public final class SimpleEventSourceKt {
}
