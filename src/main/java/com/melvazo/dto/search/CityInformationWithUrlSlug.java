/*
 * Holds a city, city area and province, each with a URL slug, as a multi-value filter record. The
 * record round-trips through Gson JSON using the snake_case keys, and Jackson ignores any unknown
 * keys. It presents itself by a label built from the city and area names. Equality and hash go by
 * the superclass plus city and area. Tag, text form and sort order all come from the label, so the
 * province never affects any of them.
 */
package com.melvazo.dto.search;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.filters.breakdown.SelectedFilterInfoWithUrSlugParam;

import java.util.Comparator;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CityInformationWithUrlSlug extends MultiValueSelectionFilterRecord {

    /**
     * Its name starts the label; while it is null the label is empty, whatever the area holds.
     */
    @SerializedName("city")
    @JsonProperty("city")
    private SelectedFilterInfoWithUrSlugParam city;
    /**
     * Its name is appended to the label only when isCitySelected accepts this area.
     */
    @SerializedName("city_area")
    @JsonProperty("city_area")
    private SelectedFilterInfoWithUrSlugParam cityArea;

    /**
     * Carried through JSON only; it takes no part in equals, hashCode or the label.
     */
    @SerializedName("province")
    @JsonProperty("province")
    private SelectedFilterInfoWithUrSlugParam province;

    /**
     * Parses with a fresh Gson instance; keys follow the SerializedName annotations, so
     * "city_area" fills cityArea.
     */
    public static CityInformationWithUrlSlug deserialize(String cityInfo) {

        return new Gson().fromJson(cityInfo, CityInformationWithUrlSlug.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The superclass comparison must pass before city and area are checked.
        if (!super.equals(o)) return false;

        CityInformationWithUrlSlug that = (CityInformationWithUrlSlug) o;

        if (city != null ? !city.equals(that.city) : that.city != null)
            return false;

        return cityArea != null ? cityArea.equals(that.cityArea) : that.cityArea == null;
    }

    @Override
    public int hashCode() {
        // Folds city then area into the superclass hash with the 31 multiplier, so it covers the
        // same fields as equals; a null field adds 0.
        int result = super.hashCode();
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (cityArea != null ? cityArea.hashCode() : 0);
        return result;
    }

    @Override
    public String getTag() {
        // The tag is the display label, so two records with the same city and area names share a
        // tag.
        return getLabel();
    }

    @Override
    public String toString() {
        return getLabel();
    }

    @Override
    public String getLabel() {
        // Yields "city" or "city area" joined by one space: city "A" with area "B" gives "A B". An
        // area with id "-1" or a missing slug gives just "A".
        StringBuilder cityLabel = new StringBuilder();
        if (getCity() != null) {
            cityLabel.append(getCity().getName());
            if (isCitySelected()) {
                cityLabel.append(" ").append(getCityArea().getName());
            }
        }
        return cityLabel.toString();
    }

    public SelectedFilterInfoWithUrSlugParam getCity() {
        return city;
    }

    public SelectedFilterInfoWithUrSlugParam getCityArea() {
        return cityArea;
    }

    private void setCityArea(SelectedFilterInfoWithUrSlugParam cityArea) {
        this.cityArea = cityArea;
    }

    /**
     * Returns true if a specific city area with a slug is selected
     */
    private boolean isCitySelected() {

        // An id of "-1" counts as no area, the same sentinel SelectedFilterInfo.isIdEmpty uses.
        return getCityArea() != null && !getCityArea().getId().equals("-1") && !ValueVerificationHelper.isValueMissing(getCityArea().getSlug());
    }


    @Override
    public String getSerializedObject() {
        // Serializes every field, province included, in the form deserialize reads back.
        return new Gson().toJson(this);
    }

    public static Comparator<CityInformationWithUrlSlug> getComparator() {
        return new Comparator<CityInformationWithUrlSlug>() {
            @Override
            public int compare(CityInformationWithUrlSlug o1, CityInformationWithUrlSlug o2) {

                // Plain String.compareTo on labels, so the ordering is lexicographic and
                // case-sensitive.
                return o1.getLabel().compareTo(o2.getLabel());
            }
        };
    }

    public SelectedFilterInfoWithUrSlugParam getProvince() {
        return province;
    }
}
