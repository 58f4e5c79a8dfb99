/*
 * Holds the price calculator's form state: the car details, three filter selections and a mileage
 * string. Each setter returns the same instance, so calls can be chained.
 */
package com.melvazo.dto.pricecalculator;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.CarInformationDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class PriceCalculatorFormDataDTO extends PwItem {

	private CarInformationDTO carInformationDTO;
	private SelectedFilterInfo bodyColorInfo;
	private SelectedFilterInfo regCityInfo;
	private SelectedFilterInfo profileType;
	/**
	 * This is text, and the constructor leaves it null, unlike the other four fields.
	 */
	private String mileage;

	
	/**
	 * Gives every object field a fresh empty value, so callers can read and fill them without a
	 * null check. A setter passed null puts null back.
	 */
	public PriceCalculatorFormDataDTO() {
		regCityInfo = new SelectedFilterInfo();
		carInformationDTO = new CarInformationDTO();
		bodyColorInfo = new SelectedFilterInfo();
		profileType= new SelectedFilterInfo();

	}

	
	public CarInformationDTO getCarInformationDTO() {
		return carInformationDTO;
	}

	/**
	 * Returns this, so a form can be built as new
	 * PriceCalculatorFormDataDTO().setMileage(m).setProfileType(p).
	 */
	public PriceCalculatorFormDataDTO setCarInformationDTO(CarInformationDTO carInformationDTO) {
		this.carInformationDTO = carInformationDTO;
		return this;
	}
	public SelectedFilterInfo getRegCityInfo() {
		return regCityInfo;
	}
	public PriceCalculatorFormDataDTO setRegCityInfo(SelectedFilterInfo regCityInfo) {
		this.regCityInfo = regCityInfo;
		return this;
	}
	public SelectedFilterInfo getBodyColorInfo() {
		return bodyColorInfo;
	}
	public PriceCalculatorFormDataDTO setBodyColorInfo(SelectedFilterInfo bodyColorInfo) {
		this.bodyColorInfo = bodyColorInfo;
		return this;
	}
	public SelectedFilterInfo getProfileType() {
		return profileType;
	}
	
	public PriceCalculatorFormDataDTO setProfileType(SelectedFilterInfo profileType) {
		this.profileType = profileType;
		return this;
	}
	
	public String getMileage() {
		return mileage;
	}
	public PriceCalculatorFormDataDTO setMileage(String mileage) {
		this.mileage = mileage;
		return this;
	}

}
