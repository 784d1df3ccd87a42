/*
 * Five rewarded ad kinds the app tells apart, listed by name.
 */
package com.melvolio.app.Enums;

public enum RewardedAdType {
    FalHakkiRewarded,
    FalSuresiRewarded,
    HizlandirmaRewarded,
    StandartRewarded,
    IzleKazanRewarded
}
