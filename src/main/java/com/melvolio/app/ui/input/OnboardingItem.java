/*
 * Fields of the onboarding form, declared from NAME_SURNAME to HOROSCOPE.
 */
package com.melvolio.app.ui.input;

public enum OnboardingItem {
    NAME_SURNAME,
    GENDER,
    BIRTHDAY,
    BIRTHPLACE,
    JOB,
    RELATIONSHIP,
    HOROSCOPE
}
