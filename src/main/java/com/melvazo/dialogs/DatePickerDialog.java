package com.melvazo.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;

import com.actionbarsherlock.app.SherlockActivity;
import com.melvazo.R;
import com.melvazo.application.Session;
import com.melvazo.keys.SearchScreenKeys;
import com.melvazo.utils.DebugHelper;

import java.lang.reflect.Field;
import java.util.Calendar;

//  ---------------------------------------------------
//  DatePickerDialog - A pop up to pick between two dates
//  ---------------------------------------------------
//  void onCreate(Bundle) - Method to create the visual layout of this pop up screen.
//  void setButtonStateAsPerRangeValidity() - sets the state of button as per getting the range selected.
//  void onDateChanged(DatePicker, int year, int month, int day) - Method to keep the button state in sync with the selected range.
//
//  ---------------------------------------------------

public class DatePickerDialog extends SherlockActivity implements SearchScreenKeys, OnDateChangedListener {
    private DatePicker startDatePicker = null;
    private DatePicker endDatePicker = null;
    private Button btnOk = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title must be turned off before setContentView, since Android rejects window
        // features requested after content is set.
        requestWindowFeature((long) Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_year_range_popup);

        /* Button OK onClick Listener START */
        btnOk = (Button) findViewById(R.id.dismissDateDialog);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent data = new Intent();

                // Only the years are kept, as strings in the session; the chosen day and month are
                // dropped.
                Session.put("search_start_year_key", String.valueOf(startDatePicker.getYear()));
                Session.put("search_end_year_key", String.valueOf(endDatePicker.getYear()));

                // When shown inside a parent activity, the result has to go to the parent or the
                // caller never receives it.
                if (getParent() == null) {
                    setResult(Activity.RESULT_OK, data);
                } else {
                    getParent().setResult(Activity.RESULT_OK, data);
                }

                finish();
            }
        });
        /* Button OK onClick Listener END */

        // Init objects of DatePicker for Start and End Dates both.
        startDatePicker = (DatePicker) findViewById(R.id.startDatePicker);
        endDatePicker = (DatePicker) findViewById(R.id.endDatePicker);

        Calendar calendar = Calendar.getInstance();

        // Set default value of date Pickers to be current date.
        startDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
        endDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);

        // Code for removing day and month spinner from the dialog
        findAndHideField(endDatePicker, "mDayPicker");
        findAndHideField(endDatePicker, "mMonthPicker");
        findAndHideField(endDatePicker, "mDaySpinner");
        findAndHideField(endDatePicker, "mMonthSpinner");
        findAndHideField(startDatePicker, "mDayPicker");
        findAndHideField(startDatePicker, "mMonthPicker");
        findAndHideField(startDatePicker, "mDaySpinner");
        findAndHideField(startDatePicker, "mMonthSpinner");

        // setMaxDate exists only from Honeycomb on; it stops either picker from moving past today.
        try {
			// API check
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				startDatePicker.setMaxDate(System.currentTimeMillis());
				endDatePicker.setMaxDate(System.currentTimeMillis());
			}
		} catch (Exception ex) {
			DebugHelper.printException(ex);
		}
    }

    /**
     * Looks up a private view field of the DatePicker by reflection and hides it.
     *
     * @param datepicker
     *            Spinner with date
     * @param nameOfTheField
     *            Name of the view field to hide
     */
    private void findAndHideField(DatePicker datepicker, String nameOfTheField) {
        // Any lookup failure, such as an absent field or a null view, is logged and ignored,
        // leaving that view visible.
        try {
            Field field = DatePicker.class.getDeclaredField(nameOfTheField);
            field.setAccessible(true);

            View spinner = (View) field.get(datepicker);
            spinner.setVisibility(View.GONE);

        } catch (Exception e) {
            DebugHelper.printException(e);
        }

    }

    /**
     * This method sets the state of button as per getting the range selected.
     * If start year > end year then disable button
     */
    public void setButtonStateAsPerRangeValidity() {
        // Equal years count as a valid range, so a single-year search is allowed.
        if (startDatePicker.getYear() > endDatePicker.getYear()) {
            btnOk.setEnabled(false);
        } else {
            btnOk.setEnabled(true);
        }

    }

    /**
     * Keeps the OK button state in sync with the selected range.
     */
    @Override
    public void onDateChanged(DatePicker datePicker, int yearChanged, int monthChanged, int dayChanged) {
        // Runs on every change of either picker, since both were initialised with this activity as
        // the listener.
        setButtonStateAsPerRangeValidity();
    }

}
