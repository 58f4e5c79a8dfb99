/*
 * Carries auction sheet details that Jackson binds from JSON through the field annotations, since
 * no setters exist, and builds display labels from those fields.
 */
package com.melvazo.dto.auctionsheet;

import com.melvazo.core.data.PwItem;
import com.melvazo.core.helpers.ValueVerificationHelper;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AuctionSheetInfoDTO extends PwItem {

	// MARK: - Private Instance Variables
	
	@JsonProperty("id")
	private int id;
	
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
	
	@JsonProperty("chassisNo")
	private String chassisNo;
	
	@JsonProperty("color")
	private String color;

	// MARK: - Getters Setters


	public int getId() {
		return id;
	}


	public String getMaker() {
		return maker;
	}


    /**
     * Returns an empty string if the helper reports maker, model or year missing. Otherwise it
     * joins the three with spaces and upper-cases the result, so Toyota, Corolla, 2015 gives
     * TOYOTA COROLLA 2015.
     */
    public String getMakeModelLabelInUpperCase(){

        if(ValueVerificationHelper.isValueMissing(maker) || ValueVerificationHelper.isValueMissing(model) || ValueVerificationHelper.isValueMissing(year))
            return  "";

        return  (maker+ " "+model+" "+year).toUpperCase();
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


	public String getChassisNo() {
		return chassisNo;
	}


    public String getChassisNoLabel()
    {
        return "Chassis No : "+ chassisNo;
    }

	/**
	 * Color and its separator are dropped when missing. White, 1300, Automatic gives White | 1300
	 * CC | Automatic, and no color gives 1300 CC | Automatic.
	 */
	public String getCarInfoLabel(){
		String carColor = (ValueVerificationHelper.isValueMissing(color))?"":color+" | ";
		return carColor + displacement+ " CC | "+transmission;
	}

	public String getColor() {
		return color;
	}
}
