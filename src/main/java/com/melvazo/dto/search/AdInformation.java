/*
 * Holds the filter selections of a search, one SelectedFilterInfo per facet (make, model, version,
 * body type, category, transmission, fuel type, assembly, engine capacity, generation), and turns
 * them into a search URL path, a label and JSON. Make and model are the core pair, driving the
 * label, equality and hashCode. setMake clears model and version, while setCategoryMake clears
 * only version. A model or version whose id is "-1" counts as not selected. Instances come from a
 * cursor row, copying, direct construction or Gson JSON.
 */
package com.melvazo.dto.search;

import android.database.Cursor;

import com.google.gson.Gson;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.Comparator;

public class AdInformation extends MultiValueSelectionFilterRecord {

    /**
     * These are the column names read from a cursor row; the version columns are used by
     * initVersion.
     */
    private static final String MAKE_URL_SLUG = "make_url_slug";
    private static final String MAKE_NAME = "make_name";
    private static final String MAKE_ID = "make_id";

    private static final String MODELS_URL_SLUG = "models_url_slug";
    private static final String MODELS_NAME = "models_name";
    private static final String MODELS_ID = "models_id";

    private static final String VERSION_URL_SLUG = "version_url_slug";
    private static final String VERSION_NAME = "version_name";
    private static final String VERSION_ID = "version_id";
    private SelectedFilterInfo make;
    private SelectedFilterInfo model;
    private SelectedFilterInfo version;
    private SelectedFilterInfo bodyType;
    private SelectedFilterInfo modelCategory;
    private SelectedFilterInfo transmission;
    private SelectedFilterInfo fuelType;
    private SelectedFilterInfo assembly;
    private SelectedFilterInfo engineCapacity;
    private SelectedFilterInfo modelGeneration;

    public AdInformation() {
        super();
    }

    /**
     * Reads only make and model from the cursor's current row, so version and the other filters
     * stay null; the cursor must already be positioned on a row with these columns.
     */
    public AdInformation(Cursor data) {
        super();
        this.initMake(data);
        this.initModel(data);
    }

    /**
     * Copies each filter through the SelectedFilterInfo copy constructor. Make and model are
     * passed unconditionally, the other eight only when non-null, so absent ones stay null in the
     * copy.
     */
    public AdInformation(AdInformation adInformation) {
        this.make = new SelectedFilterInfo(adInformation.getMake());
        this.model = new SelectedFilterInfo(adInformation.getModel());

        if (adInformation.getVersion() != null)
            this.version = new SelectedFilterInfo(adInformation.getVersion());

        if (adInformation.getBodyType() != null)
            this.bodyType = new SelectedFilterInfo(adInformation.getBodyType());

        if (adInformation.getModelCategory() != null) {
            this.modelCategory = new SelectedFilterInfo(adInformation.getModelCategory());
        }

        if (adInformation.getTransmission() != null)
            this.transmission = new SelectedFilterInfo(adInformation.getTransmission());

        if (adInformation.getFuelType() != null)
            this.fuelType = new SelectedFilterInfo(adInformation.getFuelType());

        if (adInformation.getAssembly() != null)
            this.assembly = new SelectedFilterInfo(adInformation.getAssembly());

        if (adInformation.getEngineCapacity() != null)
            this.engineCapacity = new SelectedFilterInfo(adInformation.getEngineCapacity());

        if (adInformation.getModelGeneration() != null)
            this.modelGeneration = new SelectedFilterInfo(adInformation.getModelGeneration());
    }

    /**
     * setMake runs first because it clears model and version; calling setModel before it would
     * lose the model.
     */
    public AdInformation(SelectedFilterInfo make, SelectedFilterInfo model) {
        this.setMake(make);
        this.setModel(model);
    }

    /**
     * The same order rule applies here: setMake first, then model and version, which setMake would
     * otherwise null out.
     */
    public AdInformation(SelectedFilterInfo make, SelectedFilterInfo model, SelectedFilterInfo version) {
        this.setMake(make);
        this.setModel(model);
        this.setVersion(version);
    }

    /**
     * Gson fills fields straight from JSON such as getSerializedObject produces; subclasses hide
     * this with their own deserialize to get their own type.
     */
    public static AdInformation deserialize(String adInformation) {
        return new Gson().fromJson(adInformation, AdInformation.class);
    }

