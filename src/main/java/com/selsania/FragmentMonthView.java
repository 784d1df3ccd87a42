/*
 * The month page of the picker: it lists the localized month names from DateInfoManager's static
 * map in key order 1 to 12. They show in a four-column grid, so twelve months take three rows.
 * Tapping an item triggers nothing here.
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

public class FragmentMonthView extends Fragment implements ViewHolderMonth.OnItemSelectedListener {

    private View viewMain;
    private RecyclerView monthGrid;
    private ItemAdapterMonth adapter;
    private ArrayList<String> months;

    private Context context;
    private DateInfoManager dateInfoManager;

    public FragmentMonthView(){

    }

    @SuppressLint("ValidFragment")
    public FragmentMonthView(Context context){
        this.context = context;
        // Building a DateInfoManager here rebuilds the shared month names in the current
        // CustomPicker.lang.
        this.dateInfoManager =new DateInfoManager(context);
    }

    @Override
    public void onItemSelected(DateListItem item) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here too, for a page that Android recreates through the empty constructor.
        context = requireContext().getApplicationContext();
        viewMain = inflater.inflate(R.layout.recycler_view_year, container, false);

        monthGrid = (RecyclerView) viewMain.findViewById(R.id.yearGrid);
        months = new ArrayList<String>();
        // Both reads hit the static map, so this works even when dateInfoManager is null after
        // recreation, provided some DateInfoManager was built earlier. The keys must run from 1 to
        // the map's size without gaps.
        for (int i = 1; i <= DateInfoManager.monthsArray.size(); i++) {
            months.add(dateInfoManager.monthsArray.get(i).getName());
        }
        adapter = new ItemAdapterMonth(context, this, months,false, DateType.MONTH);

        monthGrid.setLayoutManager(new GridLayoutManager(context,4));

        monthGrid.setAdapter(adapter);

        // Sets 20 pixels above and below each month, so rows sit 40 pixels apart.
        monthGrid.addItemDecoration(new CustomDateListItemDecorator(20));

        return viewMain;
    }


}
