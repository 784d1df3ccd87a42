/*
 * Server reply adding a count, a falId string and a hediye_hizli_fal flag.
 */
package com.melvolio.app.Datamodels;

public class SendFortuneResponse extends MasterResponseObject {
    public int fal_sayisi;

    public String falId;
    public boolean hediye_hizli_fal;
}
