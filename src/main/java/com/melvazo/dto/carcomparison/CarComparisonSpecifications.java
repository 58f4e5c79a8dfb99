/*
 * Carries one car version's technical specification as read from snake_case JSON through Jackson's
 * field-level @JsonProperty names. Every value is held as a String, numeric or not, so units and
 * formatting pass through untouched. Each getter returns its field as stored, and each setter
 * assigns it and returns this, so values can be filled in one chained expression. Nothing here
 * validates or converts a value, and the order of setter calls has no effect on the result.
 */
package com.melvazo.dto.carcomparison;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CarComparisonSpecifications {
    /**
     * Length, width and height are kept as strings, so a value such as a number with a unit suffix
     * is stored verbatim. Any arithmetic or comparison on it needs parsing by the caller.
     */
    @JsonProperty("overall_length")
    private String overallLength;
    @JsonProperty("overall_width")
    private String overallWidth;
    @JsonProperty("overall_height")
    private String overallHeight;
    @JsonProperty("kerb_weight")
    private String kerbWeight;
    /**
     * Mileage, like the other measurements, is not parsed, so whatever text the payload holds
     * stays a single opaque string.
     */
    @JsonProperty("mileage_overall")
    private String mileageOverall;
    @JsonProperty("seating_capacity")
    private String seatingCapacity;
    @JsonProperty("no_of_doors")
    private String noOfDoors;
    /**
     * Displacement, power and torque are independent strings; nothing here ties them together or
     * checks them against the fuel or cylinder fields below.
     */
    @JsonProperty("displacement")
    private String displacement;
    @JsonProperty("engine_power")
    private String enginePower;
    @JsonProperty("torque")
    private String torque;
    @JsonProperty("transmission_type")
    private String transmissionType;
    @JsonProperty("gears_speed")
    private String gearsSpeed;
    @JsonProperty("min_turning_radius")
    private String minTurningRadius;
    @JsonProperty("front_brakes")
    private String frontBrakes;
    @JsonProperty("fuel_system")
    private String fuelSystem;
    @JsonProperty("fuel_type")
    private String fuelType;
    @JsonProperty("valves_per_cylinder")
    private String valvesPerCylinder;
    @JsonProperty("cylinder_config")
    private String cylinderConfig;
    /**
     * The JSON key no_of_cylinders binds to the field noOfCyliners, and its accessors keep that
     * same field spelling, so callers must use getNoOfCyliners and setNoOfCyliners exactly as
     * written.
     */
    @JsonProperty("no_of_cylinders")
    private String noOfCyliners;
    @JsonProperty("compression_ratio")
    private String compressionRatio;
    @JsonProperty("valve_mechanism")
    private String valveMechanism;
    @JsonProperty("front_suspension")
    private String frontSuspension;
    @JsonProperty("rear_suspension")
    private String rearSuspension;
    @JsonProperty("tyres")
    private String tyres;
    @JsonProperty("wheel_size")
    private String wheelSize;
    @JsonProperty("wheel_type")
    private String wheelType;
    @JsonProperty("rear_brakes")
    private String rearBrakes;
    /**
     * powerAssisted is a string rather than a boolean, so the payload's text is kept as it came
     * instead of being reduced to true or false.
     */
    @JsonProperty("power_assisted")
    private String powerAssisted;
    @JsonProperty("steering_type")
    private String steeringType;

    /**
     * Returns null until either Jackson fills the field from overall_length or setOverallLength is
     * called; the same holds for every getter in the class.
     */
    public String getOverallLength() {
        return overallLength;
    }

    /**
     * Returns this instead of void so calls chain, as in new
     * CarComparisonSpecifications().setOverallLength(a).setOverallWidth(b). Every setter here
     * follows this pattern and stores null as readily as any other value.
     */
    public CarComparisonSpecifications setOverallLength(String overallLength) {
        this.overallLength = overallLength;
        return this;
    }

    public String getOverallWidth() {
        return overallWidth;
    }

    public CarComparisonSpecifications setOverallWidth(String overallWidth) {
        this.overallWidth = overallWidth;
        return this;
    }

    public String getOverallHeight() {
        return overallHeight;
    }

    public CarComparisonSpecifications setOverallHeight(String overallHeight) {
        this.overallHeight = overallHeight;
        return this;
    }

    public String getKerbWeight() {
        return kerbWeight;
    }

    public CarComparisonSpecifications setKerbWeight(String kerbWeight) {
        this.kerbWeight = kerbWeight;
        return this;
    }

    public String getMileageOverall() {
        return mileageOverall;
    }

    public CarComparisonSpecifications setMileageOverall(String mileageOverall) {
        this.mileageOverall = mileageOverall;
        return this;
    }

    public String getSeatingCapacity() {
        return seatingCapacity;
    }

    public CarComparisonSpecifications setSeatingCapacity(String seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
        return this;
    }

    public String getNoOfDoors() {
        return noOfDoors;
    }

    public CarComparisonSpecifications setNoOfDoors(String noOfDoors) {
        this.noOfDoors = noOfDoors;
        return this;
    }

    public String getDisplacement() {
        return displacement;
    }

    public CarComparisonSpecifications setDisplacement(String displacement) {
        this.displacement = displacement;
        return this;
    }

    public String getEnginePower() {
        return enginePower;
    }

    public CarComparisonSpecifications setEnginePower(String enginePower) {
        this.enginePower = enginePower;
        return this;
    }

    public String getTorque() {
        return torque;
    }

    public CarComparisonSpecifications setTorque(String torque) {
        this.torque = torque;
        return this;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public CarComparisonSpecifications setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
        return this;
    }

    public String getGearsSpeed() {
        return gearsSpeed;
    }

    public CarComparisonSpecifications setGearsSpeed(String gearsSpeed) {
        this.gearsSpeed = gearsSpeed;
        return this;
    }

    public String getMinTurningRadius() {
        return minTurningRadius;
    }

    public CarComparisonSpecifications setMinTurningRadius(String minTurningRadius) {
        this.minTurningRadius = minTurningRadius;
        return this;
    }

    /**
     * The accessors are not in the same order as the field declarations, which has no effect
     * because each pair reads and writes only its own field.
     */
    public String getValveMechanism() {
        return valveMechanism;
    }

    public CarComparisonSpecifications setValveMechanism(String valveMechanism) {
        this.valveMechanism = valveMechanism;
        return this;
    }

    public String getCompressionRatio() {
        return compressionRatio;
    }

    public CarComparisonSpecifications setCompressionRatio(String compressionRatio) {
        this.compressionRatio = compressionRatio;
        return this;
    }

    /**
     * Reads the value bound from no_of_cylinders; the method name carries the field's spelling
     * rather than the JSON key's.
     */
    public String getNoOfCyliners() {
        return noOfCyliners;
    }

    public CarComparisonSpecifications setNoOfCyliners(String noOfCyliners) {
        this.noOfCyliners = noOfCyliners;
        return this;
    }

    public String getCylinderConfig() {
        return cylinderConfig;
    }

    public CarComparisonSpecifications setCylinderConfig(String cylinderConfig) {
        this.cylinderConfig = cylinderConfig;
        return this;
    }

    public String getValvesPerCylinder() {
        return valvesPerCylinder;
    }

    public CarComparisonSpecifications setValvesPerCylinder(String valvesPerCylinder) {
        this.valvesPerCylinder = valvesPerCylinder;
        return this;
    }

    public String getFuelType() {
        return fuelType;
    }

    public CarComparisonSpecifications setFuelType(String fuelType) {
        this.fuelType = fuelType;
        return this;
    }

    public String getFuelSystem() {
        return fuelSystem;
    }

    public CarComparisonSpecifications setFuelSystem(String fuelSystem) {
        this.fuelSystem = fuelSystem;
        return this;
    }

    public String getFrontSuspension() {
        return frontSuspension;
    }

    public CarComparisonSpecifications setFrontSuspension(String frontSuspension) {
        this.frontSuspension = frontSuspension;
        return this;
    }

    public String getRearSuspension() {
        return rearSuspension;
    }

    public CarComparisonSpecifications setRearSuspension(String rearSuspension) {
        this.rearSuspension = rearSuspension;
        return this;
    }

    public String getSteeringType() {
        return steeringType;
    }

    public CarComparisonSpecifications setSteeringType(String steeringType) {
        this.steeringType = steeringType;
        return this;
    }

    public String getPowerAssisted() {
        return powerAssisted;
    }

    public CarComparisonSpecifications setPowerAssisted(String powerAssisted) {
        this.powerAssisted = powerAssisted;
        return this;
    }

    public String getFrontBrakes() {
        return frontBrakes;
    }

    public CarComparisonSpecifications setFrontBrakes(String frontBrakes) {
        this.frontBrakes = frontBrakes;
        return this;
    }

    public String getRearBrakes() {
        return rearBrakes;
    }

    public CarComparisonSpecifications setRearBrakes(String rearBrakes) {
        this.rearBrakes = rearBrakes;
        return this;
    }

    public String getWheelType() {
        return wheelType;
    }

    public CarComparisonSpecifications setWheelType(String wheelType) {
        this.wheelType = wheelType;
        return this;
    }

    public String getWheelSize() {
        return wheelSize;
    }

    public CarComparisonSpecifications setWheelSize(String wheelSize) {
        this.wheelSize = wheelSize;
        return this;
    }

    public String getTyres() {
        return tyres;
    }

    /**
     * Like the other setters, it overwrites without merging, so a second call replaces the earlier
     * tyre value entirely.
     */
    public CarComparisonSpecifications setTyres(String tyres) {
        this.tyres = tyres;
        return this;
    }
}
