/*
 * Callback whose didGetData call reports success or failure as one boolean.
 */
package com.melvolio.app.Interfaces;

public interface DidGetDataListener {
    void didGetData(boolean isSuccess);
}
