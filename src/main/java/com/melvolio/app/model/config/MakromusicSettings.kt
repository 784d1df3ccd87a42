/*
 * Holds a single mutable, non-null enable flag, which is all that equality compares.
 */
package com.melvolio.app.model.config

data class MakromusicSettings(
    var isEnabled: Boolean
)
