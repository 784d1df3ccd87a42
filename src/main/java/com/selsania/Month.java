package com.selsania;

/**
 * A month of the picker: its localized name and its number of days.
 */
public class Month {
    private final String name;
    private final int size;

    public Month(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }
}
