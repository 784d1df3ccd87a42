/*
 * One node of a category tree with id, name, parent and optional children. prepareCategories
 * returns the children's names in order, or an empty list when there are no children.
 */
package com.melvolio.app.Datamodels;

import java.util.ArrayList;

public class FortuneCategory {
    public int id;
    public String ad;
    public String custom;
    public int parent;
    public String parametre_adi;
    public FortuneCategory[] children;
    public String selectedCategoryId = null;


    public ArrayList<String> prepareCategories() {
        ArrayList<String> choosedCategories = new ArrayList<>();
        if (children != null) {
            for (FortuneCategory category : children) {
                choosedCategories.add(category.ad);
            }
        }
        return choosedCategories;
    }
}
