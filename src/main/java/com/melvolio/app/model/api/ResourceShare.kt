/*
 * Holds one mutable ShareRemaining value, which must always be supplied since it has no default.
 */
package com.melvolio.app.model.api

data class ResourceShare(var remaining: ShareRemaining)
