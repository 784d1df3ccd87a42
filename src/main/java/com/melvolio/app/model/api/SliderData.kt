/*
 * Groups an optional SliderConfig with an optional list of SliderElement items.
 */
package com.melvolio.app.model.api

data class SliderData (

  val config   : SliderConfig?,
  val elements : ArrayList<SliderElement>?
)
