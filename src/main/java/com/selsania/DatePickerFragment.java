/*
 * Runs a three-step date pick on a pager with swiping disabled. Each call to select stores the
 * tapped text in the static selectedDateListItem and moves from year (page 0) to month (1) to day
 * (2). The back button steps back one page, and setTypeForPageIndex keeps the current type and the
 * back button in line with the page. Done maps the stored month name back to its number and sends
 * day/month/year to the listener and to CustomPicker.resultDate.
 */
package com.selsania;

import com.melvolio.app.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Full-screen bottom dialog that steps through year, month and day pages. The selection, style and
 * listener are static, so they are shared across instances, outlive a dismissal and reach the
 * instance that Android recreates through the empty constructor.
 */
public class DatePickerFragment extends DialogFragment{

    DatePagerAdapter pagerAdapter;

    public static CustomViewPager pager;

    Button btnBack;
    /**
     * onViewCreated shows exactly one of these: Done when a day is already stored, Close
     * otherwise.
     */
    public static Button btnDone, btnClose;

    public DateInfoManager dateInfoManager;
    public static TextView tvSelectedDate;


    /**
     * Points at the latest dialog whose view was created. select advances through it, and
     * DateInfoManager.abbreviateMonth reads strings from it.
     */
    public static DatePickerFragment self;

    /**
     * These are used when the arguments carry no year range, as with the three-argument
     * newInstance.
     */
    public int startyear = 1950, endyear=2010;
    /**
     * It is static, so it survives dismissal and a reopened dialog starts from the last pick.
     * CustomPicker can replace it with a default date.
     */
    public static SelectedDateListItem selectedDateListItem = new SelectedDateListItem();


    public static RelativeLayout rl_container;
    static SelectListener listener;

    /**
     * Read without null checks in onViewCreated and applyStyleConfig, so it must be set before the
     * dialog view is created.
     */
    public static StyleConfig config;
    FragmentManager fragmentManager;
    AppCompatActivity activity;

    /**
     * Android uses this to recreate the dialog. activity and dateInfoManager then stay null, while
     * the static fields keep their values.
     */
    public DatePickerFragment(){


    }


    @SuppressLint("ValidFragment")
    public DatePickerFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @SuppressLint("ValidFragment")
    public DatePickerFragment(FragmentManager fragmentManager, StyleConfig config) {
        this.fragmentManager = fragmentManager;
        this.config = config;
    }

