/*
 * Shows month names as abbreviated, selectable cells and keeps one month selected. It shares the
 * reconciliation used by the day and year adapters. In addition, choosing a month rebuilds the
 * list held by ItemAdapterDay.adapter with as many days as that month has, keeping the stored day
 * selected if it still exists. This ties the two pages together through static state: a day
 * adapter must have been constructed before a month is tapped.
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

public class ItemAdapterMonth extends RecyclerView.Adapter<ViewHolderMonth> implements ViewHolderMonth.OnItemSelectedListener {
    Context context;

    private DateInfoManager dateInfoManager;
    ViewHolderMonth.OnItemSelectedListener itemSelectedListener;

    ArrayList<DateListItem> items;
    Boolean multiSelection = false;
    LayoutInflater layoutInflater;

    DatePickerFragment datePicker = DatePickerFragment.self;

    DateType dateType;

    public ItemAdapterMonth(Context context, ViewHolderMonth.OnItemSelectedListener itemSelectedListener, ArrayList<String> items, boolean multiSelection, DateType dateType) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemSelectedListener = itemSelectedListener;
        this.multiSelection = multiSelection;
        this.dateType = dateType;
        // Used at bind time to turn each month name into the short label shown in its cell.
        this.dateInfoManager = new DateInfoManager(context);

        this.items= new ArrayList<>();
        for(String text :items){
            this.items.add(new DateListItem(false,text));
        }
        // Marks the month that matches the stored selection; items keep full names, and only the
        // displayed text is shortened.
        datePicker.selectByType(this.items,this.dateType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (multiSelection)
            return ViewHolderMonth.MULTI_SELECTION;
        else
            return ViewHolderMonth.SINGLE_SELECTION;
    }

    /**
     * ViewHolderMonth calls this after toggling the tapped item. Other selected months are
     * deselected through DatePickerFragment, and the tapped month, if still selected, is stored.
     * Only then is the day list rebuilt, because the lookup below reads the month that was just
     * stored.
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


                    // Rebuild the day list for the newly selected month
                    int daysOfMonthSize = 0;
                    // Walks the entries keyed 1 through size and keeps the size of the one whose
                    // name equals the stored month. With no match, daysOfMonthSize stays 0 and the
                    // day list below ends up empty.
                    for(int monthIndex=1;monthIndex<=DateInfoManager.monthsArray.size();monthIndex++){
                        if(DateInfoManager.monthsArray.get(monthIndex).getName().equals(DatePickerFragment.selectedDateListItem.getMonth())){
                            daysOfMonthSize = DateInfoManager.monthsArray.get(monthIndex).getSize();
                        }
                    }

                        // Replaces the day adapter's list contents in place instead of building a
                        // new adapter.
                        ItemAdapterDay.adapter.items.clear();
                        for (int dayNum = 1; dayNum <= daysOfMonthSize; dayNum++) {
                            DateListItem dayItem = new DateListItem(false, "" + dayNum);
                            // Example: a stored day "31" and a 30-day month give days 1 to 30 with
                            // none selected, while a stored day "15" gets marked so the day page
                            // shows it as selected.
                            if(dayItem.getText().equalsIgnoreCase(DatePickerFragment.selectedDateListItem.getDay())) {
                                dayItem.setSelected(true);
                            }
                            ItemAdapterDay.adapter.items.add(dayItem);
                        }
                        // Without this, the day page would keep drawing its old cells until its
                        // next rebind.
                        ItemAdapterDay.adapter.notifyDataSetChanged();

                }
            }
            // The summary reads the shared selection, so it is set only after select and deselect
            // have run.
            DatePickerFragment.tvSelectedDate.setText(DatePickerFragment.selectedDateListItem.toString());


            notifyDataSetChanged();
        }
        itemSelectedListener.onItemSelected(selectableItem);


    }


    @Override
    public void onBindViewHolder(ViewHolderMonth holder, int position) {
        datePicker.setTypeForItem(items.get(position),dateType);
        DateListItem item = items.get(position);
        String currentItemText = item.getText();
        // Only the label is shortened; the item keeps the full name that selection compares
        // against.
        holder.itemText.setText(dateInfoManager.abbreviateMonth(currentItemText));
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
    public ViewHolderMonth onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not consulted; every cell uses the same layout.
        View view = layoutInflater.inflate(R.layout.view_holder_item, parent, false);
        return new ViewHolderMonth(view, this,context);
    }

}
