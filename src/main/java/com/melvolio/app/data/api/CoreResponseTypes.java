/*
 * Pairs each of the two outcomes, SUCCESS and ERROR, with a fixed numeric code and a text flag,
 * which getCode and getFlag return unchanged.
 */
package com.melvolio.app.data.api;

import kotlin.enums.EnumEntriesKt;

public enum CoreResponseTypes {

    SUCCESS(2000000, "success"),
    ERROR(4005200, "error");

    private final int code;
    private final String flag;

    /**
     * Wraps values() once when the class loads, so getEntries returns this same list object on
     * every call.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    CoreResponseTypes(int code, String flag) {
        this.code = code;
        this.flag = flag;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getFlag() {
        return this.flag;
    }

}
