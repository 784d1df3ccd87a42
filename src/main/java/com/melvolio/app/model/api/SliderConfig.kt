/*
 * Carries a single nullable Int duration as slider configuration.
 */
package com.melvolio.app.model.api

data class SliderConfig(

  val duration: Int?
)
