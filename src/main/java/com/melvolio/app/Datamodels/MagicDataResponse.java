/*
 * Server reply that bundles several sub-replies at once: user, credits, two store item lists, ad
 * parameters and fortune categories.
 */
package com.melvolio.app.Datamodels;

public class MagicDataResponse extends MasterResponseObject {
    public UserResponse user;
    public FalHakkiResponse checkUserCredits;
    public StoreItemsResponse storeItems;
    public StoreItemsResponse storeItemsAD;
    public UserAdParametersResponse userAdParameters;
    public FCategoryResponse fortuneCategories;
}
