/*
 * Supplies day cells to a RecyclerView and keeps one of them selected. The constructor wraps each
 * string in an unselected DateListItem and lets DatePickerFragment mark the stored day. Taps come
 * from ViewHolderDay, are reconciled here against the shared DatePickerFragment state, and are
 * then passed to the outer listener. Each new instance is published in the static adapter field,
 * so ItemAdapterMonth can replace its day list.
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

public class ItemAdapterDay extends RecyclerView.Adapter<ViewHolderDay> implements ViewHolderDay.OnItemSelectedListener{
    Context context;
    /**
     * Static so that ItemAdapterMonth can reach the day list; every constructor overwrites it, so
     * it points at the adapter built last.
     */
    public static ItemAdapterDay adapter;

    ViewHolderDay.OnItemSelectedListener itemSelectedListener;

    ArrayList<DateListItem> items;
    Boolean multiSelection = false;
    LayoutInflater layoutInflater;

    /**
     * Read once when the adapter is built, so the adapter keeps the DatePickerFragment that
     * existed at that moment.
     */
    DatePickerFragment datePicker = DatePickerFragment.self;

    DateType dateType;

    public ItemAdapterDay(Context context, ViewHolderDay.OnItemSelectedListener itemSelectedListener, ArrayList<String> items, boolean multiSelection,DateType dateType) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemSelectedListener = itemSelectedListener;
        this.multiSelection = multiSelection;
        this.dateType = dateType;
        this.items= new ArrayList<>();
        for(String text :items){
            this.items.add(new DateListItem(false,text));
        }
        // Runs after every item exists, so DatePickerFragment can mark whichever one matches its
        // stored selection for this dateType.
        datePicker.selectByType(this.items,this.dateType);
        adapter = this;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (multiSelection)
            return ViewHolderDay.MULTI_SELECTION;
        else
            return ViewHolderDay.SINGLE_SELECTION;
    }

    /**
     * ViewHolderDay calls this after it has already toggled the tapped item, so isSelected gives
     * the new state. Example: with day 5 selected and day 9 tapped, the loop deselects 5 through
     * DatePickerFragment and selects 9. A tap on the stored day leaves it selected, because the
     * holder refuses to clear it, so the select branch stores it again.
     */
    @SuppressLint("NewApi")
    @Override
    public void onItemSelected(DateListItem selectableItem) {
        if (!multiSelection){
            for(DateListItem item : items){
                if(!item.equals(selectableItem) && item.isSelected()){
                 ////TODO:Keep it in mind that selectable item is for the item pressed now.
                    //TODO: item is the previous pressed item and the current dependant is this selectableItem.

                    datePicker.deselect(item);

                }else if (item.equals(selectableItem) && item.isSelected()){
                    datePicker.select(item,dateType);

                }
            }
            DatePickerFragment.tvSelectedDate.setText(DatePickerFragment.selectedDateListItem.toString());


            // Rebinds every cell so that each one repaints from its item's selected flag.
            notifyDataSetChanged();
            // Once a day has been picked, the close button gives way to the done button.
            DatePickerFragment.btnClose.setVisibility(View.GONE);
            DatePickerFragment.btnDone.setVisibility(View.VISIBLE);

        }
        // Forwarded in both single and multi selection modes.
        itemSelectedListener.onItemSelected(selectableItem);


    }

    @Override
    public void onBindViewHolder(ViewHolderDay holder, int position) {
        datePicker.setTypeForItem(items.get(position),dateType);
        DateListItem item = items.get(position);
        String currentItemText = item.getText();
        holder.itemText.setText(currentItemText);
        // Binding the item here lets the holder's click listener toggle the right one when this
        // recycled view is reused.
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
    public ViewHolderDay onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not consulted; every cell uses the same layout.
        View view = layoutInflater.inflate(R.layout.view_holder_item, parent, false);
        return new ViewHolderDay(view, this,context);
    }

}
