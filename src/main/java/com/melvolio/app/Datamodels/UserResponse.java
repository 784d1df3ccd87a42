/*
 * Server reply carrying a single User object.
 */
package com.melvolio.app.Datamodels;

public class UserResponse extends MasterResponseObject {
    public User user;
}
