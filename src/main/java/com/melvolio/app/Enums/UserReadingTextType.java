/*
 * Six labels, Title through Realtionship, naming text items of a user reading.
 */
package com.melvolio.app.Enums;

public enum UserReadingTextType {

    Title,
    Name,
    Gender,
    Birthday,
    Job,
    Realtionship
}
