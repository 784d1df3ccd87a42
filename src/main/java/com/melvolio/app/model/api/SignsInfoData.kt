/*
 * Pairs a nullable integer id with a nullable name.
 */
package com.melvolio.app.model.api

data class SignsInfoData(
    var id: Int?,
    var name: String?
)
