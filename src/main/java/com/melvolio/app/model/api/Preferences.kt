package com.melvolio.app.model.api

import kg.c_2

/**
 * Only useMyGoldDontShowAgain defaults to false; the other four must be passed when constructing.
 */
data class Preferences(
    @c_2("use_my_gold_dont_show_again") var useMyGoldDontShowAgain: Boolean? = false,
    @c_2("premium_home_interstitial_question") var premiumHomeInterstitialQuestion: PreferencesQuestionAnswer?,
    @c_2("premium_genie_question") var premiumGenieQuestion: PreferencesQuestionAnswer,
    @c_2("premium_favorite_question") var premiumFavoriteQuestion: PreferencesQuestionAnswer,
    @c_2("dream_approve") var dreamApprove: PreferencesQuestionAnswer?
)
