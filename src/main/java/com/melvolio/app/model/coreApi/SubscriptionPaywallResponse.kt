/*
 * Wraps non-null paywall data in the core API's shared response body.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class SubscriptionPaywallResponse(
    var data: SubsPaywallData
) : CoreApiResponseBody()
