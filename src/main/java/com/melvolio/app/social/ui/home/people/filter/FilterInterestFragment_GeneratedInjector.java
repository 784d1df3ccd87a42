/*
 * Entry point the component implements to fill FilterInterestFragment's injected members.
 */
package com.melvolio.app.social.ui.home.people.filter;

public interface FilterInterestFragment_GeneratedInjector {
    void injectFilterInterestFragment(FilterInterestFragment filterInterestFragment);
}
