/*
 * Carries one last-modified value per reference data set, read by Jackson from JSON: car models,
 * active car models, bike models, accessories, city areas and ride service types. Each value stays
 * as the string that was sent, and keys not mapped here are ignored. The fields are independent,
 * and any of them is null when its key is absent.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifiedDatesDTO extends PwItem{
	
	@JsonProperty("all_car_models")
	private String carDataModifiedDate;
	
	/**
	 * Unlike the other fields, its name repeats the JSON key instead of describing a date. Its
	 * accessors come after toString.
	 */
	@JsonProperty("all_car_active_models")
	private String allCarActiveModels;
	
	@JsonProperty("all_bike_models")
	private String bikeDataModifiedDate;
	
	@JsonProperty("all_accessories")
	private String accessoriesDataModifiedDate;
	
	@JsonProperty("all_city_areas")
	private String cityDataModifiedDate;
	
	@JsonProperty("ride_service_types")
	private String serviceTypesDataModifiedDate;	
	
	public String getCarDataModifiedDate() {
		return carDataModifiedDate;
	}
	public void setCarDataModifiedDate(String carDataModifiedDate) {
		this.carDataModifiedDate = carDataModifiedDate;
	}
	public String getBikeDataModifiedDate() {
		return bikeDataModifiedDate;
	}
	public void setBikeDataModifiedDate(String bikeDataModifiedDate) {
		this.bikeDataModifiedDate = bikeDataModifiedDate;
	}
	
	public String getAccessoriesDataModifiedDate() {
		return accessoriesDataModifiedDate;
	}
	public void setAccessoriesDataModifiedDate(
			String accessoriesDataModifiedDate) {
		this.accessoriesDataModifiedDate = accessoriesDataModifiedDate;
	}
	public String getCityDataModifiedDate() {
		return cityDataModifiedDate;
	}
	public void setCityDataModifiedDate(String cityDataModifiedDate) {
		this.cityDataModifiedDate = cityDataModifiedDate;
	}
	public String getServiceTypesDataModifiedDate() {
		return serviceTypesDataModifiedDate;
	}
	public void setServiceTypesDataModifiedDate(String serviceTypesDataModifiedDate) {
		this.serviceTypesDataModifiedDate = serviceTypesDataModifiedDate;
	}
	/**
	 * Prints only the car, bike, accessory and city values. The active car models and service
	 * types values do not appear in the output.
	 */
	@Override
	public String toString() {
		return "ModifiedDatesDTO [carDataModifiedDate=" + carDataModifiedDate
				+ ", bikeDataModifiedDate=" + bikeDataModifiedDate
				+ ", accessoriesDataModifiedDate="
				+ accessoriesDataModifiedDate + ", cityDataModifiedDate="
				+ cityDataModifiedDate + "]";
	}
	public String getAllCarActiveModels() {
		return allCarActiveModels;
	}
	public void setAllCarActiveModels(String allCarActiveModels) {
		this.allCarActiveModels = allCarActiveModels;
	}
}
