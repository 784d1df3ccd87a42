/*
 * Shows a date picker preset to a given dd/MM/yyyy date, or to 1 January 1998 when none is given.
 * The latest selectable date is 14 years before today. The pick is reported to a listener both as
 * a dd/MM/yyyy string and as the result of converting that string through Utils. The fragment is
 * retained across recreation, and onDestroyView clears the retained dialog's dismiss message
 * before the view is torn down.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Interfaces.DidSelectDateListener;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.Utils;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener  {

    /**
     * Defaults used when no valid initial date is given. Month is 1-based here and is turned into
     * 0-based when applied to the picker.
     */
    int year = 1998;
    int month = 1;
    int day = 1;

    String initialDate = null;

    DidSelectDateListener listener;

    /**
     * The listener and initial date are kept in fields rather than arguments, and retaining the
     * instance keeps them through recreation.
     */
    public static void showDatePickerFragment(BaseActivity activity, String initialDate, DidSelectDateListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.initialDate = initialDate;
        fragment.listener = listener;
        fragment.setRetainInstance(true);
        fragment.show(activity.getFragmentManager(), "datePicker");
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (initialDate != null) {
          // Expects day/month/year order, so 05/03/1990 gives day 5, month 3 and year 1990. A
          // string without exactly three parts keeps the defaults, and a non-numeric part throws
          // NumberFormatException.
          String [] items = initialDate.split("/");
          if (items.length == 3) {
              day = Integer.parseInt(items[0]);
              month = Integer.parseInt(items[1]);
              year = Integer.parseInt(items[2]);
          }
        }

        String languageCode = DefaultPref.getAppLanguage();
        Locale locale = new Locale(languageCode);

        final Calendar c = Calendar.getInstance();
        // These locals shadow the fields. The dialog is first built at today's date and is then
        // moved to the field values below.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, year, month, day);
        Calendar minDateCal = Calendar.getInstance();
        // Today minus 14 years becomes the picker's maximum date.
        minDateCal.add(Calendar.YEAR, -14);
        dialog.getDatePicker().setMaxDate(minDateCal.getTimeInMillis());

        // The field month is 1-based and the picker's month is 0-based, hence the minus one.
        dialog.getDatePicker().updateDate(this.year, this.month-1, this.day);

        return dialog;

    }

    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker reports 0-based months. For example, day 5, month 2, year 1990 becomes
        // 05/03/1990 after the increment and zero padding.
        month++;
        String date = (day >= 10 ? day : "0" + day) + "/" + (month >= 10 ? month : "0" + month) + "/" + year;
        if (listener != null) {
            listener.didSelectDateString(date);
            listener.didSelectDate(Utils.converDateToFormat(date, "dd/MM/yyyy"));
        }
    }


}
