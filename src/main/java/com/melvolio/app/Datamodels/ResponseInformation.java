/*
 * Status flag, description and reward details grouped in one object.
 */
package com.melvolio.app.Datamodels;

public class ResponseInformation {

    public boolean status;
    public String description;
    public RewardInfoResponse rewardInfo;
}
