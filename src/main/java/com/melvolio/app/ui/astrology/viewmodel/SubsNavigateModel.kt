/*
 * Carries an optional subscription report parameter and previous-page string for navigation.
 */
package com.melvolio.app.ui.astrology.viewmodel

import com.melvolio.app.domain.SubscriptionReportParam

data class SubsNavigateModel(var subscriptionReportParam: SubscriptionReportParam?, var previousPage: String?)
