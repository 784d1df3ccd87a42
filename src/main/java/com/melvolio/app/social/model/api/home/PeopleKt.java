/*
 * Empty final class with no members; it declares a type only.
 */
package com.melvolio.app.social.model.api.home;

public final class PeopleKt {
}
