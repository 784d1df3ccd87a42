/*
 * Holds one nullable Boolean, canSendFortune, as a plain data class.
 */
package com.melvolio.app.model.api

data class FortuneCreate(
    var canSendFortune: Boolean?
)
