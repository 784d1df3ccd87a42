package com.melvolio.app.model.coreApi

import kg.c_2

/**
 * Only useMyGoldDontShowAgain has a default, so the three question fields must always be passed.
 */
data class Preferences(
    @c_2("use_my_gold_dont_show_again") var useMyGoldDontShowAgain: Boolean? = false,
    @c_2("premium_home_interstitial_question") var premiumHomeInterstitialQuestion: PreferencesQuestionAnswer?,
    @c_2("premium_genie_question") var premiumGenieQuestion: PreferencesQuestionAnswer,
    @c_2("premium_favorite_question") var premiumFavoriteQuestion: PreferencesQuestionAnswer
)
