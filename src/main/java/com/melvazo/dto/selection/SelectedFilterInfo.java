/*
 * Represents one chosen filter value: an id, a display name and a slug. It can be built from a
 * cursor row, a JSON object, another info object or setters, and it maps to both Gson and Jackson.
 * The label is the name and the tag is the id. There are two slug fields: every constructor puts
 * its url-slug input into slug, while url_slug is set only by setUrlSlug or by JSON mapping.
 * position and province_slug are public fields reached only directly or through mapping.
 */
package com.melvazo.dto.selection;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.filters.breakdown.SelectedFilterInfoWithUrSlugParam;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.Comparator;
import java.util.Locale;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.json.JSONException;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectedFilterInfo extends SelectionListRecord {


    @SerializedName("name")
    @JsonProperty("name")
    private String name;

    @SerializedName("id")
    @JsonProperty("id")
    private String id;

    @SerializedName("slug")
    @JsonProperty("slug")
    private String slug;

    @SerializedName("url_slug")
    @JsonProperty("url_slug")
    private String url_slug;


    @SerializedName("position")
    @JsonProperty("position")
    public String position;

    @SerializedName("province_slug")
    @JsonProperty("province_slug")
    public String province_slug;

    public SelectedFilterInfo() {

    }

    /**
     * Ignores this object entirely. It reads only the first row's id, name and url_slug columns
     * and returns a new info, or null when the cursor has no rows.
     */
    public SelectedFilterInfo selectedFilterInfoCursorVariant(Cursor cursor) {
        SelectedFilterInfo result = null;
        if (cursor.moveToFirst()) {
             String  cur_id = cursor.getString(cursor.getColumnIndex("id"));
             String name = cursor.getString(cursor.getColumnIndex("name"));
             String slug2 = cursor.getString(cursor.getColumnIndex("url_slug"));
            result = new SelectedFilterInfo(cur_id,name,slug2);
        }
        return result;
    }

    /**
     * Arguments run id, name, slug; the third lands in slug, not url_slug.
     */
    public SelectedFilterInfo(String id , String name,String url_name) {
        init(id , name,url_name);
    }

    private void init(String id , String name,String url_name) {
        setName(name);
        setId(id);
        setSlug(url_name);
    }

    /**
     * Copies only id, name and slug; url_slug, position and province_slug stay null, and a null
     * source leaves every field null.
     */
    public SelectedFilterInfo(SelectedFilterInfo selectedFilterInfo) {
        if(null != selectedFilterInfo) {
            init(selectedFilterInfo.getId(), selectedFilterInfo.getName(), selectedFilterInfo.getSlug());
        }
    }

    public SelectedFilterInfo(JSONObject jsonObject) {
        // A missing key throws JSONException at that step, which is logged. Fields assigned
        // earlier keep their values: with no "url_slug" the name is set, but slug and id stay
        // null.
        try {
            this.name = jsonObject.getString("name");
            this.slug = jsonObject.getString("url_slug");
            // get returns the raw value, so a numeric id 42 becomes "42".
            this.id = String.valueOf(jsonObject.get("id")); // casting value to String
        }
        catch (JSONException e) {
            DebugHelper.printException(e);
        }
    }
    /**
     * Same three-field copy from the slug-param type; a null source leaves all fields null.
     */
    public SelectedFilterInfo(SelectedFilterInfoWithUrSlugParam selectedFilterInfo) {

        if(null != selectedFilterInfo) {
            init(selectedFilterInfo.getId(), selectedFilterInfo.getName(), selectedFilterInfo.getSlug());
        }
    }

    @Override
    public String getLabel() {

        // Null until a name is set.
        return getName();
    }

    @Override
    public String getTag() {

        return getId();
    }

    public String getName() {

        return name;
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getUrlSlug() {
        return url_slug;
    }

    /**
     * Hashes the id ignoring case, matching equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Locale.ROOT keeps lower-casing the same on any device locale, so "ABC" and "abc"
        // contribute the same value.
        result = 31 * result + ((null == id) ? 0 : id.toLowerCase(Locale.ROOT).hashCode());
        return result;
    }

    /**
     * Equality goes by id alone, ignoring case; two null ids are equal.
     */
    @Override
    public boolean equals(Object o) {

        if(this == o) {

            return true;
        }
        // Uses getClass, not instanceof, so a SelectedFilterInfoWithLabel never equals a plain
        // SelectedFilterInfo with the same id.
        if(null == o || this.getClass() != o.getClass()) {

            return false;
        }
        SelectedFilterInfo selectedFilterInfo = (SelectedFilterInfo)o;
        if(null == this.getId()) {
            return null == selectedFilterInfo.getId();
        }
        return this.getId().equalsIgnoreCase(selectedFilterInfo.getId());

    }

    public SelectedFilterInfo setId (String id){

        this.id = id;
        return this;
    }

    public SelectedFilterInfo setName(String name) {
        this.name = name;
        return this;
    }

    public SelectedFilterInfo setSlug(String slug) {
        this.slug = slug;
        return this;
    }

    public SelectedFilterInfo setUrlSlug(String url_slug) {
        this.url_slug = url_slug;
        return this;
    }

    public boolean isIdEmpty() {
        // A missing value or the "-1" sentinel both mean no id; isSlugEmpty applies the same rule
        // to slug, never to url_slug.
        return ValueVerificationHelper.isValueMissing(this.id) || "-1".equals(this.id);
    }

    public boolean isSlugEmpty() {
        return ValueVerificationHelper.isValueMissing(this.slug) || "-1".equals(this.slug);
    }

    public static final int FACTOR = 33;

    public static Comparator<? super ISelectionListRecord> getComparator() {
        return new Comparator<ISelectionListRecord>() {
            @Override
            public int compare(ISelectionListRecord o1, ISelectionListRecord o2) {

                // Compares labels, which are names unless a subclass overrides getLabel,
                // case-sensitively. compareTo is called on the first label, so it must be
                // non-null.
                return o1.getLabel().compareTo(o2.getLabel());
            }
        };
    }
    public static SelectedFilterInfo createByValue(String selectedValue) {
        // Uses one string as both id and name, so "5" gives id "5" and name "5" while the slug
        // stays null. Appending "" turns a null argument into the text "null".
        SelectedFilterInfo cityInfoWithUrlSlug = new SelectedFilterInfo();
        cityInfoWithUrlSlug.setId(selectedValue+"");
        cityInfoWithUrlSlug.setName(selectedValue+"");
        cityInfoWithUrlSlug.setId(selectedValue+"");
        return cityInfoWithUrlSlug;
    }
}
