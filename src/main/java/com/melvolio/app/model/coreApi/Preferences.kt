/*
 * Maps snake_case JSON keys onto one user's preference settings: a show-again flag and three
 * question records that each hold an answer and a count.
 */
package com.melvolio.app.model.coreApi

import com.google.gson.annotations.SerializedName

/**
 * The default of false applies only when a caller leaves out useMyGoldDontShowAgain.
 */
data class Preferences(
    @SerializedName("use_my_gold_dont_show_again") var useMyGoldDontShowAgain: Boolean? = false,
    @SerializedName("premium_home_interstitial_question") var premiumHomeInterstitialQuestion: PreferencesQuestionAnswer?,
    @SerializedName("premium_genie_question") var premiumGenieQuestion: PreferencesQuestionAnswer,
    @SerializedName("premium_favorite_question") var premiumFavoriteQuestion: PreferencesQuestionAnswer
)
