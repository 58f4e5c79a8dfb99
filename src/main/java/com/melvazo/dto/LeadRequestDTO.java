/*
 * Collects what a user enters for a lead: contact details, the ad link, the chosen make, model,
 * version, year, city and area, an inspection day and slot, and registration data. The display
 * title is built in two steps, setMakeTitle and then setModelTitle. updateRegistrationCity turns
 * one chosen registration entry into a location type and id. Many setters return this for
 * chaining, while the others return void.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.dto.inspection.InspectionDay;
import com.melvazo.dto.inspection.InspectionSlot;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class LeadRequestDTO extends PwItemBase{
	
	private String adUrl;
	private String name;
	private String mobile;
	private String email;
	private String address;
	private String title;
	private SelectedFilterInfo make;
	private SelectedFilterInfo model;
	private SelectedFilterInfo version;
	private SelectedFilterInfo city;
	private SelectedFilterInfo cityArea;
	private SelectedFilterInfo modelYear;

	private InspectionDay selectedInspectionDay;
	private InspectionSlot selectedInspectionSlot;
	/**
	 * Starts false. Within this class only setNoSlotAvailable changes it.
	 */
	private boolean noSlotAvailable=false;
	private String assembly;
	/**
	 * Only updateRegistrationCity writes these two fields; there are no plain setters for them.
	 */
	private String registration_location_type;
	private String registration_location_id;

	public boolean isNoSlotAvailable() {
		return noSlotAvailable;
	}

	public void setNoSlotAvailable(boolean noSlotAvailable) {
		this.noSlotAvailable = noSlotAvailable;
	}

	/**
	 * Resets the title to the make name, or to an empty string when make is null, so it must run
	 * before setModelTitle.
	 */
	public void setMakeTitle(SelectedFilterInfo make){
		if(make != null){
			this.title = make.getName();
		}
		else {
			this.title = "";
		}
	}
	
	/**
	 * Appends a space and the model name to the current title. Example: after setMakeTitle with
	 * "Honda", a model named "Civic" gives "Honda Civic". If the title is still null, string
	 * concatenation produces "null Civic", which is why setMakeTitle must run first. A null model
	 * appends nothing.
	 */
	public void setModelTitle(SelectedFilterInfo model){
		if(model != null){
			this.title = title + " " + model.getName();
		}
		else {
			this.title = title + "";
		}
	}

	
	public void setCityArea(final SelectedFilterInfo cityArea) {
		this.cityArea = cityArea;
	}

	public SelectedFilterInfo getCityArea() {
		return cityArea;
	}

	public String getTitle() {
		return title;
	}

	public LeadRequestDTO setTitle(String title) {
		this.title = title;
		return this;
	}

	public SelectedFilterInfo getMake() {
		return make;
	}

	public LeadRequestDTO setMake(SelectedFilterInfo make) {
		this.make = make;
		return this;
	}

	public SelectedFilterInfo getModel() {
		return model;
	}

	public LeadRequestDTO setModel(SelectedFilterInfo model) {
		this.model = model;
		return this;
	}
	
	public SelectedFilterInfo getCity() {
		return city;
	}

	public LeadRequestDTO setCity(SelectedFilterInfo city) {
		this.city = city;
		return this;
	}

	public String getName() {
		return name;
	}

	public LeadRequestDTO setName(String name) {
		this.name = name;
		return this;
	}

	public String getMobile() {
		return mobile;
	}

	public LeadRequestDTO setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public String getEmail() {
		return email;
	}

	public LeadRequestDTO setEmail(String email) {
		this.email = email;
		return this;
	}

	public String getAdUrl() {
		return adUrl;
	}

	public LeadRequestDTO setAdUrl(String adUrl) {
		this.adUrl = adUrl;
		return this;
	}

	public SelectedFilterInfo getModelYear() {
		return modelYear;
	}

	public LeadRequestDTO setModelYear(SelectedFilterInfo modelYear) {
		this.modelYear = modelYear;
		return this;
	}

	public InspectionDay getSelectedInspectionDay() {
		return selectedInspectionDay;
	}

	public void setSelectedInspectionDay(InspectionDay selectedInspectionDay) {
		this.selectedInspectionDay = selectedInspectionDay;
	}

	public InspectionSlot getSelectedInspectionSlot() {
		return selectedInspectionSlot;
	}

	public void setSelectedInspectionSlot(InspectionSlot selectedInspectionSlot) {
		this.selectedInspectionSlot = selectedInspectionSlot;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public SelectedFilterInfo getVersion() {
		return version;
	}

	public LeadRequestDTO setVersion(SelectedFilterInfo version) {
		this.version = version;
		return this;
	}

	public String getAssembly() {
		return assembly;
	}

	public String getRegistration_location_type() {
		return registration_location_type;
	}

	public String getRegistration_location_id() {
		return registration_location_id;
	}

	public void setAssembly(String assembly) {
		this.assembly = assembly;
	}

	
	/**
	 * Matches the entry's label without regard to case. "Unregistered" sets both fields to empty
	 * strings. "Punjab" or "Sindh" sets the type to "Province" with the entry's id. Any other
	 * label sets the type to "City" with its id. A null argument or a null label throws
	 * NullPointerException.
	 */
	public void updateRegistrationCity(final SelectedFilterInfo registrationCity) {

		if (registrationCity.getLabel().equalsIgnoreCase("Unregistered")) {
			this.registration_location_type = "";
			this.registration_location_id = "";
		} else if (registrationCity.getLabel().equalsIgnoreCase("Punjab") || registrationCity.getLabel().equalsIgnoreCase("Sindh")) {
			this.registration_location_type = "Province";
			this.registration_location_id = registrationCity.getId();
		} else {
			this.registration_location_type = "City";
			this.registration_location_id = registrationCity.getId();
		}
	}
}
