// Stand-in for the Macro Music ad SDK (full-page music ads; not served by any registry): the request
// that manager/AdsManager hands to FullPageAdDialogFragment. Only kept; no ad is loaded with it.
package admodel

class AdData(
    val userId: String,
    val countryCode: String,
    val languageCode: String,
    val apiKey: String,
    val placement: String,
    val age: Int,
    val email: String?,
    val gender: Gender,
    val relationshipStatus: RelationshipStatus,
    val retryCount: Int,
    val onAdLoadedRewardedApiCallback: (AdInfo) -> Unit,
    val onAdShownRewardedApiCallback: (AdInfo?, AdError?) -> Unit,
    val onAdLoadFailedRewardedApiCallback: (AdError) -> Unit,
    val onRewardedCallback: () -> Unit
)
