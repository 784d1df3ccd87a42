/*
 * Holds a single nullable, mutable slider text value.
 */
package com.melvolio.app.model.coreApi

data class SliderText(
    var slider_text: String?
)
