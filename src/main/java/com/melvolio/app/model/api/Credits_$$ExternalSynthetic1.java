/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.melvolio.app.model.api;

public class Credits_$$ExternalSynthetic1 {
}
