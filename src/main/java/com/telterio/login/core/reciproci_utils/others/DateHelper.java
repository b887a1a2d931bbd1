/*
 * Opens a date picker dialog on today's date with minimum and maximum dates set. It passes the
 * picked date to a listener as an English-locale string in dd-MMM-yyyy form. The dialog's start
 * values and the onDateSet callback share one Calendar.
 */
package com.telterio.login.core.reciproci_utils.others;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateHelper {

    /**
     * display the datepicker for dob section in app
     *
     */
    public static void showDatePicker(Context context, DateActionListener dateActionListener) {

        // This Calendar supplies the dialog's first shown date, and onDateSet later overwrites it
        // with the picked date.
        final Calendar myCalendar = Calendar.getInstance();


        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's month is zero-based like Calendar.MONTH, so it is stored without
                // adjustment. Example: 5 March of a year Y arrives as year Y, monthOfYear 2 and
                // dayOfMonth 5, and is formatted as 05-Mar-Y.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String datepar = "dd-MMM-yyyy";
                // Locale.ENGLISH keeps the month abbreviation in English whatever the device
                // language is.
                SimpleDateFormat sdf = new SimpleDateFormat(datepar,
                        Locale.ENGLISH);

                // A null listener is allowed; the picked date is then dropped.
                if(dateActionListener!=null)
                    dateActionListener.onDateSelected(sdf.format(myCalendar.getTime()));
            }

        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, date,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));


        //only dates between 100 and 15 years ago can be picked
        Calendar calendarMax = Calendar.getInstance();
        // The maximum is the current moment moved back 15 years, so it keeps today's month and
        // day.
        calendarMax.add(Calendar.YEAR, -15);

        Calendar calendarMin = Calendar.getInstance();
        calendarMin.add(Calendar.YEAR, -100);

        datePickerDialog.getDatePicker().setMaxDate(calendarMax.getTimeInMillis());
        datePickerDialog.getDatePicker().setMinDate(calendarMin.getTimeInMillis());
        datePickerDialog.show();

    }


    /**
     * Called only from onDateSet, and only when a non-null listener was passed in.
     */
    public interface DateActionListener{
        void onDateSelected(String date);
    }

}
