/*
 * Month counterpart of ViewHolderDay: holds one month cell, toggles its bound item on tap and
 * reports to ItemAdapterMonth. That adapter then stores the month and rebuilds the day list.
 * deselect leaves the stored month alone, matching it through the abbreviated label because that
 * is what the cell displays. Selected text takes the config's selected-date colour rather than a
 * list-item colour.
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

public class ViewHolderMonth extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int SINGLE_SELECTION = 1;
    public static final int MULTI_SELECTION = 2;

    public TextView itemText;
    public OnItemSelectedListener itemSelectedListener;

    /**
     * Set on every bind by ItemAdapterMonth; it holds the full month name, while itemText shows
     * the abbreviation.
     */
    public DateListItem selectableItem;
    private DateInfoManager dateInfoManager;

    public ViewHolderMonth(View itemView, OnItemSelectedListener itemSelectedListener, Context context) {
        super(itemView);

        // Lets decideSelectWithType abbreviate the stored month the same way the adapter
        // abbreviated the label, so the two strings can be compared.
        dateInfoManager = new DateInfoManager(context);
        this.itemSelectedListener = itemSelectedListener;
        itemText = (TextView) itemView.findViewById(R.id.tvDate);
        // Select and deselect tint this drawable in place.
        itemText.setBackgroundResource(R.drawable.circle_2);
        itemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  Toggle this item's selection, then notify the listener
                if (!selectableItem.isSelected()) {
                    select(view);
                }else {
                    deselect(view);
                }
                // Runs after the toggle so that ItemAdapterMonth sees the new flag and, for a
                // selected month, rebuilds the days.
                itemSelectedListener.onItemSelected(selectableItem);
            }
        });




    }

    @Override
    public void onClick(View view) {

    }

    public void setData(String dateInString, int position) {
        // The "" prefix turns a null argument into "null".
        itemText.setText("" + dateInString);
    }


    /**
     * Example: if the stored month's abbreviation equals this cell's label, this returns true and
     * deselect does nothing. With no stored month, an empty string, it returns false for every
     * cell.
     */
    public boolean decideSelectWithType() {
        // Writes a verbose log entry on every call, including each bind that paints a cell as
        // deselected.
        Log.v("current TYPE", DatePickerFragment.selectedDateListItem.getCurrentType().toString());
        boolean condition = !DatePickerFragment.selectedDateListItem.getMonth().equalsIgnoreCase("")
                && itemText.getText().equals(dateInfoManager.abbreviateMonth(DatePickerFragment.selectedDateListItem.getMonth()))
                ;

        return condition;
    }


    public void deselect(View view) {
        // Keeps the stored month from being cleared by a tap or a rebind.
        if (!decideSelectWithType()) {

            Drawable d = view.getBackground();
            // A white tint over the drawable's drawn pixels marks the cell as unselected.
            d.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            TextView tv = (TextView) view.findViewById(R.id.tvDate);
            // Zero means no colour is configured, so black is used.
            if (DatePickerFragment.config.getColorDeselect_listItem() != 0)
                tv.setTextColor(DatePickerFragment.config.getColorDeselect_listItem());
            else
                tv.setTextColor(Color.BLACK);
            selectableItem.setSelected(false);
        }

    }

    public void select(View view) {

        Drawable d;
        // When a config exists, its bgSelect is applied unchanged, even if 0; otherwise the main2
        // colour resource is read through DatePickerFragment.self.
        if (DatePickerFragment.config != null) {
            d = view.getBackground();
            d.setColorFilter(DatePickerFragment.config.getBgSelect(), PorterDuff.Mode.SRC_ATOP);
        } else {
            d = view.getBackground();
            d.setColorFilter(DatePickerFragment.self.getResources().getColor(R.color.main2), PorterDuff.Mode.SRC_ATOP);

        }
        TextView tv = (TextView) view.findViewById(R.id.tvDate);

        // Example: a color_tvSelectedDate of 0, or no config at all, gives white text; any other
        // value is used directly.
        if (DatePickerFragment.config != null && DatePickerFragment.config.getColor_tvSelectedDate() != 0)
            tv.setTextColor(DatePickerFragment.config.getColor_tvSelectedDate());
        else
            tv.setTextColor(Color.WHITE);
        // Always marks the item, whereas deselect may be skipped by the guard.
        selectableItem.setSelected(true);
    }

    /**
     * Implemented by ItemAdapterMonth, which receives every tap from this holder.
     */
    public interface OnItemSelectedListener {
        public void onItemSelected(DateListItem selectableItem);
    }


}
