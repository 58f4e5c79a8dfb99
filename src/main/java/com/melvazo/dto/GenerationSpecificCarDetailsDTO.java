/*
 * Holds the generation-level specifications of a car model, read by Jackson from JSON: assembly,
 * engine capacity and type, transmission, battery capacity and a CarFeatures object.
 * getAvailableFeaturesList turns the feature flags into a list of string keys. equals and hashCode
 * compare instances by engine capacity, engine type, transmission and features only. Most setters
 * return this so calls can be chained, but setBatteryCapacity returns void and ends a chain.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class GenerationSpecificCarDetailsDTO extends PwItem{

	@JsonProperty("assembly")
	private String assembly;
	
	@JsonProperty("engine_capacity")
	private String engineCapacity;
	
	@JsonProperty("engine_type")
	private String engineType;
	
	@JsonProperty("transmission")
	private String tranmission;

	/**
	 * Nested object. When the JSON has no "features" key it stays null, which
	 * getAvailableFeaturesList treats as having no features.
	 */
	@JsonProperty("features")
	private CarFeatures features;

	@JsonProperty("battery_capacity")
	private String batteryCapacity;

	public String getBatteryCapacity() {
		return batteryCapacity;
	}

	public void setBatteryCapacity(String batteryCapacity) {
		this.batteryCapacity = batteryCapacity;
	}

	public String getAssembly() {
		return assembly;
	}
	public GenerationSpecificCarDetailsDTO setAssembly(String assembly) {
		this.assembly = assembly;
		return this;
	}
	public String getEngineCapacity() {
		return engineCapacity;
	}
	public GenerationSpecificCarDetailsDTO setEngineCapacity(String engineCapacity) {
		this.engineCapacity = engineCapacity;
		return this;
	}
	public String getEngineType() {
		return engineType;
	}
	public GenerationSpecificCarDetailsDTO setEngineType(String engineType) {
		this.engineType = engineType;
		return this;
	}
	public String getTranmission() {
		return tranmission;
	}
	public GenerationSpecificCarDetailsDTO setTranmission(String tranmission) {
		this.tranmission = tranmission;
		return this;
	}
	public CarFeatures getFeatures() {
		return features;
	}
	public GenerationSpecificCarDetailsDTO setFeatures(CarFeatures features) {
		this.features = features;
		return this;
	}
	
	/**
	 * Checks each CarFeatures flag in a fixed order and appends its key for every flag that is
	 * true, so the list keeps that order. With features null or no flag set, the result is an
	 * empty list, never null. Example: if only ABS and sun roof are set, the result is
	 * ["SELL_ABS", "SELL_SUN_ROOF"]. A new list is built on each call, so callers may change it.
	 */
	public List<String> getAvailableFeaturesList(){
		List<String> availableFeaturesList = new ArrayList<String>();
		if(features != null) {
			if(features.isAbs()) {
				availableFeaturesList.add("SELL_ABS");
			}
			if(features.isAirConditioning()) {
				availableFeaturesList.add("SELL_AIR_CONDITIONINING");
			}
			if(features.isAirBags()) {
				availableFeaturesList.add("SELL_AIR_BAGS");
			}
			if(features.isAlloyRims()) {
				availableFeaturesList.add("SELL_ALLOW_RIMS");
			}
			if(features.isCdPlayer()) {
				availableFeaturesList.add("SELL_CD_PLAYER");
			}
			if(features.isCassettePlayer()) {
				availableFeaturesList.add("SELL_CASSETE_PLAYER");
			}
			if(features.isCoolBox()) {
				availableFeaturesList.add("SELL_COOL_BOX");
			}
			if(features.isCruiseControl()) {
				availableFeaturesList.add("SELL_CRUISE_CONTROL");
			}
			if(features.isDvdPlayer()) {
				availableFeaturesList.add("SELL_DVD_PLAYER");
			}
			if(features.isAmFmRadio()) {
				availableFeaturesList.add("SELL_FM_AM_RADIO");
			}
			if(features.isImmobilizerKey()) {
				availableFeaturesList.add("SELL_IMMBBILIZER_KEY");
			}
			if(features.isKeylessEntry()) {
				availableFeaturesList.add("SELL_KEYLESS_ENTRY");
			}
			if(features.isNavigationSystem()) {
				availableFeaturesList.add("SELL_NAVIGATION_SYSTEM");
			}
			if(features.isPowerLocks()) {
				availableFeaturesList.add("SELL_POWER_LOCKS");
			}
			if(features.isPowerMirrors()) {
				availableFeaturesList.add("SELL_POWER_MIRROR");
			}
			if(features.isPowerSteering()) {
				availableFeaturesList.add("SELL_POWER_STEERING");
			}
			if(features.isPowerWindows()) {
				availableFeaturesList.add("SELL_POWER_WINDOWS");
			}
			if(features.isSunRoof()) {
				availableFeaturesList.add("SELL_SUN_ROOF");
			}
		}
		
		return availableFeaturesList;
	}
	
	/**
	 * Assembly and battery capacity are not compared, so two objects that differ only in those
	 * fields are equal. Each pair of fields is compared null-safely: two nulls count as a match,
	 * and a single null does not.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GenerationSpecificCarDetailsDTO)) {
			return false;
		}
		GenerationSpecificCarDetailsDTO that = (GenerationSpecificCarDetailsDTO) o;
		return !(getEngineCapacity() != null ?
			!getEngineCapacity().equals(that.getEngineCapacity())
			: that.getEngineCapacity() != null) &&
			!(getEngineType() != null ?
				!getEngineType().equals(that.getEngineType())
				: that.getEngineType() != null) &&
			!(getTranmission() != null ?
				!getTranmission().equals(that.getTranmission())
				: that.getTranmission() != null) &&
			!(getFeatures() != null ?
				!getFeatures().equals(that.getFeatures())
				: that.getFeatures() != null);
	}
	
	/**
	 * Sums the hash codes of the same four fields that equals compares, using 0 for null, so equal
	 * objects get equal hashes. The sum may overflow and wrap, which still gives a valid hash.
	 */
	@Override
	public int hashCode() {
		return ((getEngineCapacity() != null ?
			getEngineCapacity().hashCode()
			: 0) + (getEngineType() != null ?
			getEngineType().hashCode()
			: 0)) + (getTranmission() != null ?
			getTranmission().hashCode()
			: 0) + (getFeatures() != null ?
			getFeatures().hashCode()
			: 0);
	}
}
