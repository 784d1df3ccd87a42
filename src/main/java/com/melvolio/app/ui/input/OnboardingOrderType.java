/*
 * Three kinds of flow an onboarding sequence can be ordered for.
 */
package com.melvolio.app.ui.input;

public enum OnboardingOrderType {
    FORTUNE,
    GUEST_FORTUNE,
    ASTROLOGY_OR_GUEST_ASTROLOGY
}
