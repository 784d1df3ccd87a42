/*
 * Lists three user states: premium, free, and yearly premium.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserSituation {
    IS_PREMIUM,

    FREE,

    YEARLY_PREMIUM;

    /**
     * Built once from values(), so getEntries() returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
