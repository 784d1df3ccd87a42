package com.melvolio.app.util

import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.util.enums.ProductType

/**
 * Decides whether a reading is revealed with its animation. Written from its callers: the transit
 * (astrology) reading types its text only the first time it is read.
 */
object ReadingFortuneAnimationControl {

    /** isRead is the server's flag: 0 until the reading has been opened once. */
    fun isShowAstrologyAnim(isRead: Int?): Boolean = isRead == 0

    /** A reading opened from the inbox plays its product's animation while it is still unread. */
    fun showReadingAnimationFortune(fortuneModel: UserFortuneModel?, productType: ProductType?): Boolean =
        fortuneModel?.isRead == 0
}
