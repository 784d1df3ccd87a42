/*
 * Login reply fields; unlike most replies here, it does not extend MasterResponseObject.
 */
package com.melvolio.app.Datamodels;

public class LoginResponse {
    public String message;
    public String pictureUrl;
    public int message_code;
    public boolean device_first_login;
    public String method;
    public String user_api_key;
}
