/*
 * Five rating levels, OnePoint to FivePoint; each ordinal is the score minus one.
 */
package com.melvolio.app.Enums;

public enum RatePoint {
    OnePoint,
    TwoPoint,
    ThreePoint,
    FourPoint,
    FivePoint
}
