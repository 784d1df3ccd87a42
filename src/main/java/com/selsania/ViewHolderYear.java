/*
 * Drives one year cell of a date picker list. Tapping the cell's TextView flips the selection of
 * the bound DateListItem, recolors the cell, and then passes the item to the listener. Colors come
 * from the static config on DatePickerFragment and fall back to fixed colors when none is set.
 * Deselecting is refused for the year held in DatePickerFragment.selectedDateListItem.
 * selectableItem must be assigned before any tap, because the click handler reads it directly.
 */
package com.selsania;

import com.melvolio.app.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;


public class ViewHolderYear extends RecyclerView.ViewHolder implements View.OnClickListener{

    public static final int SINGLE_SELECTION = 1;
    public static final int MULTI_SELECTION = 2;
    private DateInfoManager dateInfoManager;
    public TextView itemText;
    public DateListItem selectableItem;
    public OnItemSelectedListener itemSelectedListener;
    public interface OnItemSelectedListener {
        public void onItemSelected(DateListItem item);
    }
    public ViewHolderYear(View itemView, OnItemSelectedListener itemSelectedListener, Context context) {
        super(itemView);
        this.itemSelectedListener = itemSelectedListener;
        dateInfoManager = new DateInfoManager(context);

        itemText = (TextView) itemView.findViewById(R.id.tvDate);
        itemText.setBackgroundResource(R.drawable.circle);


        itemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The branch follows the item's own flag, and the listener runs after either
                // branch, so it fires even when deselect declines to change anything.
                if (!selectableItem.isSelected())
                    select(v);
                else
                    deselect(v);
                ViewHolderYear.this.itemSelectedListener.onItemSelected(selectableItem);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    public boolean decideSelectWithType(){
        Log.v("current TYPE",DatePickerFragment.selectedDateListItem.getCurrentType().toString());

        // True only when a year has been chosen and this cell's text equals it; for example,
        // chosen "2020" on the "2020" cell gives true, and an empty chosen year always gives
        // false.
        return !DatePickerFragment.selectedDateListItem.getYear().equalsIgnoreCase("") && (itemText.getText().equals(DatePickerFragment.selectedDateListItem.getYear()));


    }

    public void deselect(View v){

        // For the chosen year's cell, both the flag and the colors stay as they are.
        if (!decideSelectWithType()) {
            v.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            TextView tv = (TextView) v.findViewById(R.id.tvDate);
            // A configured color of 0 counts as unset, so black is used instead.
            if (DatePickerFragment.config.getColorDeselect_listItem()!=0)
                tv.setTextColor(DatePickerFragment.config.getColorDeselect_listItem());
            else
                tv.setTextColor(Color.BLACK);
            selectableItem.setSelected(false);
        }
    }

    public void select(View v){
        // Without a config, the tint comes from the fragment's own color resource.
        if (DatePickerFragment.config!=null)
            v.getBackground().setColorFilter(DatePickerFragment.config.getBgSelect(), PorterDuff.Mode.SRC_ATOP);
        else
            v.getBackground().setColorFilter(DatePickerFragment.self.getResources().getColor(R.color.main2), PorterDuff.Mode.SRC_ATOP);


        TextView tv = (TextView) v.findViewById(R.id.tvDate);

        // As in deselect, a configured text color of 0 falls back to white.
        if (DatePickerFragment.config!=null && DatePickerFragment.config.getColorSelect_listItem()!=0)
            tv.setTextColor(DatePickerFragment.config.getColorSelect_listItem());
        else
            tv.setTextColor(Color.WHITE);
        selectableItem.setSelected(true);
    }


    public void setData(String text, int selectionType) {

        // Concatenating with an empty string turns a null text into the string "null".
        itemText.setText(text+"");


    }
}
