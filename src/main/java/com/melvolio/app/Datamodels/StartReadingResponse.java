/*
 * Server reply adding a falId string and a kredi_var flag.
 */
package com.melvolio.app.Datamodels;

public class StartReadingResponse extends MasterResponseObject {
    public String falId;
    public boolean kredi_var;
}
