/*
 * Holds eighteen on/off equipment flags for a car, each bound by a Jackson @JsonProperty to a
 * snake_case JSON key, so a JSON object of booleans maps straight onto the fields. Every setter
 * returns the same instance, so flags can be set in one chain. equals and hashCode both read the
 * flags through the getters. equals needs all eighteen to match, while hashCode only counts how
 * many are true.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonProperty;

public class CarFeatures extends PwItem {

	/**
	 * Each key here is the exact JSON name: renaming a Java field is harmless, but changing the
	 * string breaks reading and writing of that flag. A key missing from the input leaves its
	 * field at the Java default, false.
	 */
	@JsonProperty("abs")
	private boolean abs;
	@JsonProperty("air_bags")
	private boolean airBags;
	@JsonProperty("air_conditioning")
	private boolean airConditioning;
	@JsonProperty("alloy_rims")
	private boolean alloyRims;
	@JsonProperty("cd_player")
	private boolean cdPlayer;
	@JsonProperty("cassette_player")
	private boolean cassettePlayer;
	@JsonProperty("cool_box")
	private boolean coolBox;
	@JsonProperty("cruise_control")
	private boolean cruiseControl;
	@JsonProperty("dvd_player")
	private boolean dvdPlayer;
	@JsonProperty("am_fm_radio")
	private boolean amFmRadio;
	@JsonProperty("immobilizer_key")
	private boolean immobilizerKey;
	@JsonProperty("keyless_entry")
	private boolean keylessEntry;
	@JsonProperty("navigation_system")
	private boolean navigationSystem;
	@JsonProperty("power_locks")
	private boolean powerLocks;
	@JsonProperty("power_mirrors")
	private boolean powerMirrors;
	@JsonProperty("power_steering")
	private boolean powerSteering;
	@JsonProperty("power_windows")
	private boolean powerWindows;
	@JsonProperty("sun_roof")
	private boolean sunRoof;


	public boolean isAbs() {
		return abs;
	}

	/**
	 * Setters return this, so new CarFeatures().setAbs(true).setSunRoof(true) builds a value with
	 * exactly those two flags on; every setter below follows the same pattern.
	 */
	public CarFeatures setAbs(boolean abs) {
		this.abs = abs;
		return this;
	}

	public boolean isAirBags() {
		return airBags;
	}

	public CarFeatures setAirBags(boolean airBags) {
		this.airBags = airBags;
		return this;
	}

	public boolean isAirConditioning() {
		return airConditioning;
	}

	public CarFeatures setAirConditioning(boolean airConditioning) {
		this.airConditioning = airConditioning;
		return this;
	}

	public boolean isAlloyRims() {
		return alloyRims;
	}

	public CarFeatures setAlloyRims(boolean alloyRims) {
		this.alloyRims = alloyRims;
		return this;
	}

	public boolean isCdPlayer() {
		return cdPlayer;
	}

	public CarFeatures setCdPlayer(boolean cdPlayer) {
		this.cdPlayer = cdPlayer;
		return this;
	}

	public boolean isCassettePlayer() {
		return cassettePlayer;
	}

	public CarFeatures setCassettePlayer(boolean cassettePlayer) {
		this.cassettePlayer = cassettePlayer;
		return this;
	}

	public boolean isCoolBox() {
		return coolBox;
	}

	public CarFeatures setCoolBox(boolean coolBox) {
		this.coolBox = coolBox;
		return this;
	}

	public boolean isCruiseControl() {
		return cruiseControl;
	}

	public CarFeatures setCruiseControl(boolean cruiseControl) {
		this.cruiseControl = cruiseControl;
		return this;
	}

	public boolean isDvdPlayer() {
		return dvdPlayer;
	}

	public CarFeatures setDvdPlayer(boolean dvdPlayer) {
		this.dvdPlayer = dvdPlayer;
		return this;
	}

	public boolean isAmFmRadio() {
		return amFmRadio;
	}

	public CarFeatures setAmFmRadio(boolean amFmRadio) {
		this.amFmRadio = amFmRadio;
		return this;
	}

	public boolean isImmobilizerKey() {
		return immobilizerKey;
	}

	public CarFeatures setImmobilizerKey(boolean immobilizerKey) {
		this.immobilizerKey = immobilizerKey;
		return this;
	}

	public boolean isKeylessEntry() {
		return keylessEntry;
	}

	public CarFeatures setKeylessEntry(boolean keylessEntry) {
		this.keylessEntry = keylessEntry;
		return this;
	}

	public boolean isNavigationSystem() {
		return navigationSystem;
	}

	public CarFeatures setNavigationSystem(boolean navigationSystem) {
		this.navigationSystem = navigationSystem;
		return this;
	}

	public boolean isPowerLocks() {
		return powerLocks;
	}

	public CarFeatures setPowerLocks(boolean powerLocks) {
		this.powerLocks = powerLocks;
		return this;
	}

	public boolean isPowerMirrors() {
		return powerMirrors;
	}

	public CarFeatures setPowerMirrors(boolean powerMirrors) {
		this.powerMirrors = powerMirrors;
		return this;
	}

	public boolean isPowerSteering() {
		return powerSteering;
	}

	public CarFeatures setPowerSteering(boolean powerSteering) {
		this.powerSteering = powerSteering;
		return this;
	}

	public boolean isPowerWindows() {
		return powerWindows;
	}

	public CarFeatures setPowerWindows(boolean powerWindows) {
		this.powerWindows = powerWindows;
		return this;
	}

	public boolean isSunRoof() {
		return sunRoof;
	}

	public CarFeatures setSunRoof(boolean sunRoof) {
		this.sunRoof = sunRoof;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// The same reference counts as equal without reading any flag.
		if (this == o) return true;
		// instanceof is false for null, so null gives false here; subclasses of CarFeatures pass
		// this test and are compared on the flags alone.
		if (!(o instanceof CarFeatures)) return false;

		CarFeatures that = (CarFeatures) o;

		// Only the eighteen flags declared in this class are compared, and nothing inherited from
		// PwItem takes part. A flag added to the class has to be added here and in hashCode, or
		// two objects that differ only in it count as equal.
		return isAbs() == that.isAbs()
				&& isAirBags() == that.isAirBags()
				&& isAirConditioning() == that.isAirConditioning()
				&& isAlloyRims() == that.isAlloyRims()
				&& isCdPlayer() == that.isCdPlayer()
				&& isCassettePlayer() == that.isCassettePlayer()
				&& isCoolBox() == that.isCoolBox()
				&& isCruiseControl() == that.isCruiseControl()
				&& isDvdPlayer() == that.isDvdPlayer()
				&& isAmFmRadio() == that.isAmFmRadio()
				&& isImmobilizerKey() == that.isImmobilizerKey()
				&& isKeylessEntry() == that.isKeylessEntry()
				&& isNavigationSystem() == that.isNavigationSystem()
				&& isPowerLocks() == that.isPowerLocks()
				&& isPowerMirrors() == that.isPowerMirrors()
				&& isPowerSteering() == that.isPowerSteering()
				&& isPowerWindows() == that.isPowerWindows() &&
				isSunRoof() == that.isSunRoof();
	}

	@Override
	public int hashCode() {
		// The hash is the number of true flags, so it ranges from 0 to 18. Equal objects always
		// get the same count, but different objects with the same count collide: abs plus sunRoof
		// and airBags plus coolBox both hash to 2.
		int result = (isAbs() ? 1 : 0);
		result += (isAirBags() ? 1 : 0);
		result += (isAirConditioning() ? 1 : 0);
		result += (isAlloyRims() ? 1 : 0);
		result += (isCdPlayer() ? 1 : 0);
		result += (isCassettePlayer() ? 1 : 0);
		result += (isCoolBox() ? 1 : 0);
		result += (isCruiseControl() ? 1 : 0);
		result += (isDvdPlayer() ? 1 : 0);
		result += (isAmFmRadio() ? 1 : 0);
		result += (isImmobilizerKey() ? 1 : 0);
		result += (isKeylessEntry() ? 1 : 0);
		result += (isNavigationSystem() ? 1 : 0);
		result += (isPowerLocks() ? 1 : 0);
		result += (isPowerMirrors() ? 1 : 0);
		result += (isPowerSteering() ? 1 : 0);
		result += (isPowerWindows() ? 1 : 0);
		result += (isSunRoof() ? 1 : 0);
		return result;
	}
}
