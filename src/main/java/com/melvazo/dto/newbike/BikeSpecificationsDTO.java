/*
 * Holds a bike's specification values as strings bound from JSON keys and turns them into a
 * label-to-value map for display. getSpecsHashMap writes all fourteen fields into one stored
 * LinkedHashMap under fixed labels and returns that same map, so its entries follow the order of
 * the puts. Setters return this for chaining.
 */
package com.melvazo.dto.newbike;

import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeSpecificationsDTO {

    /**
     * Every value is kept as the JSON's text, with no parsing or conversion.
     */
    @JsonProperty("engine")
    private String engineSpecs;
    @JsonProperty("displacement")
    private String displacement;
    @JsonProperty("bore_and_stroke")
    private String boreAndStroke;
    @JsonProperty("compression_ratio")
    private String compressionRatio;
    @JsonProperty("clutch")
    private String clutch;
    @JsonProperty("transmission")
    private String transmission;
    @JsonProperty("starting")
    private String starting;
    @JsonProperty("frame")
    private String frame;
    @JsonProperty("dimension")
    private String dimension;
    @JsonProperty("ground_clearance")
    private String groundClearance;
    @JsonProperty("petrol_capacity")
    private String petrolCapacity;

    @JsonProperty("front_tyre")
    private String frontTyre;
    @JsonProperty("back_tyre")
    private String backTyre;
    @JsonProperty("dry_weight")
    private String dryWeight;
    /**
     * Carries no JSON key of its own; it is the single map that getSpecsHashMap fills, created
     * empty with each instance.
     */
    private Map<String,String> specsHashMap= new LinkedHashMap<>();

    public String getEngineSpecs() {
        return engineSpecs;
    }

    public BikeSpecificationsDTO setEngineSpecs(String engineSpecs) {
        this.engineSpecs = engineSpecs;
        return this;
    }

    public String getDisplacement() {
        return displacement;
    }

    public BikeSpecificationsDTO setDisplacement(String displacement) {
        this.displacement = displacement;
        return this;
    }

    public String getBoreAndStroke() {
        return boreAndStroke;
    }

    public BikeSpecificationsDTO setBoreAndStroke(String boreAndStroke) {
        this.boreAndStroke = boreAndStroke;
        return this;
    }

    public String getCompressionRatio() {
        return compressionRatio;
    }

    public BikeSpecificationsDTO setCompressionRatio(String compressionRatio) {
        this.compressionRatio = compressionRatio;
        return this;
    }

    public String getClutch() {
        return clutch;
    }

    public BikeSpecificationsDTO setClutch(String clutch) {
        this.clutch = clutch;
        return this;
    }

    public String getTransmission() {
        return transmission;
    }

    public BikeSpecificationsDTO setTransmission(String transmission) {
        this.transmission = transmission;
        return this;
    }

    public String getStarting() {
        return starting;
    }

    public BikeSpecificationsDTO setStarting(String starting) {
        this.starting = starting;
        return this;
    }

    public String getFrame() {
        return frame;
    }

    public BikeSpecificationsDTO setFrame(String frame) {
        this.frame = frame;
        return this;
    }

    public String getDimension() {
        return dimension;
    }

    public BikeSpecificationsDTO setDimension(String dimension) {
        this.dimension = dimension;
        return this;
    }

    public String getGroundClearance() {
        return groundClearance;
    }

    public BikeSpecificationsDTO setGroundClearance(String groundClearance) {
        this.groundClearance = groundClearance;
        return this;
    }

    public String getPetrolCapacity() {
        return petrolCapacity;
    }

    public BikeSpecificationsDTO setPetrolCapacity(String petrolCapacity) {
        this.petrolCapacity = petrolCapacity;
        return this;
    }

    public String getFrontTyre() {
        return frontTyre;
    }

    public BikeSpecificationsDTO setFrontTyre(String frontTyre) {
        this.frontTyre = frontTyre;
        return this;
    }

    public String getBackTyre() {
        return backTyre;
    }

    public BikeSpecificationsDTO setBackTyre(String backTyre) {
        this.backTyre = backTyre;
        return this;
    }

    public String getDryWeight() {
        return dryWeight;
    }

    public BikeSpecificationsDTO setDryWeight(String dryWeight) {
        this.dryWeight = dryWeight;
        return this;
    }

    /**
     * Prints only the engine and displacement values, followed by a fixed "etc" marker.
     */
    @Override
    public String toString() {
        return "engine Specs= " + engineSpecs + " displacement = " + displacement + "  etc  ...." ;
    }

    /**
     * Rebuilt on each call: put replaces the value under an existing label, so repeated calls keep
     * one entry per label and refresh it from the current fields. Fields never set are stored as
     * null values; with only engineSpecs and displacement set, the map holds fourteen entries,
     * twelve of them null. The map itself is returned, so other keys a caller adds remain in later
     * results, and the raw Map type gives callers no key or value types.
     */
    public Map getSpecsHashMap(){
        specsHashMap.put("Engine Specs",engineSpecs);
        specsHashMap.put("Displacement",displacement);
        specsHashMap.put("Bore & Stroke",boreAndStroke);
        specsHashMap.put("Compression Ratio",compressionRatio);
        specsHashMap.put("Clutch",clutch);
        specsHashMap.put("Transmission",transmission);
        specsHashMap.put("Starting",starting);
        specsHashMap.put("Frame",frame);
        specsHashMap.put("Dimensions",dimension);
        specsHashMap.put("Ground Clearance",groundClearance);
        specsHashMap.put("Petrol Capacity",petrolCapacity);
        // The labels are lookup keys, so "FrontTyre" must be matched exactly as written.
        specsHashMap.put("FrontTyre",frontTyre);
        specsHashMap.put("Back Tyre",backTyre);
        specsHashMap.put("Dry weight",dryWeight);
        return specsHashMap;
    }

    /**
     * Replaces the backing map. The next getSpecsHashMap writes the fourteen labels into this map,
     * keeps any entries it already has, and the map's own ordering decides iteration order.
     */
    public BikeSpecificationsDTO setSpecsHashMap(Map<String, String> specsHashMap) {
        this.specsHashMap = specsHashMap;
        return this;
    }
}
