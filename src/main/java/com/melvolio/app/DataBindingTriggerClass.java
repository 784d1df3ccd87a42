/*
 * Declares an empty class with no fields, methods or state.
 */
package com.melvolio.app;

public class DataBindingTriggerClass {
}
