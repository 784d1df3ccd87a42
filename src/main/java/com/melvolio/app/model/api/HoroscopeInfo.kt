/*
 * Holds an integer id plus nullable sign icon, name and date strings.
 */
package com.melvolio.app.model.api

data class HoroscopeInfo(
    var id: Int,
    var signIcon: String?,
    var signName: String?,
    var signDate: String?
)
