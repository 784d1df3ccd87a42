/*
 * Groups a preference flag and four question answers, with @SerializedName mapping each property
 * to a snake_case JSON key.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

/**
 * Only useMyGoldDontShowAgain has a default (false); premiumGenieQuestion and
 * premiumFavoriteQuestion are non-null, while the other two answers are nullable.
 */
data class Preferences(
    @SerializedName("use_my_gold_dont_show_again") var useMyGoldDontShowAgain: Boolean? = false,
    @SerializedName("premium_home_interstitial_question") var premiumHomeInterstitialQuestion: PreferencesQuestionAnswer?,
    @SerializedName("premium_genie_question") var premiumGenieQuestion: PreferencesQuestionAnswer,
    @SerializedName("premium_favorite_question") var premiumFavoriteQuestion: PreferencesQuestionAnswer,
    @SerializedName("dream_approve") var dreamApprove: PreferencesQuestionAnswer?
)
