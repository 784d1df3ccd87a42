/*
 * Bundles a code, its type and a permission flag for validation.
 */
package com.melvolio.app.domain.fortune

data class KeyfiTurkParametre(
    var code: String,
    var type: String,
    var isPermission: Boolean
)
