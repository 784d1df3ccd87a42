/*
 * Callback pair for reporting a chosen date, either as a Date or as text.
 */
package com.selsania;

import java.util.Date;

public interface SelectListener {
    void didSelectDate(Date date);
    void didSelectDateString(String dateString);
}
