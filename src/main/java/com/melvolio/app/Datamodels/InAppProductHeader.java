/*
 * Title and description pair, both set through the constructor.
 */
package com.melvolio.app.Datamodels;

public class InAppProductHeader {

    public String title;
    public String desc;

    public InAppProductHeader(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}
