package com.melvazo.dto.inspection;

import com.melvazo.core.data.PwItem;
import com.melvazo.core.utilities.DebugHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One day offered for an inspection (an entry of "inspection_days"); isSelected has no JSON
 * mapping and holds only local selection state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InspectionDay extends PwItem {
    @JsonProperty("inspection_date")
    private String inspectionDate;
    @JsonProperty("inspection_day_title")
    private String inspectionDayTitle;
    private boolean isSelected = false;

    /**
     * Date in dd-MM-yyyy form, e.g. "24-05-2024".
     */
    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getInspectionDayTitle() {
        return inspectionDayTitle;
    }

    public void setInspectionDayTitle(String inspectionDayTitle) {
        this.inspectionDayTitle = inspectionDayTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The date split for a day card: [day name, day of month, month name], e.g. ["Fri", "24",
     * "May"]; a missing or unparsable date gives ["N/A", "N/A", "N/A"].
     */
    public List<String> getFormattedData() {
        String day = "N/A";
        String date = "N/A";
        String month = "N/A";
        try {
            Date parsed = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(inspectionDate);
            day = new SimpleDateFormat("EEE", Locale.US).format(parsed);
            date = new SimpleDateFormat("dd", Locale.US).format(parsed);
            month = new SimpleDateFormat("MMM", Locale.US).format(parsed);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
        return Arrays.asList(day, date, month);
    }
}