    private void initModel(Cursor data) {
        this.model = new SelectedFilterInfo();
        this.model.setId(this.getCursorValue(data, MODELS_ID));
        this.model.setName(this.getCursorValue(data, MODELS_NAME));
        this.model.setSlug(this.getCursorValue(data, MODELS_URL_SLUG));
    }

    private void initMake(Cursor data) {
        this.make = new SelectedFilterInfo();
        this.make.setId(this.getCursorValue(data, MAKE_ID));
        this.make.setName(this.getCursorValue(data, MAKE_NAME));
        this.make.setSlug(this.getCursorValue(data, MAKE_URL_SLUG));
    }

    private void initVersion(Cursor data) {
        this.version = new SelectedFilterInfo();
        this.version.setId(this.getCursorValue(data, VERSION_ID));
        this.version.setName(this.getCursorValue(data, VERSION_NAME));
        this.version.setSlug(this.getCursorValue(data, VERSION_URL_SLUG));
    }

    /**
     * Looks up the column index by name on each call and reads that column as a String.
     */
    private String getCursorValue(Cursor data, String column) {
        return data.getString(data.getColumnIndex(column));
    }

    /**
     * Builds the search path in a fixed order (mk, md, vr, bt, ctg, tr, eg, assembly, ec, gn),
     * each segment ending in "/". Model and version are only added under a make, and only when
     * isModelSelected or isVersionSelected holds. For example, make slug "m1", model slug "m2"
     * with id "5" and body type slug "b" give "mk_m1/md_m2/bt_b/"; with nothing set the result is
     * "".
     */
    public String getAdInfoPartForSearchUrlSlug() {
        SelectedFilterInfo make = this.getMake();
        String adPart = "";
        if (null != make) {
            adPart = "mk_" + getMake().getSlug() + "/";
            if (isModelSelected()) {
                adPart += "md_" + getModel().getSlug() + "/";
            }

            // This is checked apart from the model, so a vr_ segment can appear without an md_
            // segment.
            if (isVersionSelected()) {
                adPart += "vr_" + getVersion().getSlug() + "/";
            }
        }

        if (getBodyType() != null) {
            adPart += "bt_" + getBodyType().getSlug() + "/";
        }

        if (getModelCategory() != null) {
            adPart += "ctg_" + getModelCategory().getSlug() + "/";
        }

        if (getTransmission() != null) {
            adPart += "tr_" + getTransmission().getSlug() + "/";
        }

        if (getFuelType() != null) {
            adPart += "eg_" + getFuelType().getSlug() + "/";
        }

        if (getAssembly() != null) {
            adPart += "assembly_" + getAssembly().getSlug() + "/";
        }

        if (getEngineCapacity() != null) {
            adPart += "ec_" + getEngineCapacity().getSlug() + "/";
        }

        if (getModelGeneration() != null) {
            adPart += "gn_" + getModelGeneration().getSlug() + "/";
        }

        return adPart;
    }

    /**
     * Id "-1" marks an unselected model. The model's id must not be null, because equals is called
     * on it.
     */
    public boolean isModelSelected() {
        return this.getModel() != null && !this.getModel().getId().equals("-1");
    }

    public boolean isVersionSelected() {
        return this.getVersion() != null && !this.getVersion().getId().equals("-1");
    }

    /**
     * Make name, plus a space and the model name when a model is selected: make "A" and model "B"
     * give "A B". With no make the result is "" even if a model is set.
     */
    @Override
    public String getLabel() {
        StringBuilder titleSB = new StringBuilder();
        if (this.getMake() != null) {
            titleSB.append(this.getMake().getName());
            if (this.isModelSelected()) {
                titleSB.append(" ").append(this.getModel().getName());
            }
        }
        return titleSB.toString();
    }

    /**
     * Make name only, or "" when no make is set; the model is ignored.
     */
    public String getCategoryLabel() {
        StringBuilder titleSB = new StringBuilder();
        if (this.getMake() != null) {
            titleSB.append(this.getMake().getName());
        }
        return titleSB.toString();
    }

    public SelectedFilterInfo getMake() {
        return make;
    }

    public SelectedFilterInfo getEngineCapacity() {
        return engineCapacity;
    }

    public SelectedFilterInfo getAssembly() {
        return assembly;
    }

    public SelectedFilterInfo getBodyType() {
        return bodyType;
    }

