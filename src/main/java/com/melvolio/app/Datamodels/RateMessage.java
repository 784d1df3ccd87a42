/*
 * Message arrays keyed by rating from one to five, plus a rateMessage array.
 */
package com.melvolio.app.Datamodels;

public class RateMessage {
    public String[] onepoint;
    public String[] twopoint;
    public String[] threepoint;
    public String[] fourpoint;
    public String[] fivepoint;
    public String[] rateMessage;
}
