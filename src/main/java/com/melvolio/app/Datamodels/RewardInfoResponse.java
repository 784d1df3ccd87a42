/*
 * Reward details; the amount and current value arrive as strings, and kalan_sure as a long.
 */
package com.melvolio.app.Datamodels;

public class RewardInfoResponse {

    public String rewardUnitType;
    public String rewardAmount;
    public int rewardType;
    public String currentValue;
    public long kalan_sure;
}
