/*
 * One text label with its confidence score, both set by the constructor.
 */
package com.melvolio.app.Datamodels;

public class MLResult {

    public float confidance = 0;
    public String text = null;

    public MLResult(String text, float confidance) {
        this.text = text;
        this.confidance = confidance;
    }
}
