/*
 * Opens a date picker that starts on today and accepts days from 100 years ago up to today, or up
 * to 15 years ago when allowToday is false. The chosen day goes into a shared Calendar, is
 * formatted as dd/MM/yyyy and is passed to the listener later, since nothing is returned.
 */
package com.telterio.profile.core.reciproci_utils.others;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateHelper {

    public interface DateActionListener {
        void onDateSelected(String formattedDate);
    }

    public static void showDatePicker(Context context, DateActionListener listener, Boolean allowToday) {
        final Calendar calendar = Calendar.getInstance();
        // Picker months are zero-based like Calendar's, so picking 5 March 2001 passes monthOfYear
        // 2 and the listener receives "05/03/2001". With a null listener the choice is dropped.
        DatePickerDialog.OnDateSetListener date = (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            if (listener != null)
                listener.onDateSelected(sdf.format(calendar.getTime()));

        };
        int thisYear = calendar.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, date, thisYear, thisMonth, thisDay);
        // allowToday must not be null, because the if below unboxes it and would throw
        // NullPointerException.
        Calendar calendarDate = Calendar.getInstance();

        // Latest selectable date: today, or 15 years back when today is not allowed
        if (allowToday) {
            calendarDate.add(Calendar.YEAR, 0);
        } else {
            calendarDate.add(Calendar.YEAR, -15);
        }

        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -100);
        datePickerDialog.getDatePicker().setMaxDate(calendarDate.getTimeInMillis());
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }
}
