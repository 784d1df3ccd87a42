/*
 * Associates a date string with optional moon detail information.
 */
package com.melvolio.app.model.api

data class DailyMoonInfo(
    var date: String?,

    var info: InfoMoonDetail?)
