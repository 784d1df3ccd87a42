/*
 * Builds the year page of the date picker. onCreateView reads the year range and the stored
 * selection from DatePickerFragment's static state and turns each year into a string. It hands
 * that list to an ItemAdapterYear shown in a three-column grid, scrolled to the stored year. Taps
 * go from the view holders through that adapter, which updates the shared selection, and then
 * reach this fragment through onItemSelected.
 */
package com.selsania;

import com.melvolio.app.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentYearView extends Fragment implements ViewHolderYear.OnItemSelectedListener {
    private View viewMain;
    private RecyclerView yearGrid;

    private ArrayList<String> yearsArray;
    /**
     * Index of the stored year in yearsArray. If no year in the range matches, it keeps its
     * earlier value, which is 0 on first creation.
     */
    private int selectedPosition = 0;
    private ItemAdapterYear adapter;
    private Context context;

    public FragmentYearView() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here too, for a page that Android recreates through the empty constructor.
        context = requireContext().getApplicationContext();
        viewMain = inflater.inflate(R.layout.recycler_view_year,container,false);

        yearGrid = (RecyclerView) viewMain.findViewById(R.id.yearGrid);

        // Both bounds are inclusive and come from DatePickerFragment.self, which must already
        // exist when this view is built.
        int startYear = DatePickerFragment.self.startyear;
        int endYear = DatePickerFragment.self.endyear;
        int i = 0;
        yearsArray = new ArrayList<>();
        // i follows the list position; for six years whose fourth matches the stored year,
        // selectedPosition becomes 3.
        for(int year = startYear; year <= endYear ;year++,i++){
            yearsArray.add(""+year);
            if(DatePickerFragment.selectedDateListItem.getYear().equalsIgnoreCase(""+year)){
                selectedPosition = i;
            }

        }


        adapter = new ItemAdapterYear(context,this,yearsArray,false,DateType.YEAR);
        yearGrid.setLayoutManager(new GridLayoutManager(context,3));
        yearGrid.setAdapter(adapter);
        yearGrid.scrollToPosition(selectedPosition);
        yearGrid.addItemDecoration(new CustomDateListItemDecorator(30));



        return viewMain;
    }


    /**
     * Reached after ItemAdapterYear has already stored the tapped year; this page does nothing
     * more with it.
     */
    @Override
    public void onItemSelected(DateListItem selectableItem) {

    }

    /**
     * Sets context, which the adapter and layout manager above receive; onCreateView sets it again.
     */
    @SuppressLint("ValidFragment")
    public FragmentYearView(Context context) {
        this.context = context;

    }
}
