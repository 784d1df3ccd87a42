/*
 * Backs the year grid that FragmentYearView builds and follows the same flow as the day and month
 * adapters. The constructor wraps each year string in an unselected DateListItem and lets
 * DatePickerFragment mark the stored year. Bind paints each cell from its item's flag. Taps from
 * ViewHolderYear are reconciled here against the shared DatePickerFragment state before they go on
 * to the fragment. Unlike the month adapter, its own tap handling rebuilds no other list.
 */
package com.selsania;

import com.melvolio.app.R;
import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ItemAdapterYear extends RecyclerView.Adapter<ViewHolderYear> implements ViewHolderYear.OnItemSelectedListener {
    Context context;


    ViewHolderYear.OnItemSelectedListener itemSelectedListener;

    ArrayList<DateListItem> items;
    Boolean multiSelection = false;
    LayoutInflater layoutInflater;

    /**
     * Taken once at construction, so the adapter keeps the DatePickerFragment that was present
     * then.
     */
    DatePickerFragment datePicker = DatePickerFragment.self;

    DateType dateType;
    private DateInfoManager dateInfoManager;

    public ItemAdapterYear(Context context, ViewHolderYear.OnItemSelectedListener itemSelectedListener, ArrayList<String> items, boolean multiSelection, DateType dateType) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemSelectedListener = itemSelectedListener;
        this.multiSelection = multiSelection;
        this.dateType = dateType;
        dateInfoManager = new DateInfoManager(context);

        this.items= new ArrayList<>();
        for(String text :items){
            this.items.add(new DateListItem(false,text));
        }
        // Runs after the list is complete, so the item matching the stored year for this dateType
        // is marked before the first bind.
        datePicker.selectByType(this.items,this.dateType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (multiSelection)
            return ViewHolderYear.MULTI_SELECTION;
        else
            return ViewHolderYear.SINGLE_SELECTION;
    }

    /**
     * The holder toggles the tapped item before calling here. In single selection, any other year
     * that is still selected is deselected through DatePickerFragment, and the tapped one, if
     * selected, becomes the stored year. The summary text and every cell are then refreshed.
     */
    @SuppressLint("NewApi")
    @Override
    public void onItemSelected(DateListItem selectableItem) {
        if (!multiSelection){
            for(DateListItem item : items){
                if(!item.equals(selectableItem) && item.isSelected()){
                 ////TODO:Keep it in mind that selectable item is for the item pressed now.
                    //TODO: item is the previous pressed item and the current dependant item is this selectableItem.

                    datePicker.deselect(item);

                }else if (item.equals(selectableItem) && item.isSelected()){
                    datePicker.select(item,dateType);

                }
            }
            DatePickerFragment.tvSelectedDate.setText(DatePickerFragment.selectedDateListItem.toString());


            // Rebinding all cells repaints the year that was just deselected.
            notifyDataSetChanged();
        }
        // Reaches FragmentYearView in single and multi selection alike.
        itemSelectedListener.onItemSelected(selectableItem);


    }

    @Override
    public void onBindViewHolder(ViewHolderYear holder, int position) {
        // Tags the item with this adapter's dateType before it is displayed.
        datePicker.setTypeForItem(items.get(position),dateType);
        DateListItem item = items.get(position);
        String currentItemText = item.getText();
        holder.itemText.setText(currentItemText);
        // Lets the holder's click listener toggle this item when the recycled view is reused.
        holder.selectableItem = item;
        DatePickerFragment.self.applyStyleConfig(holder.itemText);
        if (item != null) {
            if (item.isSelected()) {
                holder.select(holder.itemText);
            } else{
                holder.deselect(holder.itemText);
            }
        }
    }

    @Override
    public ViewHolderYear onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType from getItemViewType is not used here; every cell uses the same layout.
        View view = layoutInflater.inflate(R.layout.view_holder_item, parent, false);
        return new ViewHolderYear(view, this,context);
    }

}
