// Stand-in for the full-page music ad SDK's ad model (the SDK is not served by any registry).
// Only what the app and the SDK's dialog (app/ads/FullPageAdDialogFragment) use.
package admodel

enum class Gender { MALE, FEMALE }

enum class RelationshipStatus {
    NONE, PLATONIC, IN_A_RELATIONSHIP, COMPLICATED, ENGAGED, DIVORCED, JUST_SEPARATED, LIVES_APART, MARRIED, WIDOW
}

enum class Theme { LIGHT, DARK }

data class AdError(val message: String)

/** What a loaded ad is; the stand-in loads none. */
class AdInfo(val requestId: String) {
    fun describe(): String = "ad $requestId"
}

/** The targeting of one ad request and the callbacks its results go to. */
class AdData(
    val userId: String,
    val country: String,
    val language: String,
    val apiKey: String,
    val placement: String,
    val age: Int,
    val email: String?,
    val gender: Gender,
    val relationshipStatus: RelationshipStatus,
    val maxSkipSeconds: Int,
    val onAdLoadedRewardedApiCallback: (AdInfo) -> Unit,
    val onAdShownRewardedApiCallback: (AdInfo, AdError?) -> Unit,
    val onAdLoadFailedRewardedApiCallback: (AdError) -> Unit,
    val onRewardedCallback: () -> Unit,
)
