/*
 * Holds a list of FAQ categories, filled by field name.
 */
package com.melvolio.app.Datamodels;

import java.util.ArrayList;

public class FAQResponse {
    public ArrayList<FAQ> categories;
}
