/*
 * Holds the vehicle part of the sell form on top of SellFormBaseDTO and turns it into display
 * strings. Each picked value is kept as a SelectedFilterInfo and read back through the label
 * getters, which getMakeModelLabel and getAdTitle combine. Features live in two maps that
 * createFeaturesHashMap replaces together: an ordered map of feature objects for display and a map
 * of checked values. Subclasses fill them through the abstract hooks, which
 * FeaturesSelectionHelper calls in order: createFeatureObjects first, then loadValues, then
 * getFeaturesHashMap for the grid.
 */
package com.melvazo.sell.dto;

import android.content.Context;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.models.FeaturedData;
import com.melvazo.utils.Util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sell form state shared by cars and bikes: make, model, model year, registration city, mileage,
 * engine type and the selected features. featuresHash holds the posted values (feature key ->
 * checked 1 / not checked 0), featuresHashMap the feature objects shown in the selection sheet.
 */
public abstract class SellFormVehicleDTO extends SellFormBaseDTO {

    /**
     * Placed only between names in getFeaturesLabel, never before the first or after the last.
     */
    public static final String FEATURES_SEPARATOR = ", ";

    private SelectedFilterInfo make;
    private SelectedFilterInfo model;
    private SelectedFilterInfo modelYear;
    private SelectedFilterInfo registrationCity;
    private SelectedFilterInfo engineType;
    private String mileage;
    /**
     * The getter returns this map itself, so changes made by callers land in the DTO.
     */
    private Map<String, Integer> featuresHash = new HashMap<String, Integer>();
    /**
     * Replaced, not merged, by initFeaturesHashMap and createFeaturesHashMap, so references taken
     * earlier go stale.
     */
    private Map<String, FeaturedData> featuresHashMap = new HashMap<String, FeaturedData>();

    /**
     * Called before loadValues by FeaturesSelectionHelper.loadData.
     */
    public abstract void createFeatureObjects();

    /**
     * Receives FeaturesSelectionHelper.loadData's prefill flag unchanged.
     */
    public abstract void loadValues(boolean prefill);

    public abstract IDataService getEngineTypeDataServiceForSell(Context context);

    public abstract String getFeatureSelectionScreenName();

    public SelectedFilterInfo getMake() {
        return make;
    }

    public void setMake(SelectedFilterInfo make) {
        this.make = make;
    }

    public SelectedFilterInfo getModel() {
        return model;
    }

    public void setModel(SelectedFilterInfo model) {
        this.model = model;
    }

    public SelectedFilterInfo getModelYear() {
        return modelYear;
    }

    public void setModelYear(SelectedFilterInfo modelYear) {
        this.modelYear = modelYear;
    }

    public SelectedFilterInfo getRegistrationCity() {
        return registrationCity;
    }

    public void setRegistrationCity(SelectedFilterInfo registrationCity) {
        this.registrationCity = registrationCity;
    }

    public SelectedFilterInfo getEngineType() {
        return engineType;
    }

    public void setEngineType(SelectedFilterInfo engineType) {
        this.engineType = engineType;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public Map<String, Integer> getFeaturesHash() {
        return featuresHash;
    }

    public void setFeaturesHash(Map<String, Integer> featuresHash) {
        this.featuresHash = featuresHash;
    }

    public Map<String, FeaturedData> getFeaturesHashMap() {
        return featuresHashMap;
    }

    public void setFeaturesHashMap(Map<String, FeaturedData> featuresHashMap) {
        this.featuresHashMap = featuresHashMap;
    }

    /**
     * Starts an empty feature map; subclasses also renew their feature helpers.
     */
    public void initFeaturesHashMap() {
        featuresHashMap = new HashMap<String, FeaturedData>();
    }

    /**
     * Stores the features in the order of the given keys and records each one's checked state in
     * featuresHash, the values the post DTOs send.
     */
    public void createFeaturesHashMap(Map<String, FeaturedData> hashMap, List<String> keys) {
        // LinkedHashMap keeps the order of keys, so the grid and getFeaturesLabel follow it; a
        // repeated key keeps its first position.
        Map<String, FeaturedData> orderedFeatures = new LinkedHashMap<String, FeaturedData>();
        Map<String, Integer> checkedFeatures = new HashMap<String, Integer>();
        // Example: keys [ABS, AC, X] with ABS available, AC not, and no X gives featuresHashMap
        // {ABS, AC} and featuresHash {ABS: checked, AC: unchecked}; X is dropped from both.
        for (String key : keys) {
            FeaturedData feature = hashMap.get(key);
            if (feature != null) {
                orderedFeatures.put(key, feature);
                // The checked value comes from the feature's isAvailable flag through
                // Util.getIntValForChecked.
                checkedFeatures.put(key, Util.getIntValForChecked(feature.isAvailable()));
            }
        }
        // Both fields are assigned only after the loop, so the two maps always hold the same keys.
        featuresHashMap = orderedFeatures;
        featuresHash = checkedFeatures;
    }

    /**
     * Names of the available features, comma separated, in map order; "" when none.
     */
    public String getFeaturesLabel() {
        // Example: A available, B not, C available gives "A, C"; with nothing available the
        // builder stays empty.
        StringBuilder label = new StringBuilder();
        if (featuresHashMap != null) {
            for (FeaturedData feature : featuresHashMap.values()) {
                if (feature != null && feature.isAvailable()) {
                    // The separator goes in only once a name has been written, so there is no
                    // leading ", ".
                    if (label.length() > 0) {
                        label.append(FEATURES_SEPARATOR);
                    }
                    label.append(feature.getFeatureName());
                }
            }
        }
        return label.toString();
    }

    public String getModelYearLabel() {
        return getValueOrEmptyString(getLabelOrEmptyString(modelYear));
    }

    public String getEngineTypeLabel() {
        return getValueOrEmptyString(getLabelOrEmptyString(engineType));
    }

    public String getRegistrationCityLabel() {
        return getValueOrEmptyString(getLabelOrEmptyString(registrationCity));
    }

    /**
     * Same result as getRegistrationCityLabel.
     */
    public String getRegistrationCityLbl() {
        return getRegistrationCityLabel();
    }

    public String getMileageLbl() {
        return getValueOrEmptyString(mileage);
    }

    /**
     * "Make Model"; a missing part is left out.
     */
    @Override
    public String getMakeModelLabel() {
        String makeName = getLabelOrEmptyString(make);
        String modelName = getLabelOrEmptyString(model);
        // Example: make "Honda" with no model gives "Honda"; no make with model "Civic" gives
        // "Civic".
        if (ValueVerificationHelper.isValueMissing(makeName)) {
            return getValueOrEmptyString(modelName);
        }
        return ValueVerificationHelper.isValueMissing(modelName) ? makeName : makeName + " " + modelName;
    }

    /**
     * "Year Make Model", e.g. "2015 Honda Civic".
     */
    @Override
    public String getAdTitle() {
        // trim drops the joining space when the year label is empty, e.g. "" + " " + "Honda Civic"
        // becomes "Honda Civic".
        return (getModelYearLabel() + " " + getMakeModelLabel()).trim();
    }
}
