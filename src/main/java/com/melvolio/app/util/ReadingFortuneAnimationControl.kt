package com.melvolio.app.util

/**
 * Decides whether a reading is revealed with its animation. Written from its callers: the transit
 * (astrology) reading types its text only the first time it is read.
 */
object ReadingFortuneAnimationControl {

    /** isRead is the server's flag: 0 until the reading has been opened once. */
    fun isShowAstrologyAnim(isRead: Int?): Boolean = isRead == 0
}
