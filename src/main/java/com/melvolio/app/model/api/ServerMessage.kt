/*
 * Holds a server message in plain and localized forms, both defaulting to null.
 */
package com.melvolio.app.model.api

data class ServerMessage(
	val message: String? = null,
	val localizedMessage: LocalizedString? = null,
) {
	/**
	 * Prefers the localized English text, then the plain message, else an empty string, so the
	 * result is never null.
	 */
	override fun toString(): String {
		return localizedMessage?.en ?: message ?: ""
	}
}
