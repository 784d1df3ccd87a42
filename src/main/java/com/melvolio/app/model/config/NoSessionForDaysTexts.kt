/*
 * Holds a nullable list of integers and a nullable map from string keys to string lists.
 */
package com.melvolio.app.model.config

data class NoSessionForDaysTexts(
    var dayRepeatArray: ArrayList<Int>?,
    var messages: Map<String, List<String>>?
)
