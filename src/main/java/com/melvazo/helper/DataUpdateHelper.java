/*
 * Decides which cached reference data sets (car models, bike models, city areas, accessories,
 * service types, active car models) need refreshing by comparing modification stamps kept in
 * shared preferences with a newly received ModifiedDatesDTO. needToUpdateData reads the stored
 * stamps through getLastModifiedDatesFromSession, then runs one comparison per data set. Each
 * comparison that finds a difference writes the new stamp under a separate temp key and returns
 * true. Within this class the main stamp keys are written only by clearKeys, which the constructor
 * runs on a first run. The returned DataUpdateFlags holds one boolean per data set.
 */
package com.melvazo.helper;

import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.DataUpdateFlags;
import com.melvazo.dto.ModifiedDatesDTO;

public class DataUpdateHelper {
    /**
     * Shared preferences wrapper that holds every stamp key read and written below.
     */
    public SharedPreferencesHelper sharedPreferenceHelper;

    public DataUpdateHelper(SharedPreferencesHelper sharedPreferenceHelper) {
        this.sharedPreferenceHelper = sharedPreferenceHelper;
        // Runs during construction, so the placeholders are in place before any comparison reads
        // them.
        clearTimeStampsIfNecessary();
    }

    /**
     * A missing IS_FIRST_RUN_OF_APP flag counts as a first run because the default is true. This
     * method only reads the flag and never sets it.
     */
    public final void clearTimeStampsIfNecessary() {
        if (sharedPreferenceHelper.getBoolean("IS_FIRST_RUN_OF_APP", true))
            clearKeys();
    }

    /**
     * Writes the placeholder "blank_string_key" under all six stamp keys.
     * getLastModifiedDatesFromSession uses the same value as its default, so a cleared key and a
     * never-written key compare alike, and any real stamp from the server differs from both.
     */
    public void clearKeys() {
        sharedPreferenceHelper.setString("all_car_models", "blank_string_key");
        sharedPreferenceHelper.setString("all_bike_models", "blank_string_key");
        sharedPreferenceHelper.setString("all_city_areas", "blank_string_key");
        sharedPreferenceHelper.setString("all_accessories", "blank_string_key");
        sharedPreferenceHelper.setString("all_service_types", "blank_string_key");
        sharedPreferenceHelper.setString("ALL_ACTIVE_CAR_MODELS", "blank_string_key");


    }

    /**
     * Builds a snapshot of the stored stamps. Keys that were never written come back as the
     * placeholder.
     */
    public ModifiedDatesDTO getLastModifiedDatesFromSession() {
        ModifiedDatesDTO modifiedDates = new ModifiedDatesDTO();
        String carModelsDate = sharedPreferenceHelper.getString("all_car_models", "blank_string_key");
        String bikeModelsDate = sharedPreferenceHelper.getString("all_bike_models", "blank_string_key");
        String allCitiesDate = sharedPreferenceHelper.getString("all_city_areas", "blank_string_key");
        String allAccessoriesDate = sharedPreferenceHelper.getString("all_accessories", "blank_string_key");
        String servicesDate = sharedPreferenceHelper.getString("all_service_types", "blank_string_key");
        String allActiveCars = sharedPreferenceHelper.getString("ALL_ACTIVE_CAR_MODELS", "blank_string_key");
        modifiedDates.setCarDataModifiedDate(carModelsDate);
        modifiedDates.setBikeDataModifiedDate(bikeModelsDate);
        modifiedDates.setAccessoriesDataModifiedDate(allAccessoriesDate);
        modifiedDates.setCityDataModifiedDate(allCitiesDate);
        modifiedDates.setServiceTypesDataModifiedDate(servicesDate);
        modifiedDates.setAllCarActiveModels(allActiveCars);

        return modifiedDates;


    }


    /**
     * Runs all six checks in a fixed order and collects their results. Each check also writes a
     * temp stamp when it reports a change, so calling this method changes stored state. Example:
     * after clearKeys the stored car stamp is "blank_string_key". When the server sends any car
     * stamp, equals fails, temp_all_car_models receives the new stamp and the car flag is true.
     */
    public DataUpdateFlags needToUpdateData(ModifiedDatesDTO newModifiedDates) {
        ModifiedDatesDTO lastModifiedDates = getLastModifiedDatesFromSession();
        DataUpdateFlags toUpdateMap = new DataUpdateFlags();
        toUpdateMap.setNeedToUpdateCarData(updateIfCarDataNecessory(lastModifiedDates, newModifiedDates));
        toUpdateMap.setNeedToUpdateBikeData(updateIfBikeDataNecessory(lastModifiedDates, newModifiedDates));
        toUpdateMap.setNeedToUpdateAccessoryData(updateIfAccessoryDataNecessory(lastModifiedDates, newModifiedDates));
        toUpdateMap.setNeedToUpdateCityData(updateIfCityDataNecessory(lastModifiedDates, newModifiedDates));
        toUpdateMap.setNeedToUpdateServiceTypesData(updateServiceTypesDataIfNecessory(lastModifiedDates, newModifiedDates));
        toUpdateMap.setNeedToUpdateActiveCarData(needToUpdateActiveCarData(lastModifiedDates, newModifiedDates));
        return toUpdateMap;


    }

