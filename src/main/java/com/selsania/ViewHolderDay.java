/*
 * Holds one day cell and paints it as selected or not. A tap toggles the bound DateListItem
 * through select or deselect and then tells the adapter, which reconciles the rest of the list.
 * deselect refuses to clear the day currently stored in DatePickerFragment.selectedDateListItem,
 * so the stored day cannot be tapped off. Painting tints the cell's background drawable and sets
 * its text colour from DatePickerFragment.config, with fixed fallbacks.
 */
package com.selsania;

import com.melvolio.app.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class ViewHolderDay extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Values returned by the day adapter's getItemViewType.
     */
    public static final int SINGLE_SELECTION = 1;
    public static final int MULTI_SELECTION = 2;

    public TextView itemText;
    public OnItemSelectedListener itemSelectedListener;

    /**
     * Set by the adapter on every bind and read by the click listener to find which item to
     * toggle.
     */
    public DateListItem selectableItem;
    private DateInfoManager dateInfoManager;

    public ViewHolderDay(View itemView, OnItemSelectedListener itemSelectedListener, Context context) {
        super(itemView);


        this.itemSelectedListener = itemSelectedListener;

        dateInfoManager = new DateInfoManager(context);
        itemText = (TextView) itemView.findViewById(R.id.tvDate);
        // Painting tints this drawable in place, so select and deselect depend on the background
        // set here.
        itemText.setBackgroundResource(R.drawable.circle_3);
        itemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  Toggle this item's selection, then notify the listener
                if (!selectableItem.isSelected()) {
                    select(view);
                }else {
                    deselect(view);
                }
                // Called after the toggle so that the adapter's onItemSelected sees the item's new
                // selected flag.
                itemSelectedListener.onItemSelected(selectableItem);
            }
        });




    }

    @Override
    public void onClick(View view) {

    }

    public void setData(String dateInString, int position) {
        // The "" prefix turns a null argument into the text "null".
        itemText.setText("" + dateInString);
    }


    /**
     * Returns true only when a day is stored and this cell's displayed text equals it. Example:
     * stored day "7" and cell text "7" give true, while a stored day of "" gives false for every
     * cell.
     */
    public boolean decideSelectWithType() {
        // Logs the stored item's current type at verbose level on every call, which includes each
        // bind that paints a cell as deselected.
        Log.v("current TYPE", DatePickerFragment.selectedDateListItem.getCurrentType().toString());
        boolean condition = !DatePickerFragment.selectedDateListItem.getDay().equalsIgnoreCase("")
                && itemText.getText().equals(DatePickerFragment.selectedDateListItem.getDay())
                ;

        return condition;
    }


    public void deselect(View view) {
        // Skips the stored day, so a tap on it leaves it selected and painted, and the adapter
        // then stores it again.
        if (!decideSelectWithType()) {

            Drawable d = view.getBackground();
            // SRC_ATOP colours only where the drawable already has pixels, so the cell's shape is
            // kept while it turns white.
            d.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            TextView tv = (TextView) view.findViewById(R.id.tvDate);
            // A zero colour counts as not configured, so black is used instead.
            if (DatePickerFragment.config.getColorDeselect_listItem() != 0)
                tv.setTextColor(DatePickerFragment.config.getColorDeselect_listItem());
            else
                tv.setTextColor(Color.BLACK);

            // Cleared only after repainting, and only when the guard allowed it.
            selectableItem.setSelected(false);
        }

    }

    public void select(View view) {

        Drawable d;
        // When a config exists, its bgSelect is used as is, even if 0; otherwise the main2 colour
        // resource is read through DatePickerFragment.self.
        if (DatePickerFragment.config != null) {
            d = view.getBackground();
            d.setColorFilter(DatePickerFragment.config.getBgSelect(), PorterDuff.Mode.SRC_ATOP);
        } else {
            d = view.getBackground();
            d.setColorFilter(DatePickerFragment.self.getResources().getColor(R.color.main2), PorterDuff.Mode.SRC_ATOP);

        }
        TextView tv = (TextView) view.findViewById(R.id.tvDate);

        // When a config is set and colorSelect_listItem is nonzero, the text takes
        // colorSelect_listItem; otherwise it is white.
        if (DatePickerFragment.config != null && DatePickerFragment.config.getColorSelect_listItem() != 0)
            tv.setTextColor(DatePickerFragment.config.getColorSelect_listItem());
        else
            tv.setTextColor(Color.WHITE);
        // Set unconditionally, whereas deselect can be skipped by the stored-day guard.
        selectableItem.setSelected(true);
    }

    /**
     * Implemented by ItemAdapterDay, which receives every tap from this holder.
     */
    public interface OnItemSelectedListener {
        public void onItemSelected(DateListItem selectableItem);
    }
}
