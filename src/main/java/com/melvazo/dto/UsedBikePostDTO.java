/*
 * Builds the request body for posting a used bike from the sell form. The constructor reads make,
 * model, engine type, mileage, model year, registration place and feature values from a
 * SellFormBikeDTO, and Jackson writes them under the snake_case names held in the public
 * constants. Registration goes into exactly one of the province and city fields, chosen by
 * SearchActivitiesUtil.isProvince on the selected slug. The fluent setters return the object, so
 * fields can be adjusted in a chain after construction.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.sell.dto.SellFormBikeDTO;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.Util;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Jackson ignores fields not listed here when it reads this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UsedBikePostDTO extends PwItemBase {
    /**
     * Each JSON name comes from a constant declared below, so the annotation and any other code
     * that uses the constant share one spelling.
     */
    @JsonProperty(MILEAGE)
    private String mileage;

    @JsonProperty(MODEL_YEAR)
    private String modelYear;

    @JsonProperty(ENGINE_TYPE)
    private String engineType;

    @JsonProperty(REG_PROVINCE_ID)
    private String regProvinceId;

    @JsonProperty(REG_CITY_ID)
    private String regCityId;

    //additional information
    @JsonProperty(DISC_BREAK)
    private String discBreak;

    @JsonProperty(ANTI_THEFT_LOCK)
    private String antiTheftLock;

    @JsonProperty(WIND_SHIELD)
    private String windShield;

    @JsonProperty(LED_LIGHT)
    private String ledLight;

    /**
     * Make and model are sent as the ids of the chosen make and model items, not as labels.
     */
    @JsonProperty("bike_manufacturer_id")
    private String bikeManufacturerId;

    @JsonProperty("bike_model_id")
    private String bikeModelId;

    public static final String MILEAGE = "mileage";
    public static final String MODEL_YEAR = "model_year";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String REG_PROVINCE_ID = "reg_province_id";
    public static final String REG_CITY_ID = "reg_city_id";

    public static final String ANTI_THEFT_LOCK = "anti_theft_lock";
    public static final String DISC_BREAK = "disc_break";
    public static final String WIND_SHIELD = "wind_shield";
    public static final String LED_LIGHT = "led_light";

    /**
     * The form must have make, model, engine type, model year, registration city and features hash
     * set, since each is dereferenced without a check. Engine type and model year are sent as
     * their labels.
     */
    public UsedBikePostDTO(SellFormBikeDTO sellAdDTO) {
        super();

        bikeManufacturerId = sellAdDTO.getMake().getId();
        bikeModelId = sellAdDTO.getModel().getId();
        engineType = sellAdDTO.getEngineType().getLabel();
        mileage = sellAdDTO.getMileage();

        // Example: if isProvince returns true for the selected slug, regProvinceId gets the
        // registration label and regCityId is cleared; otherwise the roles swap. Both branches
        // store the same label.
        if (isProvinceSelected(sellAdDTO)) {
            setRegCityId(null);
            setRegProvinceId(sellAdDTO.getRegistrationCityLabel());
        } else {
            setRegProvinceId(null);
            setRegCityId(sellAdDTO.getRegistrationCityLabel());
        }

        modelYear = sellAdDTO.getModelYear().getLabel();

        // Feature values are read by the fixed keys "DISC_BREAK", "ANTY_THEFT_LOCK", "WIND_SHIELD"
        // and "LED_LIGHT". These are the same strings UsedBikeSearchRecord writes into the form's
        // features hash.
        discBreak = Util.getFeatureValue(sellAdDTO.getFeaturesHash().get("DISC_BREAK"));
        antiTheftLock = Util.getFeatureValue(sellAdDTO.getFeaturesHash().get("ANTY_THEFT_LOCK"));
        windShield = Util.getFeatureValue(sellAdDTO.getFeaturesHash().get("WIND_SHIELD"));
        ledLight = Util.getFeatureValue(sellAdDTO.getFeaturesHash().get("LED_LIGHT"));
    }

    /**
     * Decides between province and city from the registration slug, not from the label that is
     * then stored.
     */
    public boolean isProvinceSelected(SellFormBikeDTO sellAdDTO) {
        return SearchActivitiesUtil.isProvince(sellAdDTO.getRegistrationCity().getSlug());
    }

    /**
     * Unlike most setters here, this one returns nothing, so it cannot be chained.
     */
    public void setRegProvinceId(String regProvinceId) {
        this.regProvinceId = regProvinceId;
    }

    public String getRegProvinceId() {
        return regProvinceId;
    }

    public String getBikeManufacturerId() {
        return bikeManufacturerId;
    }

    public UsedBikePostDTO setBikeManufacturerId(String bikeManufacturerId) {
        this.bikeManufacturerId = bikeManufacturerId;
        return this;
    }

    public String getBikeModelId() {
        return bikeModelId;
    }

    public UsedBikePostDTO setBikeModelId(String bikeModelId) {
        this.bikeModelId = bikeModelId;
        return this;
    }

    public String getModelYear() {
        return modelYear;
    }

    public UsedBikePostDTO setModelYear(String modelYear) {
        this.modelYear = modelYear;
        return this;
    }

    public String getRegCityId() {
        return regCityId;
    }

    public UsedBikePostDTO setRegCityId(String regCityId) {
        this.regCityId = regCityId;
        return this;
    }

    public String getMileage() {
        return mileage;
    }

    public UsedBikePostDTO setMileage(String mileage) {
        this.mileage = mileage;
        return this;
    }

    public String getEngineType() {
        return engineType;
    }

    public UsedBikePostDTO setEngineType(String engineType) {
        this.engineType = engineType;
        return this;
    }


    public String getDiscBreak() {
        return discBreak;
    }

    public UsedBikePostDTO setDiscBreak(String discBreak) {
        this.discBreak = discBreak;
        return this;
    }

    public String getAntiTheftLock() {
        return antiTheftLock;
    }

    public UsedBikePostDTO setAntiTheftLock(String antiTheftLock) {
        this.antiTheftLock = antiTheftLock;
        return this;
    }

    public String getWindShield() {
        return windShield;
    }

    public UsedBikePostDTO setWindShield(String windShield) {
        this.windShield = windShield;
        return this;
    }

    public String getLedLight() {
        return ledLight;
    }

    public UsedBikePostDTO setLedLight(String ledLight) {
        this.ledLight = ledLight;
        return this;
    }

}
