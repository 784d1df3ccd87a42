/*
 * Server reply wrapping a single ResponseInformation object.
 */
package com.melvolio.app.Datamodels;

public class ResponseAdInformation extends MasterResponseObject {

    public ResponseInformation responseInformation;

}
