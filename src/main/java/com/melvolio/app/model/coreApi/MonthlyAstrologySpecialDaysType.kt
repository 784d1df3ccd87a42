/*
 * Lists the special-day categories, each paired with its lowercase string value.
 */
package com.melvolio.app.model.coreApi

enum class MonthlyAstrologySpecialDaysType(var value: String)
{
    CAREER("career"),
    LOVE("love"),
    MONEY("money"),
    LUCKY("lucky")
    ;
}
