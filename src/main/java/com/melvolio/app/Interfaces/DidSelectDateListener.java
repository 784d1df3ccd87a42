/*
 * Callback that delivers a selected date both as a Date and as a String.
 */
package com.melvolio.app.Interfaces;

import java.util.Date;

public interface DidSelectDateListener {
    void didSelectDate(Date date);

    void didSelectDateString(String date);
}
