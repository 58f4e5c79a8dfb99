/*
 * Holds a city selection, with an optional city area and a province. From these it builds a URL
 * slug and a display label, and the label also serves as the tag, the toString value and the sort
 * key. Setting a city always clears the area, so the area must be set after the city. Instances
 * are stored and restored as JSON through Gson with getSerializedObject and deserialize.
 */
package com.melvazo.dto.search;

import android.database.Cursor;

import com.google.gson.Gson;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.Comparator;

public class CityInformation extends MultiValueSelectionFilterRecord {

    private SelectedFilterInfo city;
    private SelectedFilterInfo cityArea;
    /**
     * The province is outside equals, hashCode, the label and the copy constructor. Two selections
     * that differ only in province are equal.
     */
    private SelectedFilterInfo province;

    public CityInformation() {
    }

    /**
     * Copies the city and the area into new SelectedFilterInfo objects. The province is not
     * copied.
     */
    public CityInformation(CityInformation cityInformation) {
        this.city = new SelectedFilterInfo(cityInformation.getCity());
        this.cityArea = new SelectedFilterInfo(cityInformation.getCityArea());
    }

    /**
     * The order matters: setCity resets the area to null, so setting the area first would lose it.
     */
    public CityInformation(SelectedFilterInfo city, SelectedFilterInfo cityArea) {
        setCity(city);
        setCityArea(cityArea);
    }

    public static CityInformation deserialize(String city) {
        Gson gson = new Gson();
        return gson.fromJson(city, CityInformation.class);
    }

    /**
     * Looks up the column index by name and reads that column as a string.
     */
    private String getCursorValue(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }

    /**
     * The city part is added only when the city has both a slug and an id, and the area part is
     * added only inside it. For example, city slug "lahore" with area slug "dha" and id "5" gives
     * "ct_lahore/ca_dha/".
     */
    public String getCityAndCityAreaSlug() {
        String url = "";
        if (getCity() != null && !ValueVerificationHelper.isValueMissing(getCity().getSlug()) && !ValueVerificationHelper.isValueMissing(getCity().getId())) {
            url += "ct_" + getCity().getSlug() + "/";
            if (isCitySelected()) {
                url += ("ca_" + getCityArea().getSlug() + "/");
            }
        }
        return url;
    }

    /**
     * Despite its name, this tests the city area. An area id of "-1" or a missing slug counts as
     * no area chosen.
     */
    public boolean isCitySelected() {
        return getCityArea() != null && !getCityArea().getId().equals("-1") && !ValueVerificationHelper.isValueMissing(getCityArea().getSlug());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        if (!super.equals(o)) return false;

        CityInformation that = (CityInformation) o;

        if (city != null ? !city.equals(that.city) : that.city != null) {
            return false;
        }
        return cityArea != null ? cityArea.equals(that.cityArea) : that.cityArea == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (cityArea != null ? cityArea.hashCode() : 0);
        return result;
    }


    @Override
    public String getLabel() {
        StringBuilder builder = new StringBuilder();
        if (getCity() != null) {
            builder.append(getCity().getName());
            if (isCitySelected()) {
                builder.append(" ").append(getCityArea().getName());
            }
        }
        return builder.toString();
    }

    public SelectedFilterInfo getCity() {
        return city;
    }

    /**
     * Changing the city drops any area, so a stale area can never be paired with another city.
     */
    public void setCity(SelectedFilterInfo city) {
        this.city = city;
        setCityArea(null);
    }

    public SelectedFilterInfo getCityArea() {
        return cityArea;
    }

    public void setCityArea(SelectedFilterInfo cityArea) {
        this.cityArea = cityArea;
    }

    /**
     * Gson writes every field, province included, so the result can be read back by deserialize.
     */
    @Override
    public String getSerializedObject() {
        return new Gson().toJson(this);
    }

    /**
     * Sorts by label with String.compareTo, which is case-sensitive.
     */
    public static Comparator<CityInformation> getComparator() {
        return new Comparator<CityInformation>() {
            @Override
            public int compare(CityInformation l, CityInformation r) {
                return l.getLabel().compareTo(r.getLabel());
            }
        };
    }

    @Override
    public String getTag() {
        return getLabel();
    }

    @Override
    public String toString() {
        return getLabel();
    }

    public void setProvince(SelectedFilterInfo province) {
        this.province = province;
    }

    public SelectedFilterInfo getProvince() {
        return province;
    }
}
