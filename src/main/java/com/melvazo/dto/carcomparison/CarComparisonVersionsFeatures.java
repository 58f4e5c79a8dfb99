/*
 * Records which optional features a car version has as boolean flags, each bound by Jackson from a
 * snake_case JSON key declared on its field. The class extends PwItemBase. Each flag has an
 * is-prefixed getter and a setter that assigns it and returns this, so flags can be set in one
 * chain. The flags are independent: nothing here derives one from another or enforces any
 * combination, and the order of setter calls has no effect.
 */
package com.melvazo.dto.carcomparison;

import com.melvazo.core.data.PwItemBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Payload keys beyond the declared ones are ignored, so additional feature flags in the JSON do
 * not break parsing; they are dropped unless a field is added for them.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CarComparisonVersionsFeatures extends PwItemBase {
    /**
     * Every flag is a primitive boolean, so a key missing from the JSON leaves it false, and the
     * object cannot tell a feature reported as absent from one never reported.
     */
    @JsonProperty("air_conditioner")
    private boolean airConditioner;
    @JsonProperty("power_windows")
    private boolean powerWindows;
    @JsonProperty("power_steering")
    private boolean powerSteering;
    @JsonProperty("anti_lock_braking")
    private boolean antiLockBraking;
    @JsonProperty("driver_air_bag")
    private boolean driverAirBag;
    /**
     * The key leather_seats binds to the field leatherseats, whose accessors are isLeatherseats
     * and setLeatherseats with that lowercase s.
     */
    @JsonProperty("leather_seats")
    private boolean leatherseats;
    @JsonProperty("cruise_control")
    private boolean cruiseControl;
    @JsonProperty("keyless_entry")
    private boolean keylessEntry;
    @JsonProperty("cd_player")
    private boolean cdPlayer;
    @JsonProperty("traction_control")
    private boolean tractionControl;
    @JsonProperty("immobilizer")
    private boolean immobilizer;
    @JsonProperty("cup_holders")
    private boolean cupHolders;
    @JsonProperty("folding_rear_seat")
    private boolean foldingRearSeat;
    /**
     * Bound to the JSON key rears_wash_wiper exactly, so the payload must use that spelling for
     * the flag to be set.
     */
    @JsonProperty("rears_wash_wiper")
    private boolean rearsWashWiper;
    @JsonProperty("alloy_wheels")
    private boolean alloyWheels;
    @JsonProperty("tubeless_tyres")
    private boolean tubelessTyres;
    @JsonProperty("central_locking")
    private boolean centralLocking;
    @JsonProperty("remote_boot")
    private boolean remoteBoot;
    @JsonProperty("steering_adjustment")
    private boolean steeringAdjustment;
    @JsonProperty("tachometer")
    private boolean tachometer;
    /**
     * The JSON key is spelled front_fog_ligths while the field is frontFogLights, and the
     * annotation ties the two. A payload using any other spelling of the key falls under
     * ignoreUnknown and leaves the flag false.
     */
    @JsonProperty("front_fog_ligths")
    private boolean frontFogLights;
    @JsonProperty("rear_defroster")
    private boolean rearDefroster;
    @JsonProperty("defogger")
    private boolean defogger;
    @JsonProperty("power_seats")
    private boolean powerSeats;
    @JsonProperty("am_fm_radio")
    private boolean amFmRadio;
    @JsonProperty("cassette_player")
    private boolean cassettePlayer;
    @JsonProperty("sun_roof")
    private boolean sunRoof;
    @JsonProperty("cool_box")
    private boolean coolBox;
    @JsonProperty("dvd_player")
    private boolean dvdPlayer;

    /**
     * Boolean getters use the is prefix, the JavaBeans form for primitive boolean properties, and
     * every flag here follows it.
     */
    public boolean isAirConditioner() {
        return airConditioner;
    }

    /**
     * Returning this lets a caller write setAirConditioner(true).setPowerWindows(true) and so on,
     * building a full feature set in one expression.
     */
    public CarComparisonVersionsFeatures setAirConditioner(boolean airConditioner) {
        this.airConditioner = airConditioner;
        return this;
    }

    public boolean isPowerWindows() {
        return powerWindows;
    }

    public CarComparisonVersionsFeatures setPowerWindows(boolean powerWindows) {
        this.powerWindows = powerWindows;
        return this;
    }

    public boolean isPowerSteering() {
        return powerSteering;
    }

    public CarComparisonVersionsFeatures setPowerSteering(boolean powerSteering) {
        this.powerSteering = powerSteering;
        return this;
    }

    public boolean isAntiLockBraking() {
        return antiLockBraking;
    }

    public CarComparisonVersionsFeatures setAntiLockBraking(boolean antiLockBraking) {
        this.antiLockBraking = antiLockBraking;
        return this;
    }

    public boolean isDriverAirBag() {
        return driverAirBag;
    }

    public CarComparisonVersionsFeatures setDriverAirBag(boolean driverAirBag) {
        this.driverAirBag = driverAirBag;
        return this;
    }

    /**
     * Keeps the field's lowercase s, so bean introspection sees the property as leatherseats.
     */
    public boolean isLeatherseats() {
        return leatherseats;
    }

    public CarComparisonVersionsFeatures setLeatherseats(boolean leatherseats) {
        this.leatherseats = leatherseats;
        return this;
    }

    public boolean isCruiseControl() {
        return cruiseControl;
    }

    public CarComparisonVersionsFeatures setCruiseControl(boolean cruiseControl) {
        this.cruiseControl = cruiseControl;
        return this;
    }

    public boolean isKeylessEntry() {
        return keylessEntry;
    }

    public CarComparisonVersionsFeatures setKeylessEntry(boolean keylessEntry) {
        this.keylessEntry = keylessEntry;
        return this;
    }

    public boolean isCdPlayer() {
        return cdPlayer;
    }

    public CarComparisonVersionsFeatures setCdPlayer(boolean cdPlayer) {
        this.cdPlayer = cdPlayer;
        return this;
    }

    public boolean isTractionControl() {
        return tractionControl;
    }

    public CarComparisonVersionsFeatures setTractionControl(boolean tractionControl) {
        this.tractionControl = tractionControl;
        return this;
    }

    public boolean isImmobilizer() {
        return immobilizer;
    }

    public CarComparisonVersionsFeatures setImmobilizer(boolean immobilizer) {
        this.immobilizer = immobilizer;
        return this;
    }

    public boolean isCupHolders() {
        return cupHolders;
    }

    public CarComparisonVersionsFeatures setCupHolders(boolean cupHolders) {
        this.cupHolders = cupHolders;
        return this;
    }

    public boolean isFoldingRearSeat() {
        return foldingRearSeat;
    }

    public CarComparisonVersionsFeatures setFoldingRearSeat(boolean foldingRearSeat) {
        this.foldingRearSeat = foldingRearSeat;
        return this;
    }

    public boolean isRearsWashWiper() {
        return rearsWashWiper;
    }

    public CarComparisonVersionsFeatures setRearsWashWiper(boolean rearsWashWiper) {
        this.rearsWashWiper = rearsWashWiper;
        return this;
    }

    public boolean isAlloyWheels() {
        return alloyWheels;
    }

    public CarComparisonVersionsFeatures setAlloyWheels(boolean alloyWheels) {
        this.alloyWheels = alloyWheels;
        return this;
    }

    public boolean isTubelessTyres() {
        return tubelessTyres;
    }

    public CarComparisonVersionsFeatures setTubelessTyres(boolean tubelessTyres) {
        this.tubelessTyres = tubelessTyres;
        return this;
    }

    public boolean isCentralLocking() {
        return centralLocking;
    }

    public CarComparisonVersionsFeatures setCentralLocking(boolean centralLocking) {
        this.centralLocking = centralLocking;
        return this;
    }

    /**
     * Each getter is a plain field read with no side effects, so calling them in any order or
     * repeatedly gives the same answer until a setter runs.
     */
    public boolean isRemoteBoot() {
        return remoteBoot;
    }

    public CarComparisonVersionsFeatures setRemoteBoot(boolean remoteBoot) {
        this.remoteBoot = remoteBoot;
        return this;
    }

    public boolean isSteeringAdjustment() {
        return steeringAdjustment;
    }

    public CarComparisonVersionsFeatures setSteeringAdjustment(boolean steeringAdjustment) {
        this.steeringAdjustment = steeringAdjustment;
        return this;
    }

    public boolean isTachometer() {
        return tachometer;
    }

    public CarComparisonVersionsFeatures setTachometer(boolean tachometer) {
        this.tachometer = tachometer;
        return this;
    }

    /**
     * Reads the flag bound from front_fog_ligths; the getter name follows the field, not the key.
     */
    public boolean isFrontFogLights() {
        return frontFogLights;
    }

    public CarComparisonVersionsFeatures setFrontFogLights(boolean frontFogLights) {
        this.frontFogLights = frontFogLights;
        return this;
    }

    public boolean isRearDefroster() {
        return rearDefroster;
    }

    public CarComparisonVersionsFeatures setRearDefroster(boolean rearDefroster) {
        this.rearDefroster = rearDefroster;
        return this;
    }

    public boolean isDefogger() {
        return defogger;
    }

    public CarComparisonVersionsFeatures setDefogger(boolean defogger) {
        this.defogger = defogger;
        return this;
    }

    public boolean isPowerSeats() {
        return powerSeats;
    }

    public CarComparisonVersionsFeatures setPowerSeats(boolean powerSeats) {
        this.powerSeats = powerSeats;
        return this;
    }

    public boolean isAmFmRadio() {
        return amFmRadio;
    }

    public CarComparisonVersionsFeatures setAmFmRadio(boolean amFmRadio) {
        this.amFmRadio = amFmRadio;
        return this;
    }

    public boolean isCassettePlayer() {
        return cassettePlayer;
    }

    public CarComparisonVersionsFeatures setCassettePlayer(boolean cassettePlayer) {
        this.cassettePlayer = cassettePlayer;
        return this;
    }

    public boolean isSunRoof() {
        return sunRoof;
    }

    public CarComparisonVersionsFeatures setSunRoof(boolean sunRoof) {
        this.sunRoof = sunRoof;
        return this;
    }

    public boolean isCoolBox() {
        return coolBox;
    }

    public CarComparisonVersionsFeatures setCoolBox(boolean coolBox) {
        this.coolBox = coolBox;
        return this;
    }

    /**
     * A false here means either that the payload said false or that it omitted dvd_player.
     */
    public boolean isDvdPlayer() {
        return dvdPlayer;
    }

    /**
     * Like every setter here, it overwrites the flag unconditionally, so setting false after true
     * clears the feature.
     */
    public CarComparisonVersionsFeatures setDvdPlayer(boolean dvdPlayer) {
        this.dvdPlayer = dvdPlayer;
        return this;
    }
}
