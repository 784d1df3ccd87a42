/*
 * One sentence to type out, with its typing time and optional pause, both in milliseconds.
 */
package com.melvolio.app.Datamodels;

public class FalTypeSentences {
    public String text;
    public long time;

    static final long charMilisecond = 100;


    public boolean wait;
    public long waitTime;
}