    public final boolean needToUpdateActiveCarData(ModifiedDatesDTO lastModifiedDatesFromSession, ModifiedDatesDTO newModifiedDates) {
        // equals is called on the stored value, so a null new value counts as unequal and reports
        // a change.
        if(!lastModifiedDatesFromSession.getAllCarActiveModels().equals(newModifiedDates.getAllCarActiveModels())){
            updateActiveCar(newModifiedDates);
            return true;
        }

        return false;
    }

    public final boolean updateIfCityDataNecessory(ModifiedDatesDTO lastModifiedDates, ModifiedDatesDTO newModifiedDates) {
        String lastCityDataModifiedDate = lastModifiedDates.getCityDataModifiedDate();
        String newCityDataModifiedDate = newModifiedDates.getCityDataModifiedDate();

        // Any difference counts, not only a later stamp, because the strings are tested for
        // equality and are never ordered.
        if (!lastCityDataModifiedDate.equals(newCityDataModifiedDate)) {
            updateCities(newModifiedDates);
            return true;
        }

        return false;

    }

    public final boolean updateServiceTypesDataIfNecessory(ModifiedDatesDTO lastModifiedDates, ModifiedDatesDTO newModifiedDates) {
        String lastDate = lastModifiedDates.getServiceTypesDataModifiedDate();
        String newDate = newModifiedDates.getServiceTypesDataModifiedDate();

        if (!lastDate.equals(newDate)) {
            updateServiceTypes(newModifiedDates);
            return true;
        }

        return false;
    }

    public final boolean updateIfAccessoryDataNecessory(ModifiedDatesDTO lastModifiedDates, ModifiedDatesDTO newModifiedDates) {
        String lastAccessoryDataModifiedDate = lastModifiedDates.getAccessoriesDataModifiedDate();
        String newAccessoryDataModifiedDate = newModifiedDates.getAccessoriesDataModifiedDate();
        if (!lastAccessoryDataModifiedDate.equals(newAccessoryDataModifiedDate)) {
            updateAccessories(newModifiedDates);
            return true;
        }
        return false;
    }


    public final boolean updateIfBikeDataNecessory(ModifiedDatesDTO lastModifiedDates, ModifiedDatesDTO newModifiedDates) {
        String lastBikeDataModifiedDate = lastModifiedDates.getBikeDataModifiedDate();
        String newBikeDataModifiedDate = newModifiedDates.getBikeDataModifiedDate();

        if (!lastBikeDataModifiedDate.equals(newBikeDataModifiedDate)) {
            updateBikeMakeModel(newModifiedDates);
            return true;

        }

        return false;
    }

    public final boolean updateIfCarDataNecessory(ModifiedDatesDTO lastModifiedDates, ModifiedDatesDTO newModifiedDates) {
        String lastCarDataModifiedDate = lastModifiedDates.getCarDataModifiedDate();
        String newCarDataModifiedDate = newModifiedDates.getCarDataModifiedDate();

        if (!lastCarDataModifiedDate.equals(newCarDataModifiedDate)) {
            updateCarMakeModelVersion(newModifiedDates);
            return true;
        }

        return false;
    }


    /**
     * Records the pending stamp under TEMP_ALL_ACTIVE_CAR_MODELS and leaves ALL_ACTIVE_CAR_MODELS
     * unchanged, so a repeated comparison still sees the old stored value.
     */
    public final void updateActiveCar(ModifiedDatesDTO newModifiedDates) {
        sharedPreferenceHelper.setString("TEMP_ALL_ACTIVE_CAR_MODELS", newModifiedDates.getAllCarActiveModels());
    }

    public final void updateCities(ModifiedDatesDTO newModifiedDates) {

        sharedPreferenceHelper.setString("temp_all_city_areas", newModifiedDates.getCityDataModifiedDate());


    }

    public final void updateAccessories(ModifiedDatesDTO newModifiedDates) {

        sharedPreferenceHelper.setString("temp_all_accessories", newModifiedDates.getAccessoriesDataModifiedDate());
        // DebugHelper only logs here. The refresh itself is not started by this method.
        DebugHelper.printData("accessories data need to be modified");

    }

    public final void updateBikeMakeModel(ModifiedDatesDTO newModifiedDates) {

        sharedPreferenceHelper.setString("temp_all_bike_models", newModifiedDates.getBikeDataModifiedDate());
        DebugHelper.printData("bikes data need to be modified");
    }

    public final void updateCarMakeModelVersion(ModifiedDatesDTO newModifiedDates) {

        sharedPreferenceHelper.setString("temp_all_car_models", newModifiedDates.getCarDataModifiedDate());
        DebugHelper.printData("cars data need to be modified");

    }


    public final void updateServiceTypes(ModifiedDatesDTO newModifiedDates) {

        sharedPreferenceHelper.setString("temp_all_service_types", newModifiedDates.getServiceTypesDataModifiedDate());
        DebugHelper.printData("service types data need to be modified");
    }

}
