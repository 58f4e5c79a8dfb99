/*
 * Describes a car search selection: make, model, version, version group, a year range and other
 * filter values, plus a free-hand search title. The JSONObject constructor reads a search hit
 * through a fixed chain of private setters. Each setter wraps one nested object in a
 * SelectedFilterInfo and stores it through the public setters of AdInformation. From those values
 * the class builds the search URL slug and the display label. equals and hashCode compare version,
 * version group and free-hand title on top of the base fields, so selections can be told apart in
 * sets and maps.
 */
package com.melvazo.dto.search;

import android.database.Cursor;

import com.google.gson.Gson;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class CarAdInformation extends AdInformation {
    /**
     * Set only when the hit has a "yearValue". Min and max then both hold the same year.
     */
    private RangeSelection yearRangeFromAlgolia;
    private SelectedFilterInfo versionGroup;
    /**
     * May still contain highlight markup. Use getFreeHandSearchTitleWithoutHtmlTags to get plain
     * text for display.
     */
    private String freeHandSearchTitle;

    public CarAdInformation() {
        super();
    }

    public CarAdInformation(Cursor cursor) {
        super(cursor);
    }

    /**
     * When the hit has highlight data, the title is the highlighted "title" value, or an empty
     * string if none exists, followed by a space and the year if one is given. Otherwise the plain
     * "title" field is used, which throws if it is absent. For example, a highlight of
     * "<strong>Civic</strong>" with yearValue "2015" gives "<strong>Civic</strong> 2015".
     */
    private void setTitle(JSONObject title) throws JSONException {
        if(title.has("_highlightResult")) {
            String getTitle = title.getJSONObject("_highlightResult").has("title") ? title.getJSONObject("_highlightResult").getJSONObject("title").getString("value") : "";
            freeHandSearchTitle = getTitle + (title.has("yearValue") ? " " + title.getString("yearValue") : "");
        } else {
            freeHandSearchTitle = title.getString("title");
        }
    }

    /**
     * The setters run in sequence inside one try. A JSONException thrown by any of them is only
     * printed, so the fields set before it stay filled and every later field stays unset.
     */
    public CarAdInformation(JSONObject jsonObject) {
        super();
        try {
            setTitle(jsonObject);
            setMake(jsonObject);
            setModel(jsonObject);
            setVersion(jsonObject);
            setVersionGroup(jsonObject);
            setYearRange(jsonObject);
            setBodyType(jsonObject);
            setModelCategory(jsonObject);
            setTransmissionType(jsonObject);
            setFuelType(jsonObject);
            setAssembly(jsonObject);
            setEngineCapacity(jsonObject);
            setModelGeneration(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the next six category setters store an empty id, because only the name and url_slug
     * are read. Only make, model, version and version group take an id from the JSON.
     */
    private void setBodyType(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("body_type")) {
            String bodyTypeName = jsonObject.getJSONObject("body_type").getString("body_type_name");
            String bodyTypeUrlSlug = jsonObject.getJSONObject("body_type").getString("url_slug");
            setBodyType(new SelectedFilterInfo("", bodyTypeName, bodyTypeUrlSlug));
        }
    }

    private void setTransmissionType(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("transmission")) {
            String bodyTypeName = jsonObject.getJSONObject("transmission").getString("transmission_name");
            String bodyTypeUrlSlug = jsonObject.getJSONObject("transmission").getString("url_slug");
            setTransmission(new SelectedFilterInfo("", bodyTypeName, bodyTypeUrlSlug));
        }
    }

    private void setModelGeneration(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("model_generation")) {
            String id = jsonObject.getJSONObject("model_generation").getString("generation_name");
            String urlSlug = jsonObject.getJSONObject("model_generation").getString("url_slug");
            setModelGeneration(new SelectedFilterInfo("", id, urlSlug));
        }
    }

    private void setFuelType(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("fuel_type")) {
            String id = jsonObject.getJSONObject("fuel_type").getString("fuel_type_name");
            String urlSlug = jsonObject.getJSONObject("fuel_type").getString("url_slug");
            setFuelType(new SelectedFilterInfo("", id, urlSlug));
        }
    }

    private void setEngineCapacity(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("engine_capacity")) {
            String id = jsonObject.getJSONObject("engine_capacity").getString("engine_capacity_name");
            String urlSlug = jsonObject.getJSONObject("engine_capacity").getString("url_slug");
            setEngineCapacity(new SelectedFilterInfo("", id, urlSlug));
        }
    }

    private void setAssembly(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("assembly")) {
            String id = jsonObject.getJSONObject("assembly").getString("assembly_name");
            String urlSlug = jsonObject.getJSONObject("assembly").getString("url_slug");
            setAssembly(new SelectedFilterInfo("", id, urlSlug));
        }
    }

    private void setModelCategory(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("category")) {
            String id = jsonObject.getJSONObject("category").getString("category_name");
            String urlSlug = jsonObject.getJSONObject("category").getString("url_slug");
            setModelCategory(new SelectedFilterInfo("", id, urlSlug));
        }
    }

    private void setMake(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("manufacturer")) {
            String id = jsonObject.getJSONObject("manufacturer").getString("manufacturer_name");
            String urlSlug = jsonObject.getJSONObject("manufacturer").getString("url_slug");
            // get("id") plus String.valueOf accepts both a numeric id and a text id, turning
            // either into a String.
            setMake(new SelectedFilterInfo(String.valueOf(jsonObject.getJSONObject("manufacturer").get("id")), id, urlSlug));
        }
    }

    private void setModel(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("model")) {
            String id = jsonObject.getJSONObject("model").getString("model_name");
            String urlSlug = jsonObject.getJSONObject("model").getString("url_slug");
            setModel(new SelectedFilterInfo(String.valueOf(jsonObject.getJSONObject("model").get("id")), id, urlSlug));
        }
    }

    private void setVersion(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("version")) {
            String versionName = jsonObject.getJSONObject("version").getString("version_name");
            String urlSlug = jsonObject.getJSONObject("version").getString("url_slug");
            setVersion(new SelectedFilterInfo(String.valueOf(jsonObject.getJSONObject("version").get("id")), versionName, urlSlug));
        }
    }

    private void setVersionGroup(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("version_group")) {
            String id = jsonObject.getJSONObject("version_group").getString("name");
            String urlSlug = jsonObject.getJSONObject("version_group").getString("url_slug");
            setVersionGroup(new SelectedFilterInfo(String.valueOf(jsonObject.getJSONObject("version_group").get("id")), id, urlSlug));
        }
    }

    /**
     * Plain setter. The JSON constructor also uses it, through setVersionGroup(JSONObject).
     */
    public void setVersionGroup(SelectedFilterInfo versionGroup) {
        this.versionGroup = versionGroup;
    }

    /**
     * The year gets a leading space when present, and getStringWithoutStrongKeyword trims it back
     * off. For example, yearValue "<strong>2015</strong>" becomes "2015", used as id, name and
     * slug. One SelectedFilterInfo instance fills both min and max, so changing one side changes
     * the other.
     */
    private void setYearRange(JSONObject jsonObject) throws JSONException {
        String yearFromAlgolia = jsonObject.has("yearValue") ? " " + jsonObject.getString("yearValue") : "";
        if (!ValueVerificationHelper.isValueMissing(yearFromAlgolia)) {
            String yearValue = getStringWithoutStrongKeyword(yearFromAlgolia);
            yearRangeFromAlgolia = new RangeSelection();
            SelectedFilterInfo selectedFilterInfo = new SelectedFilterInfo(yearValue, yearValue, yearValue);
            yearRangeFromAlgolia.setMaxValue(selectedFilterInfo);
            yearRangeFromAlgolia.setMinValue(selectedFilterInfo);
        }
    }

    public RangeSelection getYearRangeFromAlgolia() {
        return yearRangeFromAlgolia;
    }

    /**
     * Appends "vg_<slug>/" for a version group, then "gn_<slug>/" for a model generation unless
     * the URL already holds that text. For example, group slug "abc" and generation slug "g9" add
     * "vg_abc/gn_g9/" to the base slug.
     */
    @Override
    public String getAdInfoPartForSearchUrlSlug() {
        String url = super.getAdInfoPartForSearchUrlSlug();
        if (versionGroup != null) {
            url += "vg_" + versionGroup.getSlug() + "/";
        }

        if (getModelGeneration() != null && getModelGeneration().getSlug() != null) {
            String generationSlug = "gn_" + getModelGeneration().getSlug();
            if (!url.contains(generationSlug)) {
                url += (generationSlug + "/");
            }
        }
        return url;
    }

    public SelectedFilterInfo getVersionGroup() {
        return versionGroup;
    }

    /**
     * "All Versions" and "All Variants" are treated as placeholder names, so picking either counts
     * as no version.
     */
    @Override
    public boolean isVersionSelected() {
        return getVersion() != null && !getVersion().getName().equals("All Versions") && !getVersion().getName().equals("All Variants");
    }

    /**
     * A real version name is appended to the base label unless the two are equal when trimmed and
     * compared without case. For example, "Honda City" plus "City 1.3" gives "Honda City City
     * 1.3". The version group name is used only when no real version is selected.
     */
    @Override
    public String getLabel() {
        String label = super.getLabel();
        if (isVersionSelected()) {
            if(label.trim().equalsIgnoreCase(getVersion().getName().trim())){
                return label;
            }else {
                return label + " " + getVersion().getName();
            }
        } else if (versionGroup != null) {
            label += (" " + versionGroup.getName());
        }
        return label;
    }

    /**
     * Removes the <strong> highlight tags and trims the result. No other markup is stripped.
     */
    private String getStringWithoutStrongKeyword(String text) {
        return text.replaceAll("<strong>", "")
                .replaceAll("</strong>", "").trim();
    }

    /**
     * Returns an empty string rather than null when there is no title.
     */
    public String getFreeHandSearchTitleWithoutHtmlTags() {
        if (containsFreeHandSearchTitle()) {
            return getStringWithoutStrongKeyword(freeHandSearchTitle);
        }
        return "";
    }

    public String getFreeHandSearchTitle() {
        return freeHandSearchTitle;
    }

    @Override
    public SelectedFilterInfo getVersion() {
        return super.getVersion();
    }

    @Override
    public void setVersion(SelectedFilterInfo version) {
        super.setVersion(version);
    }

    /**
     * Gson fills the fields by their Java names, so this is the counterpart of a Gson
     * serialization. It does not run the JSONObject parsing.
     */
    public static AdInformation deserialize(String string) {
        Gson gson = new Gson();
        return gson.fromJson(string, CarAdInformation.class);
    }

    /**
     * The checks must stay in this order. Both-missing is tested first, so the one-missing test is
     * true only when exactly one is null, and ids are compared only when both versions exist.
     */
    private boolean ifVersionsAreSame(CarAdInformation fullInfo) {
        if (versionDoesNotExistForBoth(fullInfo)) {
            return true;
        } else if (versionDoesNotExistForOne(fullInfo)) {
            return false;
        } else {
            return fullInfo.getVersion().getId().equals(getVersion().getId());
        }
    }

    private boolean versionDoesNotExistForBoth(CarAdInformation fullInfo) {
        return fullInfo.getVersion() == null && getVersion() == null;
    }

    private boolean versionDoesNotExistForOne(CarAdInformation fullInfo) {
        return fullInfo.getVersion() == null || getVersion() == null;
    }

    public void clearFreeHandSearchTitle() {
        this.freeHandSearchTitle = null;
    }

    /**
     * Base fields and version ids must match in all cases. If both version groups are null, that
     * is enough. If both are set, group ids must also match, and the free-hand titles must either
     * both be missing or be equal. If only one side has a group, the result is false. Free-hand
     * titles are compared only when both groups are set.
     */
    @Override
    public boolean equals(Object o) {
        if(o == null){
            return false;
        }
        boolean isBasicInfoSame = super.equals(o) && ifVersionsAreSame((CarAdInformation) o);
        if (versionGroup == null && ((CarAdInformation) o).getVersionGroup() == null) {
            return isBasicInfoSame;
        } else if (versionGroup != null && ((CarAdInformation) o).getVersionGroup() != null) {
            boolean isBasicAndVersionGroupSame = ((CarAdInformation) o).getVersionGroup().getId()
                    .equals(getVersionGroup().getId()) && isBasicInfoSame;
            if (ValueVerificationHelper.isValueMissing(freeHandSearchTitle) && ValueVerificationHelper.isValueMissing(((CarAdInformation) o).getFreeHandSearchTitle())) {
                return isBasicAndVersionGroupSame;
            } else if (!ValueVerificationHelper.isValueMissing(freeHandSearchTitle) && !ValueVerificationHelper.isValueMissing(((CarAdInformation) o).getFreeHandSearchTitle())
                    && freeHandSearchTitle.equals(((CarAdInformation) o).getFreeHandSearchTitle()) && isBasicAndVersionGroupSame) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the parts that equals compares feed the hash, so objects that are equal hash the same.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes the version id to mirror ifVersionsAreSame, which compares versions by id.
        result = 31 * result + (super.getVersion() != null && super.getVersion().getId() != null ? super.getVersion().getId().hashCode() : 0);
        result = 31 * result + (versionGroup != null && versionGroup.getId() != null ? versionGroup.getId().hashCode() : 0);
        // The title feeds the hash only when a version group exists, because equals looks at
        // titles only in that case.
        result = 31 * result + (versionGroup != null && containsFreeHandSearchTitle() ? freeHandSearchTitle.hashCode() : 0);
        return result;
    }

    public boolean containsFreeHandSearchTitle() {
        return !ValueVerificationHelper.isValueMissing(freeHandSearchTitle);
    }
}
