/*
 * Holds one constant, a, which is a zero-length int array.
 */
package com.facebook.shimmer;

public abstract class a_2 {
    public static final int[] a = {};
}
