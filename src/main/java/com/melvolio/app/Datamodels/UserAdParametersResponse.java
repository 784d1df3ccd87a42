/*
 * Ad and speed-up limits for the user; it does not extend MasterResponseObject, so it has no error
 * or message fields.
 */
package com.melvolio.app.Datamodels;

public class UserAdParametersResponse  {


    public int adFortuneSpeedTimer;
    public double expressFortuneCost;
    public int maxDailyFortuneSpeedCount;
    public int maxTimeReduceRewardCount;
    public int rewardDailyCreditReduceTimeInMinute;

    public int adTimeReduceTimer;

    public int userTimeReduceRewardCountLeft;

    public int userCurrentFortuneSpeedCountLeft;

}
