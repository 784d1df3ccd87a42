/*
 * Defines thirteen named rewarded ad type constants; the enum carries no properties or behavior of
 * its own.
 */
package com.melvolio.app.manager.enums

enum class RewardedAdType {
    StandartRewarded,
    CoffeeRewarded,
    ClairvoyanceRewarded,
    TarotRewarded,
    ReduceTimerRewarded,
    ExpressRewarded,
    WatchAndWinRewarded,
    GenieRewarded,
    AstrologyRewarded,
    QARewarded,
    BiorhythmRewarded,
    LoveMatchRewarded,
    GiftCreditRewarded
}
