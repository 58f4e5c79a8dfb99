/*
 * Describes one inspection time slot read from JSON: its time, availability, assignee and display
 * title, plus a selection flag kept on the client. getFormattedData splits the display title into
 * a time part and a meridiem part so they can be shown separately.
 */
package com.melvazo.dto.inspection;

import com.melvazo.core.data.PwItem;
import com.melvazo.core.utilities.DebugHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.codehaus.jackson.annotate.JsonProperty;

public class InspectionSlot extends PwItem {
    @JsonProperty("slot_time")
    private String slotTime;
    @JsonProperty("slot_available")
    private boolean slotAvailable;
    @JsonProperty("assignee_id")
    private String assigneeId;
    @JsonProperty("slot_time_title")
    private String slotTimeTitle;
    /**
     * Starts false and is changed through setSelected.
     */
    private boolean isSelected = false;

    public void setSlotTimeTitle(String slotTimeTitle) {
        this.slotTimeTitle = slotTimeTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSlotTimeTitle() {
        return slotTimeTitle;
    }

    public String getSlotTime() {
        return slotTime;
    }

    public boolean getSlotAvailable() {
        return slotAvailable;
    }

    public String getAssigneeId() {
        return assigneeId;
    }

    /**
     * Parses slotTimeTitle as "h:mm a" in English and returns [time, meridiem]. For example, "9:05
     * PM" gives "9:05" and " p.m.". A null or unparsable title gives "N/A" for both, because the
     * exception is logged and swallowed before either value is set.
     */
    public List<String> getFormattedData() {
        String time = "N/A";
        String meridiem = "N/A";
        final String HOUR = "h";
        final String MINUTES = "mm";
        final String AM_PM = "a";
        try {
            Locale locale = Locale.ENGLISH;
            SimpleDateFormat displayFormat = new SimpleDateFormat("h:mm a", locale);
            Date date = displayFormat.parse(slotTimeTitle);
            SimpleDateFormat meridiemFormat = new SimpleDateFormat(AM_PM, locale);
            meridiem = meridiemFormat.format(date);

            // The hour has no leading zero while the minutes always have two digits, so 9:05 comes
            // out as "9:05", not "09:05".
            SimpleDateFormat simpleDateFormatHour = new SimpleDateFormat(HOUR, locale);
            SimpleDateFormat simpleDateFormatMinutes = new SimpleDateFormat(MINUTES, locale);
            time = simpleDateFormatHour.format(date);
            time += ":" + simpleDateFormatMinutes.format(date);
            // Any marker other than "am", in any letter case, maps to p.m. The leading space lets
            // callers append it straight after the time, as in "9:05 p.m.".
            meridiem = meridiem.equalsIgnoreCase("am") ? " a.m." : " p.m.";
        } catch (Exception e) {
            DebugHelper.printException(e);
        }

        return Arrays.asList(time, meridiem);
    }
}
