/*
 * One store product; the price appears both as text and as the double productPrice.
 */
package com.melvolio.app.Datamodels;

public class StoreItem {
    public String id;
    public String price;
    public String productID;
    public String indirim;
    public String currency;
    public double productPrice;
    public int puan_ederi;
    public int reklamsiz_gun;
    public String type;
}
