/*
 * Callback that receives a user's credit value as a String.
 */
package com.melvolio.app.ui.store.adapter;

public interface EarnCreditListener {
    void userCredit(String value);
}
