/*
 * Entry point the component implements to fill PeopleFragment's injected members.
 */
package com.melvolio.app.social.ui.home.people;

public interface PeopleFragment_GeneratedInjector {
    void injectPeopleFragment(PeopleFragment peopleFragment);
}
