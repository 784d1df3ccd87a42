/*
 * Holds a single nullable count value as a plain data class.
 */
package com.melvolio.app.model.api

data class FortuneCount(
    var count: Int?
)
