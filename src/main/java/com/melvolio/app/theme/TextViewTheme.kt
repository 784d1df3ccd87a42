/*
 * Holds the single text color value a theme applies to text views.
 */
package com.melvolio.app.theme

data class TextViewTheme(
    val textColor: Int
)
