/*
 * Shows a sectioned store list in a RecyclerView from one mixed list. StoreItem entries become
 * product rows and every other entry is treated as an InAppProductHeader. getItemViewType maps
 * each entry to a view type, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * then casts the entry to fit the holder. Product holders remember the StoreItem they last bound,
 * so their click handler, set once when the holder is created, reports the item currently shown
 * through RecyclerOnItemClickListener.
 */
package com.melvolio.app.Adapters;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvolio.app.Datamodels.InAppProductHeader;
import com.melvolio.app.Datamodels.StoreItem;
import com.melvolio.app.Interfaces.RecyclerOnItemClickListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;

import java.util.ArrayList;

public class InAppProductRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the constructor's list, held by reference; the order of headers and products in
     * it is the display order.
     */
    ArrayList<Object> items = new ArrayList<>();
    Context context;
    RecyclerOnItemClickListener itemClickListener;

    public InAppProductRecyclerAdapter(Context context,ArrayList<Object> items,RecyclerOnItemClickListener li) {
        this.context = context;
        this.items = items;
        this.itemClickListener = li;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for products and 0 for everything else, the two values onCreateViewHolder
        // branches on. Every non-StoreItem entry must therefore be an InAppProductHeader, since
        // onBindViewHolder casts it to one.
        if (items.get(position) instanceof StoreItem) {
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The holder's class, fixed by the view type at creation, decides which cast runs.
        if (viewHolder instanceof  ProductViewHolder){
            ((ProductViewHolder)viewHolder).updateView((StoreItem) items.get(position));
        }else {
            ((HeaderViewHolder)viewHolder).updateView((InAppProductHeader) items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == 0 ) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.store_section_header_layout, viewGroup, false);
            return new HeaderViewHolder(view);
        } else  {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_view_product_item, viewGroup, false);
            return new ProductViewHolder(view);
        }
    }

    public class HeaderViewHolder extends  RecyclerView.ViewHolder {

        public FTextView tvTitle;
        public FTextView tvInfo;

        public HeaderViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvInfo = view.findViewById(R.id.tvInfo);
        }

        /**
         * The info line is visible by default and hidden when desc equals "" (ignoring case); desc
         * must not be null because equalsIgnoreCase is called on it.
         */
        public void updateView(InAppProductHeader item) {

            tvInfo.setVisibility(View.VISIBLE);
            if (item.desc.equalsIgnoreCase("")) {
                tvInfo.setVisibility(View.GONE);
            }

            tvInfo.setText(item.desc);
            tvTitle.setText(item.title);
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgIcon;
        public LinearLayout mainContainer;
        public FTextView tvTitle;
        public FTextView tvPrice;
        public StoreItem item;

        public ProductViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.imgIcon);
            mainContainer = view.findViewById(R.id.mainContainer);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvPrice = view.findViewById(R.id.tvPrice);
            // Registered once per holder; it reads the item field at click time, so it follows
            // each rebind, and it passes 0 as the position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener!=null) {
                        itemClickListener.onItemClick(0,item);
                    }
                }
            });
        }

        public void updateView(StoreItem item) {

            // Stored for the click handler set up in the constructor.
            this.item = item;

            tvPrice.setText(item.price);

            if (item.type != null) {
                if (item.type.equalsIgnoreCase("ad")){
                    mainContainer.setBackgroundResource(R.drawable.list_item_product_ads_bg);
                    imgIcon.setImageResource(R.drawable.ic_ad_free);
                    tvTitle.setTextColor(ContextCompat.getColor(context,R.color.colorSpeedFortuneBg));
                    tvPrice.setTextColor(ContextCompat.getColor(context,R.color.colorSpeedFortuneBg));
                    // A puan_ederi of 1 picks the singular string and any other value the plural;
                    // for example, an ad item with 3 shows "3 " followed by months_v1.
                    if (item.puan_ederi==1){
                        tvTitle.setText(item.puan_ederi+" "+context.getString(R.string.month_v1));
                    }else {
                        tvTitle.setText(item.puan_ederi+" "+context.getString(R.string.months_v1));
                    }
                }else {
                    mainContainer.setBackgroundResource(R.drawable.list_item_product_bg);
                    imgIcon.setImageResource(R.drawable.ic_coin_b);
                    tvTitle.setTextColor(ContextCompat.getColor(context,R.color.colorYellow));
                    tvPrice.setTextColor(ContextCompat.getColor(context,R.color.colorYellow));
                    if (item.puan_ederi==1){
                        tvTitle.setText(item.puan_ederi+" "+context.getString(R.string.kredi));
                    }else {
                        tvTitle.setText(item.puan_ederi+" "+context.getString(R.string.krediler));
                    }
                }
            }else {
                // A null type gets the coin styling and the kredi string whatever the amount,
                // without the singular/plural choice made above.
                mainContainer.setBackgroundResource(R.drawable.list_item_product_bg);
                imgIcon.setImageResource(R.drawable.ic_coin_b);
                tvTitle.setTextColor(ContextCompat.getColor(context,R.color.colorYellow));
                tvPrice.setTextColor(ContextCompat.getColor(context,R.color.colorYellow));

                tvTitle.setText(item.puan_ederi+" "+context.getString(R.string.kredi));
            }
        }
    }
}
