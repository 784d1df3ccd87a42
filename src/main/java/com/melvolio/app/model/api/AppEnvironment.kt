/*
 * Carries environment settings, and bonusCreditAmount is null when the value is absent.
 */
package com.melvolio.app.model.api

data class AppEnvironment(var bonusCreditAmount: Float?)
