/*
 * Holds a border's text plus color strings for the border and text.
 */
package com.melvolio.app.model.api

data class Border(
    var border_text: String?,
    var border_color: String?,
    var text_color: String?,
) {


}
