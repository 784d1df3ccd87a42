/*
 * Holds one month's text and its special-day list, either of which may be null.
 */
package com.melvolio.app.model.coreApi

import java.util.ArrayList

data class MonthlyAstrologyDataModel(
    var monthlyText: String?,
    var specialDays: ArrayList<SpecialDaysList>?) {
}
