/*
 * Pairs a user id with a boolean status; equality compares both fields.
 */
package com.melvolio.app.social.domain.home

data class SaveLikeStatusParameters(val userId: Int, val status: Boolean)
