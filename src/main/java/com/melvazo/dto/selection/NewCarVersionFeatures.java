/*
 * Holds the feature set of a car version as Jackson-mapped JSON. Each snake_case key fills one
 * field through its JsonProperty annotation. Every feature is a yes/no flag except the airbag
 * count. A key missing from the JSON leaves the Java default: false for flags and 0 for the count.
 * All setters return this, so a feature set can be built or altered in one chained expression.
 */
package com.melvazo.dto.selection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown keys are skipped instead of failing the parse, so JSON carrying extra features still
 * reads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarVersionFeatures {

    @JsonProperty("alloy_wheels")
    private boolean alloyWheels;
    @JsonProperty("central_locking")
    private boolean centralLocking;
    @JsonProperty("steering_adjustment")
    private boolean steeringAdjustment;
    @JsonProperty("am_fm_radio")
    private boolean amFmRadio;
    @JsonProperty("cd_player")
    private boolean cdPlayer;
    @JsonProperty("power_door_locks")
    private boolean powerDoorLocks;
    @JsonProperty("sunroof_moonroof")
    private boolean sunroofMoonroof;
    @JsonProperty("air_conditioner")
    private boolean airConditioner;
    @JsonProperty("power_windows")
    private boolean powerWindows;
    @JsonProperty("power_steering")
    private boolean powerSteering;
    /**
     * The "abs_brakes" key fills abdsBrakes, which is read through isAbdsBrakes and written
     * through setAbdsBrakes.
     */
    @JsonProperty("abs_brakes")
    private boolean abdsBrakes;
    /**
     * The only numeric feature; it stays 0 when the key is absent.
     */
    @JsonProperty("number_of_airbags")
    private int numberOfAirbags;
    @JsonProperty("leather_seats")
    private boolean leatherSeats;
    @JsonProperty("dvd_player")
    private boolean dvdPlayer;

    public boolean isAlloyWheels() {
        return alloyWheels;
    }

    /**
     * Chaining example: new NewCarVersionFeatures().setAlloyWheels(true).setNumberOfAirbags(2)
     * yields one object with both values set.
     */
    public NewCarVersionFeatures setAlloyWheels(boolean alloyWheels) {
        this.alloyWheels = alloyWheels;
        return this;
    }

    public boolean isCentralLocking() {
        return centralLocking;
    }

    public NewCarVersionFeatures setCentralLocking(boolean centralLocking) {
        this.centralLocking = centralLocking;
        return this;
    }

    public boolean isSteeringAdjustment() {
        return steeringAdjustment;
    }

    public NewCarVersionFeatures setSteeringAdjustment(boolean steeringAdjustment) {
        this.steeringAdjustment = steeringAdjustment;
        return this;
    }

    public boolean isAmFmRadio() {
        return amFmRadio;
    }

    public NewCarVersionFeatures setAmFmRadio(boolean amFmRadio) {
        this.amFmRadio = amFmRadio;
        return this;
    }

    public boolean isCdPlayer() {
        return cdPlayer;
    }

    public NewCarVersionFeatures setCdPlayer(boolean cdPlayer) {
        this.cdPlayer = cdPlayer;
        return this;
    }

    public boolean isPowerDoorLocks() {
        return powerDoorLocks;
    }

    public NewCarVersionFeatures setPowerDoorLocks(boolean powerDoorLocks) {
        this.powerDoorLocks = powerDoorLocks;
        return this;
    }

    public boolean isSunroofMoonroof() {
        return sunroofMoonroof;
    }

    public NewCarVersionFeatures setSunroofMoonroof(boolean sunroofMoonroof) {
        this.sunroofMoonroof = sunroofMoonroof;
        return this;
    }

    public boolean isAirConditioner() {
        return airConditioner;
    }

    public NewCarVersionFeatures setAirConditioner(boolean airConditioner) {
        this.airConditioner = airConditioner;
        return this;
    }

    public boolean isPowerWindows() {
        return powerWindows;
    }

    public NewCarVersionFeatures setPowerWindows(boolean powerWindows) {
        this.powerWindows = powerWindows;
        return this;
    }

    public boolean isPowerSteering() {
        return powerSteering;
    }

    public NewCarVersionFeatures setPowerSteering(boolean powerSteering) {
        this.powerSteering = powerSteering;
        return this;
    }

    public boolean isAbdsBrakes() {
        return abdsBrakes;
    }

    public NewCarVersionFeatures setAbdsBrakes(boolean abdsBrakes) {
        this.abdsBrakes = abdsBrakes;
        return this;
    }

    public int getNumberOfAirbags() {
        return numberOfAirbags;
    }

    /**
     * There is no range check, so any int, negative included, is stored as given.
     */
    public NewCarVersionFeatures setNumberOfAirbags(int numberOfAirbags) {
        this.numberOfAirbags = numberOfAirbags;
        return this;
    }

    public boolean isLeatherSeats() {
        return leatherSeats;
    }

    public NewCarVersionFeatures setLeatherSeats(boolean leatherSeats) {
        this.leatherSeats = leatherSeats;
        return this;
    }

    public boolean isDvdPlayer() {
        return dvdPlayer;
    }

    public NewCarVersionFeatures setDvdPlayer(boolean dvdPlayer) {
        this.dvdPlayer = dvdPlayer;
        return this;
    }
}
