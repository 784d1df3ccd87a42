/*
 * Server reply carrying a list of StoreItem entries.
 */
package com.melvolio.app.Datamodels;

import java.util.ArrayList;

public class StoreItemsResponse extends MasterResponseObject {
    public ArrayList<StoreItem> items;
}
