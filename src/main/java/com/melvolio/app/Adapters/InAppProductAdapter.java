/*
 * Lists store products in a ListView, filtered once at construction from the app-wide storeItems.
 * Items whose type matches typeFilter, ignoring case, are kept, and items with a null type are
 * kept whatever the filter. getView styles each row one of two ways. Type "ad" gets the ads
 * background, the ad-free icon, colorSpeedFortuneBg text and a title of puan_ederi plus " Ay".
 * Every other item gets the coin icon in colorYellow and puan_ederi followed by the kredi string.
 */
package com.melvolio.app.Adapters;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvolio.app.Datamodels.StoreItem;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;

import java.util.ArrayList;

public class InAppProductAdapter extends BaseAdapter {
    /**
     * Filled in the constructor from storeItems; entries added to storeItems later do not appear
     * here.
     */
    ArrayList<StoreItem> items = new ArrayList<>();
    Context context;
    public InAppProductAdapter(Context context, String typeFilter) {
        this.context = context;
        // Example: with typeFilter "ad", an item of type "AD" and an item with null type are both
        // added, while one of type "x" is skipped.
        for (StoreItem storeItem : FalApp.getInstance().storeItems) {
            if (storeItem.type!=null) {
                if (storeItem.type.equalsIgnoreCase(typeFilter)) {
                    items.add(storeItem);
                }
            }else {
                items.add(storeItem);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Typed access to the same list getItem reads, for callers that need a StoreItem without
     * casting.
     */
    public StoreItem getProduct(int position) { return items.get(position);}

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view== null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_view_product_item,null);
        }
        ImageView imgIcon = view.findViewById(R.id.imgIcon);
        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        FTextView tvTitle = view.findViewById(R.id.tvTitle);
        FTextView tvPrice = view.findViewById(R.id.tvPrice);


        StoreItem item = items.get(position);

        // The price string is shown as the item holds it; only the title is built here.
        tvPrice.setText(item.price);

        if (item.type != null) {
            if (item.type.equalsIgnoreCase("ad")){
                mainContainer.setBackgroundResource(R.drawable.list_item_product_ads_bg);
                imgIcon.setImageResource(R.drawable.ic_ad_free);
                tvTitle.setTextColor(ContextCompat.getColor(context,R.color.colorSpeedFortuneBg));
                tvPrice.setTextColor(ContextCompat.getColor(context,R.color.colorSpeedFortuneBg));

                tvTitle.setText(item.puan_ederi+" Ay");
            }else {
                mainContainer.setBackgroundResource(R.drawable.list_item_product_bg);
                imgIcon.setImageResource(R.drawable.ic_coin_b);
                tvTitle.setTextColor(ContextCompat.getColor(context,R.color.colorYellow));
                tvPrice.setTextColor(ContextCompat.getColor(context,R.color.colorYellow));

                tvTitle.setText(item.puan_ederi+" "+context.getString(R.string.kredi));
            }
        }else {
            // A null type falls back to the same coin styling and kredi title as a non-ad type.
            mainContainer.setBackgroundResource(R.drawable.list_item_product_bg);
            imgIcon.setImageResource(R.drawable.ic_coin_b);
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.colorYellow));
            tvPrice.setTextColor(ContextCompat.getColor(context,R.color.colorYellow));

            tvTitle.setText(item.puan_ederi+" "+context.getString(R.string.kredi));
        }



        return view;
    }
}