    /**
     * Sets neither config nor listener and gives no year range, so the dialog relies on earlier
     * static values and the 1950 to 2010 defaults.
     */
    public static DatePickerFragment newInstance() {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Building the DateInfoManager rebuilds the shared month names in CustomPicker.lang, so the
     * language must be set before this call.
     */
    public static DatePickerFragment newInstance(AppCompatActivity activity, StyleConfig styleConfig, SelectListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        DatePickerFragment.config = styleConfig;
        Bundle args = new Bundle();
        fragment.setArguments(args);
        DatePickerFragment.listener = listener;
        fragment.activity = activity;

        fragment.dateInfoManager = new DateInfoManager(activity.getApplicationContext());

        return fragment;
    }

    public static DatePickerFragment newInstance(AppCompatActivity activity, StyleConfig styleConfig, int startyear, int endyear,SelectListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        DatePickerFragment.config = styleConfig;
        fragment.startyear = startyear;
        fragment.endyear = endyear;
        DatePickerFragment.listener = listener;
        fragment.activity = activity;

        fragment.dateInfoManager = new DateInfoManager(activity.getApplicationContext());
        // The years go into the arguments so that a recreated dialog reads the same range back in
        // onViewCreated.
        Bundle args = new Bundle();
        args.putInt("startyear", startyear);
        args.putInt("endyear", endyear);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        View root = inflater.inflate(R.layout.view_picker, container);

        return root;
    }

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        self = this;
        // The arguments keep the year range for the instance that Android recreates.
        startyear = getArguments().getInt("startyear", startyear);
        endyear = getArguments().getInt("endyear", endyear);

        rl_container = (RelativeLayout) view.findViewById(R.id.rl_container);
        rl_container.setBackgroundColor(config.getBgHeader());


        btnClose = (Button) view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnDone = (Button) view.findViewById(R.id.btnDone);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first. Closing does not clear the static selection, so the
                // result is still built from it.
                self.dismiss();
                // A new DateInfoManager rebuilds the month map, and the loop finds the key whose
                // name equals the stored month.
                DateInfoManager dm = new DateInfoManager(getContext());
                // Stays 0 when no name matches, giving a result such as 5/0/1990. March gives
                // 5/3/1990 because its key is 3.
                int monthNumber = 0;
                //number of the selected month
                for (int i = 1; i <= dm.monthsArray.keySet().size(); i++) {
                    Month month = dm.monthsArray.get(i);
                    if (month.getName().equals(selectedDateListItem.getMonth())) {
                        monthNumber = i;
                    }
                }
                // The listener and resultDate get the same string, built from the stored day and
                // year texts as they are.
                listener.didSelectDateString(selectedDateListItem.getDay() + "/" + monthNumber + "/" + selectedDateListItem.getYear());
                CustomPicker.resultDate = selectedDateListItem.getDay() + "/" + monthNumber + "/" + selectedDateListItem.getYear();
                Log.v("Result", CustomPicker.resultDate);
            }
        });



        btnBack = (Button) view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeBackView();
            }
        });
        btnBack.setVisibility(View.GONE);

        tvSelectedDate = (TextView) view.findViewById(R.id.tvSelectedDate);
        tvSelectedDate.setText(selectedDateListItem.toString());


        //viewpager
        pager = (CustomViewPager) view.findViewById(R.id.vp_date);
        pagerAdapter = new DatePagerAdapter(getChildFragmentManager(), requireActivity().getApplicationContext());
        pager.setAdapter(pagerAdapter);
        // Pages then change only through swipeView and swipeBackView, which keep the current type
        // in step.
        pager.disableScroll(true);

        // With a stored day, Done is offered at once; with an empty day, only Close is.
        if (!selectedDateListItem.getDay().equalsIgnoreCase("")) {
            btnClose.setVisibility(View.GONE);
            btnDone.setVisibility(View.VISIBLE);
        }else {
            btnClose.setVisibility(View.VISIBLE);
            btnDone.setVisibility(View.GONE);
        }

        applyStyleConfig();
    }

    /**
     * A color or size of 0 and a null font keep the layout's own look, so each setting applies on
     * its own.
     */
    public void applyStyleConfig() {
        if (config.getColor_tvSelectedDate() != 0) {
            tvSelectedDate.setTextColor(config.getColor_tvSelectedDate());
        }

        if (config.getFontFamily() != null) {
            tvSelectedDate.setTypeface(config.getFontFamily(), config.getFontStyle());
        }

        if (config.getFontSize() != 0) {
            tvSelectedDate.setTextSize(config.getFontSize());
        }
    }

    public void applyStyleConfig(TextView text) {
        if (config.getColor_tvSelectedDate() != 0) {
            text.setTextColor(config.getColor_tvSelectedDate());
        }

        if (config.getFontFamily() != null) {
            text.setTypeface(config.getFontFamily(), config.getFontStyle());
        }

        if (config.getFontSize() != 0) {
            text.setTextSize(config.getFontSize());
        }
    }

    public void swipeView() {

        // Pages run 0 to 2, so on the day page 2 + 1 is not below 3 and nothing moves.
        if(pager.getCurrentItem()+1 <3) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            // getCurrentItem already returns the new page while the animated scroll runs, so the
            // type matches the target page.
            setTypeForPageIndex(pager.getCurrentItem());
        }

    }

    public void swipeBackView(){

        // On the year page 0 - 1 is -1, so nothing moves.
        if(pager.getCurrentItem()-1 >-1) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
            setTypeForPageIndex(pager.getCurrentItem());
        }

    }

    /**
     * The type goes onto the item before setSelectedItemForType reads it back, so the text lands
     * in the right field. Only then does the pager advance.
     */
    public void select(final DateListItem dateItem, DateType type){
        dateItem.setSelected(true);


        setTypeForItem(dateItem,type);

        setSelectedItemForType(dateItem.getType(),dateItem.getText());

        // This goes through self, the latest dialog shown, which is not necessarily this instance.
        self.swipeView();
        Log.v("Selected DATE",selectedDateListItem.toString());

    }

    public void deselect(final DateListItem dateItem){
        dateItem.setSelected(false);

    }


    /**
     * Marks the first item whose text matches the stored value, ignoring case, and stops. When
     * nothing matches, no item is marked.
     */
    public void selectByType(ArrayList<DateListItem> items, DateType type){

        switch (type){

            case YEAR:
                if (selectedDateListItem.getYear()!=""){
                    for (DateListItem item:items) {
                        if (item.getText().equalsIgnoreCase(selectedDateListItem.getYear())){
                            item.setSelected(true);
                            return;
                        }
                    }
                }
                break;

            case MONTH:
                if (selectedDateListItem.getMonth()!=""){
                    for (DateListItem item:items) {
                        if (item.getText().equalsIgnoreCase(selectedDateListItem.getMonth())){
                            item.setSelected(true);
                            return;
                        }
                    }

                }
                break;
            case DAY:
                if (selectedDateListItem.getDay()!=""){
                    for (DateListItem item:items) {
                        if (item.getText().equalsIgnoreCase(selectedDateListItem.getDay())){
                            item.setSelected(true);
                            return;
                        }
                    }

                }
                break;
        }
    }

    /**
     * Only the current type changes; the stored year, month and day stay as they are.
     */
    public void resetSelectedItem(DateListItem item){
        switch (item.getType()){

            case YEAR:
                selectedDateListItem.setCurrentType(DateType.YEAR);

                break;

            case MONTH:
                selectedDateListItem.setCurrentType(DateType.MONTH);

                break;
            case DAY:
                selectedDateListItem.setCurrentType(DateType.DAY);

                break;
        }
    }

    public void setSelectedItemForType(DateType type, String text) {

        switch (type){

            case YEAR:
                selectedDateListItem.setYear(text);
                break;

            case MONTH:
                selectedDateListItem.setMonth(text);
                break;

            case DAY:
                selectedDateListItem.setDay(text);
                break;
        }
    }

    public void setTypeForItem(DateListItem item, DateType type) {
        item.setType(type);
    }

    /**
     * Page 0 means year, 1 means month and 2 means day. The back button shows on pages 1 and 2,
     * and any other index changes nothing.
     */
    public void setTypeForPageIndex(int i) {
        switch (i){
            case 0:
                selectedDateListItem.setCurrentType(DateType.YEAR);
                btnBack.setVisibility(View.GONE);

                break;
            case 1:
                selectedDateListItem.setCurrentType(DateType.MONTH);
                btnBack.setVisibility(View.VISIBLE);


                break;
            case 2:
                selectedDateListItem.setCurrentType(DateType.DAY);
                btnBack.setVisibility(View.VISIBLE);


                break;
        }

    }

    /**
     * Closes the underlying Dialog directly instead of calling DialogFragment.dismiss.
     */
    @Override
    public void dismiss(){
        DatePickerFragment.this.getDialog().dismiss();
    }



}
