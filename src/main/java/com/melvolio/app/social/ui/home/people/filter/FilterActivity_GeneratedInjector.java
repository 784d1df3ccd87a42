/*
 * Entry point the component implements to fill FilterActivity's injected members.
 */
package com.melvolio.app.social.ui.home.people.filter;

public interface FilterActivity_GeneratedInjector {
    void injectFilterActivity(FilterActivity filterActivity);
}
