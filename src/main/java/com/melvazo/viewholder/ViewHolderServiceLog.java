/*
 * Binds one service log entry to its row: service date, grouped ride types, current mileage, cost,
 * next service date and notes. The constructor saves the context and looks up each view through
 * its setter. updateUI then stores the RideLog and fills every section, hiding a label and its
 * value together when the value is missing. Ride type entries of the form key-value are grouped by
 * key in first-seen order, and each group is rendered through an HTML string resource template and
 * joined to the others with line breaks. Every field has a getter and a setter that returns this.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.RideLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ViewHolderServiceLog {
    /**
     * Only used to read the ride type HTML template from string resources.
     */
    public Context mContext;
    public RideLog mRideLog;
    public TextView mTvServiceDateValue;
    public TextView mTvRideType;
    public TextView mTvCurrentMileageValue;
    public TextView mTvCurrentMileage;
    public TextView mTvCost;
    public TextView mTvCostValue;
    public TextView mTvNextServiceDateValue;
    public TextView mTvNextServiceDate;
    public TextView mTvServiceNotesValue;
    public TextView mTvServiceNotes;
    /**
     * initUI does not look this view up, so it stays null unless setmTvRideInfo is called.
     */
    public TextView mTvRideInfo;

    public ViewHolderServiceLog(Context context, View convertView) {
        setmContext(context);
        initUI(convertView);
    }

    public final void initUI(View convertView) {
        setmTvServiceDateValue((TextView) convertView.findViewById(R.id.tv_date_serviceLog));
        setmTvRideType((TextView) convertView.findViewById(R.id.tv_rideTypeContainer_serviceLog));

        setmTvCurrentMileageValue((TextView) convertView.findViewById(R.id.tv_currentMileageValue_serviceLog));
        setmTvCostValue((TextView) convertView.findViewById(R.id.tv_costValue_serviceLog));
        setmTvCost((TextView) convertView.findViewById(R.id.tv_cost_serviceLog));
        setmTvNextServiceDateValue((TextView) convertView.findViewById(R.id.tv_nextServiceDateValue_serviceLog));
        setmTvServiceNotesValue((TextView) convertView.findViewById(R.id.tv_serviceNotesValue_serviceLog));
        setmTvServiceNotes((TextView) convertView.findViewById(R.id.tv_serviceNotes_serviceLog));
        setmTvCurrentMileage((TextView) convertView.findViewById(R.id.tv_currentMileage_serviceLog));
        setmTvNextServiceDate((TextView) convertView.findViewById(R.id.tv_nextServiceDate_serviceLog));
    }

    public void updateUI(RideLog rideLog) {
        setmRideLog(rideLog);
        getmTvServiceDateValue().setText(getmRideLog().getServiceDate());
        // A null or empty ride type list hides the ride type view and skips grouping, which reads
        // the list without a null check.
        if (getmRideLog().getRideType() != null && getmRideLog().getRideType().size() > 0) {
            getmTvRideType().setVisibility(View.VISIBLE);
            getFormattedRideTypeString();
        } else {
            getmTvRideType().setVisibility(View.GONE);
        };
        // Null and empty strings alike hide both the label and its value; the same rule holds for
        // cost and notes.
        if (getmRideLog().getCurrentMileage() != null && getmRideLog().getCurrentMileage().length() > 0) {
            getmTvCurrentMileage().setVisibility(View.VISIBLE);
            getmTvCurrentMileageValue().setVisibility(View.VISIBLE);
            getmTvCurrentMileageValue().setText(getmRideLog().getCurrentMileage());
        } else {
            getmTvCurrentMileage().setVisibility(View.GONE);
            getmTvCurrentMileageValue().setVisibility(View.GONE);
        };
        if (getmRideLog().getCost() != null && getmRideLog().getCost().length() > 0) {
            getmTvCostValue().setVisibility(View.VISIBLE);
            getmTvCost().setVisibility(View.VISIBLE);
            getmTvCostValue().setText(getmRideLog().getCost());
        } else {
            getmTvCost().setVisibility(View.GONE);
            getmTvCostValue().setVisibility(View.GONE);
        };

        // Unlike the other sections, a due date the helper reports as missing makes both views
        // INVISIBLE, keeping their space, and the old value text is not cleared.
        if (ValueVerificationHelper.isValueMissing(getmRideLog().getDueDate())){
            getmTvNextServiceDateValue().setVisibility(View.INVISIBLE);
            getmTvNextServiceDate().setVisibility(View.INVISIBLE);
        } else {
            getmTvNextServiceDateValue().setVisibility(View.VISIBLE);
            getmTvNextServiceDateValue().setText(getmRideLog().getDueDate());
            getmTvNextServiceDate().setVisibility(View.VISIBLE);
        }

        if (getmRideLog().getNote() != null && getmRideLog().getNote().length() > 0) {
            getmTvServiceNotesValue().setVisibility(View.VISIBLE);
            getmTvServiceNotes().setVisibility(View.VISIBLE);
            getmTvServiceNotesValue().setText(getmRideLog().getNote());
        } else {
            getmTvServiceNotesValue().setVisibility(View.GONE);
            getmTvServiceNotes().setVisibility(View.GONE);
        };
    }
    /**
     * Despite the name it returns nothing and writes straight into the ride type view. For
     * example, Oil-Change, Oil-Filter and Tyre-Rotation give the groups Oil with Change, Filter
     * and Tyre with Rotation, each rendered as one template line.
     */
    public final void getFormattedRideTypeString() {
        getmTvRideType().setText("");
        String rideTypeTemplate = getmContext().getString(R.string.html_ride_type);
        Map<String, List<String>> rideTypeMap = new LinkedHashMap();
        //Grouping the values of each ride log together in Lists
        for (int i = 0; i < getmRideLog().getRideType().size(); i++) {
            String rideType = getmRideLog().getRideType().get(i);
            // Only the first two dash-separated pieces are used, so A-B-C gives key A and value B;
            // an entry with no dash makes the index 1 lookup throw ArrayIndexOutOfBoundsException.
            String key = rideType.split("-")[0];
            String value = rideType.split("-")[1];
            // The LinkedHashMap keeps keys in the order they first appear, and that order sets the
            // order of the lines shown.
            if (rideTypeMap.containsKey(key)) {
                List valueList = rideTypeMap.get(key);
                valueList.add(value);
            } else {
                List<String> valueList = new ArrayList<>();
                valueList.add(value);
                rideTypeMap.put(key, valueList);
            }
        }
        int i = 0;
        // Building the string based on the types of the ride
        Iterator iterator = rideTypeMap.keySet().iterator();
        // The loop runs once per key, so iterator.next is called exactly as many times as there
        // are keys; i also tells the first group from the rest.
        while (i < rideTypeMap.keySet().size()) {
            String rideTypeTitle = (String) iterator.next();
            String rideTypeTitleValue = rideTypeTemplate;
            // replaceAll takes regular expressions: every Title and then every Value in the
            // template is replaced, and a dollar sign or backslash in a key or value is read as
            // replacement syntax. A key that itself contains Value is also rewritten by the second
            // replacement.
            rideTypeTitleValue = rideTypeTitleValue.replaceAll("Title", rideTypeTitle);
            // The list's toString gives [Change, Filter], and stripping the brackets leaves
            // Change, Filter; this also drops any brackets inside the values.
            rideTypeTitleValue = rideTypeTitleValue.replaceAll("Value", rideTypeMap.get(rideTypeTitle).toString().replace("[", "").replace("]", ""));
            Spanned rideTypeTitleValueHtml = Html.fromHtml(rideTypeTitleValue);
            // Updating the ride type story after grouping and building the string
            if (i == 0) {
                // The first group replaces the text, which was cleared at the start; later groups
                // are appended after a newline.
                getmTvRideType().setText(rideTypeTitleValueHtml);
            } else {
                // TextUtils.concat keeps the spans, so every group keeps its HTML styling.
                getmTvRideType().setText(TextUtils.concat(getmTvRideType().getText(), "\n", rideTypeTitleValueHtml));
            }
            i++;
        }
    }

    public Context getmContext() {
        return mContext;
    }

    public ViewHolderServiceLog setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public RideLog getmRideLog() {
        return mRideLog;
    }

    /**
     * getFormattedRideTypeString reads the log through getmRideLog, so the log must be set first,
     * as updateUI does.
     */
    public ViewHolderServiceLog setmRideLog(RideLog mRideLog) {
        this.mRideLog = mRideLog;
        return this;
    }

    public TextView getmTvServiceDateValue() {
        return mTvServiceDateValue;
    }

    public ViewHolderServiceLog setmTvServiceDateValue(TextView mTvServiceDateValue) {
        this.mTvServiceDateValue = mTvServiceDateValue;
        return this;
    }

    public TextView getmTvRideType() {
        return mTvRideType;
    }

    public ViewHolderServiceLog setmTvRideType(TextView mTvRideType) {
        this.mTvRideType = mTvRideType;
        return this;
    }

    public TextView getmTvCurrentMileageValue() {
        return mTvCurrentMileageValue;
    }

    public ViewHolderServiceLog setmTvCurrentMileageValue(TextView mTvCurrentMileageValue) {
        this.mTvCurrentMileageValue = mTvCurrentMileageValue;
        return this;
    }

    public TextView getmTvCurrentMileage() {
        return mTvCurrentMileage;
    }

    public ViewHolderServiceLog setmTvCurrentMileage(TextView mTvCurrentMileage) {
        this.mTvCurrentMileage = mTvCurrentMileage;
        return this;
    }

    public TextView getmTvCost() {
        return mTvCost;
    }

    public ViewHolderServiceLog setmTvCost(TextView mTvCost) {
        this.mTvCost = mTvCost;
        return this;
    }

    public TextView getmTvCostValue() {
        return mTvCostValue;
    }

    public ViewHolderServiceLog setmTvCostValue(TextView mTvCostValue) {
        this.mTvCostValue = mTvCostValue;
        return this;
    }

    public TextView getmTvNextServiceDateValue() {
        return mTvNextServiceDateValue;
    }

    public ViewHolderServiceLog setmTvNextServiceDateValue(TextView mTvNextServiceDateValue) {
        this.mTvNextServiceDateValue = mTvNextServiceDateValue;
        return this;
    }

    public TextView getmTvNextServiceDate() {
        return mTvNextServiceDate;
    }

    public ViewHolderServiceLog setmTvNextServiceDate(TextView mTvNextServiceDate) {
        this.mTvNextServiceDate = mTvNextServiceDate;
        return this;
    }

    public TextView getmTvServiceNotesValue() {
        return mTvServiceNotesValue;
    }

    public ViewHolderServiceLog setmTvServiceNotesValue(TextView mTvServiceNotesValue) {
        this.mTvServiceNotesValue = mTvServiceNotesValue;
        return this;
    }

    public TextView getmTvServiceNotes() {
        return mTvServiceNotes;
    }

    public ViewHolderServiceLog setmTvServiceNotes(TextView mTvServiceNotes) {
        this.mTvServiceNotes = mTvServiceNotes;
        return this;
    }

    public TextView getmTvRideInfo() {
        return mTvRideInfo;
    }

    public ViewHolderServiceLog setmTvRideInfo(TextView mTvRideInfo) {
        this.mTvRideInfo = mTvRideInfo;
        return this;
    }
}
