/*
 * Holds the background color value a theme applies to view groups.
 */
package com.melvolio.app.theme

data class ViewGroupTheme(
    val backgroundColor: Int
)
