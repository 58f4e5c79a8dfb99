/*
 * Holds one selected filter as a name, an id and a URL slug, which Gson and Jackson read and write
 * under the keys "name", "id" and "url_slug", while Jackson skips unknown keys. Instances come
 * from another instance, from three strings, from an org.json object or from the first row of a
 * database cursor. Every path except the JSON one goes through init. As a selection list record it
 * gives its name as the label and its id as the tag, and getComparator orders records by label.
 * Equality covers name, slug and id, and the hash also mixes in the parent's hash.
 */
package com.melvazo.dto.filters.breakdown;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.Comparator;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.json.JSONException;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectedFilterInfoWithUrSlugParam extends SelectionListRecord {

    public static final int FACTOR = 33;
    @SerializedName("name")
    @JsonProperty("name")
    private String name;
    @SerializedName("id")
    @JsonProperty("id")
    private String id = null;
    @SerializedName("url_slug")
    @JsonProperty("url_slug")
    private String slug;

    public SelectedFilterInfoWithUrSlugParam() {
        super();
    }

    /**
     * A null source leaves every field null rather than throwing.
     */
    public SelectedFilterInfoWithUrSlugParam(SelectedFilterInfoWithUrSlugParam selectedFilterInfoWithUrSlugParam) {
        if (selectedFilterInfoWithUrSlugParam != null) {
            init(selectedFilterInfoWithUrSlugParam.getId(), selectedFilterInfoWithUrSlugParam.getName(), selectedFilterInfoWithUrSlugParam.getSlug());
        }
    }

    public SelectedFilterInfoWithUrSlugParam(String id, String name, String url_slug) {
        init(id, name, url_slug);
    }

    /**
     * Fields are read in the order name, url_slug, id. If a key is missing, the JSONException is
     * logged and swallowed, so fields read before it keep their values and later ones stay null.
     * For example, an object without "url_slug" gives a set name but a null slug and id.
     */
    public SelectedFilterInfoWithUrSlugParam(JSONObject jsonObject) {
        super();
        try {
            this.name = jsonObject.getString("name");
            this.slug = jsonObject.getString("url_slug");
            // String.valueOf also accepts a numeric id, so an id of 42 is stored as "42".
            this.id = String.valueOf(jsonObject.get("id"));
        } catch (JSONException e) {
            DebugHelper.printException(e);
        }
    }

    public SelectedFilterInfo getSelectedFilterInfo() {
        return (new SelectedFilterInfo(id, name, getSlug()));
    }

    /**
     * Uses only the cursor's first row and ignores this instance's own fields. An empty cursor
     * returns null, and a non-empty one is left positioned on its first row.
     */
    public SelectedFilterInfoWithUrSlugParam selectedFilterInfoCursorVariant(Cursor cursor) {
        SelectedFilterInfoWithUrSlugParam selectedFilterInfo = null;
        if (cursor.moveToFirst()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            String url_slug = cursor.getString(cursor.getColumnIndex("url_slug"));
            selectedFilterInfo = new SelectedFilterInfoWithUrSlugParam(id, name, url_slug);
        }

        return selectedFilterInfo;
    }

    private void init(String id, String name, String url_slug) {
        setName(name);
        setId(id);
        this.setSlug(url_slug);
    }

    @Override
    public String getLabel() {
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

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and a null field counts as 0: result = ((super*31 +
        // h(name))*31 + h(slug))*31 + h(id), wrapping silently on int overflow.
        int result = super.hashCode() * 31;
        result += null != name ? name.hashCode() : 0;
        result *= 31;
        result += null != slug ? slug.hashCode() : 0;
        result *= 31;
        result += null != id ? id.hashCode() : 0;

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        SelectedFilterInfoWithUrSlugParam model = (SelectedFilterInfoWithUrSlugParam) o;

        // Compares name, slug and id; two null fields count as equal.
        if (this.getName() == null ? model.getName() != null : !this.getName().equals(model.getName())) return false;
        if (this.getSlug() == null ? model.getSlug() != null : !this.getSlug().equals(model.getSlug())) return false;
        if (this.getId() == null ? model.getId() != null : !this.getId().equals(model.getId())) return false;

        return true;
    }

    /**
     * Setters return this so calls can be chained, as in new
     * SelectedFilterInfoWithUrSlugParam().setId("7").setName("Red").
     */
    public SelectedFilterInfoWithUrSlugParam setId(String id) {
        this.id = id;
        return this;
    }

    public SelectedFilterInfoWithUrSlugParam setName(String name) {
        this.name = name;
        return this;
    }

    public SelectedFilterInfoWithUrSlugParam setSlug(String slug) {
        this.slug = slug;
        return this;
    }

    public static Comparator<? super ISelectionListRecord> getComparator() {
        return new Comparator<ISelectionListRecord>() {
            @Override
            public int compare(ISelectionListRecord leftRecord, ISelectionListRecord rightRecord) {
                // String.compareTo orders by UTF-16 code units and is case-sensitive, so "Zeta"
                // sorts before "alpha". A null label on either side throws NullPointerException.
                return leftRecord.getLabel().compareTo(rightRecord.getLabel());
            }
        };
    }
}
