/*
 * The day page of the picker: a nine-column grid of day items backed by the static dayArray. Each
 * time the view is created, a new empty list replaces dayArray and that same list goes to the
 * adapter. Tapping an item triggers nothing here.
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

public class FragmentDayView extends Fragment implements ViewHolderDay.OnItemSelectedListener {

    private View viewMain;
    private RecyclerView dayGrid;
    private ItemAdapterDay adapter;
    /**
     * It is static, so it holds only the list of the most recently created view.
     */
    public static ArrayList<String> dayArray;

    private Context context;
    private DateInfoManager dateInfoManager;

    public FragmentDayView(){

    }

    @SuppressLint("ValidFragment")
    public FragmentDayView(Context context){
        this.context = context;
        // Building a DateInfoManager also rebuilds the shared month names.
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

        dayGrid = (RecyclerView) viewMain.findViewById(R.id.yearGrid);
        dayArray = new ArrayList<String>();

        adapter = new ItemAdapterDay(context, this, dayArray,false, DateType.DAY);

        // Nine columns, so 31 items would fill three full rows with four in the fourth.
        dayGrid.setLayoutManager(new GridLayoutManager(context,9));
        dayGrid.setAdapter(adapter);

        // Sets 60 pixels above and below each day, so rows sit 120 pixels apart.
        dayGrid.addItemDecoration(new CustomDateListItemDecorator(60));

        return viewMain;
    }


}