    public SelectedFilterInfo getFuelType() {
        return fuelType;
    }

    public SelectedFilterInfo getModelCategory() {
        return modelCategory;
    }

    public SelectedFilterInfo getTransmission() {
        return transmission;
    }

    /**
     * Replacing the make also drops model and version, so setMake after setModel leaves the model
     * null.
     */
    public void setMake(SelectedFilterInfo make) {
        this.make = make;
        this.setModel(null);
        this.setVersion(null);
    }

    /**
     * Unlike setMake, keeps the current model and clears only the version.
     */
    public void setCategoryMake(SelectedFilterInfo make) {
        this.make = make;
        this.setVersion(null);
    }

    public void setModelGeneration(SelectedFilterInfo modelGeneration) {
        this.modelGeneration = modelGeneration;
    }

    public SelectedFilterInfo getModelGeneration() {
        return modelGeneration;
    }

    public void setVersion(SelectedFilterInfo version) {
        this.version = version;
    }

    public void setEngineCapacity(SelectedFilterInfo engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public void setAssembly(SelectedFilterInfo assembly) {
        this.assembly = assembly;
    }

    public void setFuelType(SelectedFilterInfo fuelType) {
        this.fuelType = fuelType;
    }

    public void setTransmission(SelectedFilterInfo transmission) {
        this.transmission = transmission;
    }

    public SelectedFilterInfo getModel() {
        return model;
    }

    public SelectedFilterInfo getVersion() {
        return version;
    }

    public void setModel(SelectedFilterInfo model) {
        this.model = model;
    }

    public void setBodyType(SelectedFilterInfo bodyType) {
        this.bodyType = bodyType;
    }

    public void setModelCategory(SelectedFilterInfo modelCategory) {
        this.modelCategory = modelCategory;
    }

    /**
     * Gson writes every non-transient field, including all ten filters; deserialize reads this
     * form back.
     */
    @Override
    public String getSerializedObject() {
        return new Gson().toJson(this);
    }

    /**
     * Adds the make and model hashes, a missing one counting as 0, so it depends on the same two
     * fields that equals compares.
     */
    @Override
    public int hashCode() {
        int result = getMake() != null ? getMake().hashCode() : 0;
        result += getModel() != null ? getModel().hashCode() : 0;
        return result;
    }

    /**
     * Orders by getLabel, which subclasses override, so the subclass label decides the order;
     * String.compareTo makes the comparison case-sensitive.
     */
    public static Comparator<AdInformation> getComparator() {
        return new Comparator<AdInformation>() {
            @Override
            public int compare(AdInformation adInformation1, AdInformation adInformation2) {
                return adInformation1.getLabel().compareTo(adInformation2.getLabel());
            }
        };
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a plain AdInformation.
     * Both makes must be present with equal ids, and the models must be either both absent or have
     * equal ids. The other filters are not compared.
     */
    @Override
    public boolean equals(Object object) {
        boolean equals = false;
        if (object != null && getClass() == object.getClass()) {
            AdInformation adInformation = (AdInformation) object;
            equals = ifMakesAreSame(adInformation) && ifModelsAreSame(adInformation);
        }
        return equals;
    }

    /**
     * The both-absent test must come first, or modelDoesNotExistForOne would also match that case
     * and return false; reaching the id comparison guarantees both models are present.
     */
    private boolean ifModelsAreSame(AdInformation adInformation) {
        if (this.modelDoesNotExistForBoth(adInformation))
            return true;
        if (this.modelDoesNotExistForOne(adInformation))
            return false;
        return adInformation.getModel().getId().equals(this.getModel().getId());
    }

    private boolean modelDoesNotExistForOne(AdInformation compareAd) {
        return compareAd.getModel() == null || this.getModel() == null;
    }

    private boolean modelDoesNotExistForBoth(AdInformation adInformation) {
        return adInformation.getModel() == null && this.getModel() == null;
    }

    private boolean ifMakesAreSame(AdInformation adInformation) {
        return adInformation.getMake() != null && this.getMake() != null && adInformation.getMake().getId().equals(this.getMake().getId());
    }

    /**
     * The tag and the string form are the label, so they follow any getLabel override.
     */
    @Override
    public String getTag() {
        return this.getLabel();
    }

    @Override
    public String toString() {
        return this.getLabel();
    }

}
