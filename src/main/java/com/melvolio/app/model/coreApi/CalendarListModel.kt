package com.melvolio.app.model.coreApi

/**
 * Calendar entry: nullable day, special-day flag and an optional type string.
 */
data class CalendarListModel(var day: Int?, var isSpecialDay: Boolean, var type: String?) {
}
