/*
 * Mutable data holder of flags, texts and a URL; only isEnabled and lgbt are non-null, and
 * clarificationText reuses LgbtModel.
 */
package com.melvolio.app.model.api

data class KVVKModel(
    var isIYSEnabled: Boolean?,
    var isIYSInformationText: String?,
    var isEnabled: Boolean,
    var lgbt: LgbtModel,
    var clarificationText: LgbtModel?,
    var subscriptionTerms : SubscriptionTerms?,
    var informationText: String?,
    var termsConditionUrl: String?,
) {

}
