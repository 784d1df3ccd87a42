/*
 * Wraps a mutable list of Faq entries in one faq property.
 */
package com.melvolio.app.model.api

data class ApplicationFaq(
    var faq: ArrayList<Faq>
)
