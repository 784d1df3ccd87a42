/*
 * Maps product codes to product kinds. getProduct turns the numbers 1 to 3 into the constants with
 * those ordinals, and getProductById reads the last character of an id string. The two boolean
 * helpers report whether a product is tarot.
 */
package com.melvolio.app.Enums;

public enum ProductType {
    none, kahve, durugoru, tarot;

    public static ProductType getProduct(int value) {
        switch (value) {
            case 1:
                return kahve;
            case 2:
                return durugoru;
            case 3:
                return tarot;
            default:
                return none;
        }
    }

    /**
     * Checks the id's last character: '1' gives kahve, '3' tarot and '2' durugoru, and anything
     * else also falls back to kahve, so "p5" yields kahve; value must not be null.
     */
    public static ProductType getProductById(String value) {
        if (value.endsWith("1"))
            return kahve;
        else if (value.endsWith("3"))
            return tarot;
        else if (value.endsWith("2"))
            return durugoru;
        return kahve;
    }

    /**
     * True only for a non-null id ending in "3", the same ending getProductById maps to tarot.
     */
    public static boolean getProductTypeById(String value) {
        if (value == null)
            return false;

        if (value.endsWith("3"))
            return true;
        return false;
    }

    public static boolean getProductTypeByType(ProductType value) {
        switch (value) {
            case tarot:
                return true;
            case kahve:
            case durugoru:
                return false;
            case none:
                return false;
        }
        return false;
    }

    @Override
    public String toString() {
        switch (this) {
            case none:
                return "none";
            case kahve:
                return "kahve";
            case durugoru:
                return "durugoru";
            case tarot:
                return "tarot";
        }
        return "none";
    }
}
