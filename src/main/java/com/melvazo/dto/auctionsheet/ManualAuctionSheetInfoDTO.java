/*
 * Holds one manual auction sheet entry read by Jackson, with its id kept as a String, a chassis
 * image value and a result text. It builds the same kinds of display labels as
 * AuctionSheetInfoDTO.
 */
package com.melvazo.dto.auctionsheet;

import com.melvazo.core.data.PwItem;
import com.melvazo.core.helpers.ValueVerificationHelper;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ManualAuctionSheetInfoDTO extends PwItem  {

    @JsonProperty("id")
    private String id;

    @JsonProperty("chassisImage")
    private String chassisImage;

    @JsonProperty("maker")
    private String maker;

    @JsonProperty("model")
    private String model;

    @JsonProperty("year")
    private String year;

    @JsonProperty("transmission")
    private String transmission;

    @JsonProperty("displacement")
    private String displacement;

    @JsonProperty("date")
    private String date;

    @JsonProperty("result")
    private String result;

    /**
     * This public flag is not tied to any JSON key by annotation and starts false for every new
     * instance.
     */
    public boolean isSelected=false;

    @JsonProperty("color")
    private String color;



    public String getId() {
        return id;
    }

    public String getChassisImage() {
        return chassisImage;
    }

    public String getMaker() {
        return maker;
    }

    public String getModel() {
        return model;
    }

    public String getYear() {
        return year;
    }

    public String getTransmission() {
        return transmission;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getDate() {
        return date;
    }

    public String getColor() {
        return color;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns an empty string when the helper reports maker, model or year missing; otherwise
     * Honda, Civic, 2018 gives HONDA CIVIC 2018.
     */
    public String getMakeModelYearLabelInUpperCase(){

        if(ValueVerificationHelper.isValueMissing(maker) || ValueVerificationHelper.isValueMissing(model) || ValueVerificationHelper.isValueMissing(year))
            return  "";

        return  (maker+ " "+model+" "+year).toUpperCase();
    }

    public String getCarInfoLabel()
    {
        // Color is always included here, so a null color gives null | 1300 CC | Automatic, whereas
        // AuctionSheetInfoDTO drops a missing color.
        return color + " | " + displacement + " CC | "+transmission;
    }
}
