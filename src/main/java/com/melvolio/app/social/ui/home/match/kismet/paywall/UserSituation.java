package com.melvolio.app.social.ui.home.match.kismet.paywall;

import enums.EnumEntryList;
import enumsupport.EnumEntriesFactory;

public enum UserSituation {
    IS_PREMIUM,

    FREE,

    YEARLY_PREMIUM;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
