/*
 * Reports a completed subscription purchase to the backend and exposes the outcome as LiveData.
 * reportSub wraps the purchase fields in a SubscriptionReportParam and hands it to the use case.
 * Results come back through the use case's observe() LiveData, which init links to a
 * MediatorLiveData. A Success updates getSubsReportResponse, and an Error updates
 * errorCoreMessage.
 */
package com.melvolio.app.ui.premium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.domain.SubscriptionReportUseCase
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class PremiumViewModel(
  var inAppManager: InAppManager,
  var preferenceStorage: PreferenceStorage,
  var firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
  val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
  private var subscriptionReportUseCase: SubscriptionReportUseCase
) : ViewModel() {

  /**
   * This field is public and mutable, and errorCoreMessage is a read-only view of the same object.
   */
  val _isCoreError = MutableLiveData<String>()
  val errorCoreMessage: LiveData<String>
    get() = _isCoreError
  private val _getSubsReportResponse = MediatorLiveData<CoreApiResponseBody>()

  init {
    // observe() is called once here, so the results of every later execute call arrive through
    // this single source.
    val subsReportLiveData = subscriptionReportUseCase.observe()
    // MediatorLiveData forwards its sources only while it has an active observer. Unless
    // getSubsReportResponse is observed, neither the response nor the error message is delivered.
    _getSubsReportResponse.addSource(subsReportLiveData) { result ->
      if (result is CoreResult.Success) {
        val data = result.data
        _getSubsReportResponse.setValue(data!!)
      } else if (result is CoreResult.Error) {
        _isCoreError.setValue(result.message)
      }
    }
  }

  val getSubsReportResponse: LiveData<CoreApiResponseBody>
    get() = _getSubsReportResponse

  fun reportSub(
    price: Float,
    currency: String,
    transactionId: String,
    transactionDate: String,
    expirationDate: String,
    productId: String,
    trialDays: Int? = 0
  ) {

    val reportParam = SubscriptionReportParam(
      price,
      currency,
      transactionId,
      transactionDate,
      expirationDate,
      productId,
      trialDays
    )

    // Nothing is returned here; the outcome arrives later through the source added in init.
    subscriptionReportUseCase.execute(reportParam)
  }

}
