/*
 * Tracks which of six kinds of data need updating (car, bike, active car, accessory, city and
 * service types) as boolean flags set with chained setters. needToUpdateAnyData reports whether
 * any flag is on, and getCountOfDataToBeUpdated counts how many are. The two agree: any is true
 * exactly when the count is above zero. All flags start false, so a new instance asks for no
 * update.
 */
package com.melvazo.dto;

public class DataUpdateFlags {

    private boolean needToUpdateCarData;
    private boolean needToUpdateBikeData;
    private boolean needToUpdateActiveCarData;
    private boolean needToUpdateAccessoryData;
    private boolean needToUpdateCityData;
    private boolean needToUpdateServiceTypesData;

    public boolean isNeedToUpdateAccessoryData() {
        return needToUpdateAccessoryData;
    }

    public DataUpdateFlags setNeedToUpdateAccessoryData(boolean needToUpdateAccessoryData) {
        this.needToUpdateAccessoryData = needToUpdateAccessoryData;
        return this;
    }

    public boolean isNeedToUpdateActiveCarData() {
        return needToUpdateActiveCarData;
    }

    public DataUpdateFlags setNeedToUpdateActiveCarData(boolean needToUpdateActiveCarData) {
        this.needToUpdateActiveCarData = needToUpdateActiveCarData;
        return this;
    }

    public boolean isNeedToUpdateBikeData() {
        return needToUpdateBikeData;
    }

    public DataUpdateFlags setNeedToUpdateBikeData(boolean needToUpdateBikeData) {
        this.needToUpdateBikeData = needToUpdateBikeData;
        return this;
    }

    public boolean isNeedToUpdateCarData() {
        return needToUpdateCarData;
    }

    public DataUpdateFlags setNeedToUpdateCarData(boolean needToUpdateCarData) {
        this.needToUpdateCarData = needToUpdateCarData;
        return this;
    }

    public boolean isNeedToUpdateCityData() {
        return needToUpdateCityData;
    }

    public DataUpdateFlags setNeedToUpdateCityData(boolean needToUpdateCityData) {
        this.needToUpdateCityData = needToUpdateCityData;
        return this;
    }

    public boolean isNeedToUpdateServiceTypesData() {
        return needToUpdateServiceTypesData;
    }

    public DataUpdateFlags setNeedToUpdateServiceTypesData(boolean needToUpdateServiceTypesData) {
        this.needToUpdateServiceTypesData = needToUpdateServiceTypesData;
        return this;
    }

    /**
     * A new flag has to be added here and in getCountOfDataToBeUpdated, or the two methods will
     * disagree.
     */
    public boolean needToUpdateAnyData(){
        return (needToUpdateCarData
                || needToUpdateBikeData
                || needToUpdateAccessoryData
                || needToUpdateCityData
                || needToUpdateServiceTypesData
                || needToUpdateActiveCarData);
    }
    /**
     * Each flag passes through the helper in turn, adding one when set. With car and city set and
     * the rest clear, count goes 1, 1, 1, 2, 2, 2 and the method returns 2.
     */
    public int getCountOfDataToBeUpdated(){
        int count = 0;
        count = getAppropriateValueForUpdation(needToUpdateCarData,count);
        count = getAppropriateValueForUpdation(needToUpdateBikeData,count);
        count = getAppropriateValueForUpdation(needToUpdateAccessoryData,count);
        count = getAppropriateValueForUpdation(needToUpdateCityData,count);
        count = getAppropriateValueForUpdation(needToUpdateServiceTypesData,count);
        count = getAppropriateValueForUpdation(needToUpdateActiveCarData,count);
        return count;
    }
    /**
     * Returns count plus one when value is true, else count unchanged. Over the six calls the
     * total therefore ranges from 0 to 6.
     */
    private int getAppropriateValueForUpdation(boolean value,int count){
        if(value){
            ++count;
        }
        return count;
    }
}
