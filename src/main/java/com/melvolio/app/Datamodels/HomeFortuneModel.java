/*
 * Entry data set in one go by the constructor: a title, an int icon value, the product type and a
 * daily-fortune flag; the fields stay public and mutable.
 */
package com.melvolio.app.Datamodels;

import com.melvolio.app.Enums.ProductType;

public class HomeFortuneModel {

    public String title;
    public int titleIcon;
    public ProductType productType;
    public boolean isDailyFortuneHave;

    public HomeFortuneModel(String title, int titleIcon, ProductType productType, boolean isDailyFortuneHave) {
        this.title = title;
        this.titleIcon = titleIcon;
        this.productType = productType;
        this.isDailyFortuneHave = isDailyFortuneHave;
    }
}
