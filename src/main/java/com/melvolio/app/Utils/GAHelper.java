/*
 * Sends analytics hits through one static Tracker taken from FalApp. The Tracker is fetched on the
 * first send that finds it null. The event senders drop the "ADS" and "RewardedAd" categories,
 * matched case-insensitively, before touching the tracker. The ecommerce sender reports a
 * single-item purchase whose price is also the transaction revenue.
 */
package com.melvolio.app.Utils;

import com.melvolio.app.FalApp;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

public class GAHelper {
    /**
     * Shared by every sender; assigned only in setUpTracker.
     */
    static Tracker t;
    public static void sendEcommerceData(String orderTransactionId, String productName, String productVariant, double cost) {
        if (t == null)
            setUpTracker();
        if (t != null) {
            Product product = new Product()
                    .setId(orderTransactionId)
                    .setName(productName)
                    .setCategory("IAP")
                    .setVariant(productVariant)
                    .setBrand("Google")
                    .setPrice(cost)
                    .setQuantity(1);

            ProductAction action = new ProductAction(ProductAction.ACTION_PURCHASE)
                    .setProductActionList("IAP")
                    .setTransactionId(orderTransactionId)
                    .setTransactionRevenue(cost)
                    .setTransactionTax(0.00)
                    .setTransactionShipping(0.00);

            HitBuilders.HitBuilder builder =
                    new HitBuilders.EventBuilder("Ecommerce", "Purchase")
                            .addProduct(product)
                            .setProductAction(action);

            // Values set on a Tracker are sent with every later hit from it, so this currency also
            // goes with events sent after the purchase.
            t.set("&cu", "JPY");
            t.send(builder.build());
        }
    }


    /**
     * Filtered categories return before any tracker setup, so they never create the tracker.
     */
    public static void sendEvent(String category,String action,String label){
        if (category.equalsIgnoreCase("ADS") || category.equalsIgnoreCase("RewardedAd")) {
            return;
        }
        else{
            if (t == null)
                setUpTracker();
            if (t != null)
                t.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label).build());
        }

    }

    /**
     * Called by each sender whenever t is null; it also turns on advertising-id collection for the
     * tracker.
     */
    public static void setUpTracker() {
        t = FalApp.getInstance().getDefaultTracker();
        t.enableAdvertisingIdCollection(true);
    }

    /**
     * Same filtering and lazy setup as the three-argument overload, with a numeric value added to
     * the event.
     */
    public static void sendEvent(String category,String action,String label,long value){
        if (category.equalsIgnoreCase("ADS") || category.equalsIgnoreCase("RewardedAd"))
            return;
        if (t == null)
            setUpTracker();
        if (t != null)
            t.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(value).build());
    }
}
