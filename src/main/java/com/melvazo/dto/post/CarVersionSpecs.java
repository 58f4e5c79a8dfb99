/*
 * Describes one set of specs for a car version: its id, the version it belongs to, a start and end
 * year, gId, generadionId, engine and transmission type, and capacity. The constructor fills only
 * id, carVersionId, startYear, endYear and gId. generadionId, engineType, transmissionType and
 * capacity keep their defaults (0 or null) until their chained setters run. The class does not
 * override equals or hashCode, so instances compare by identity, including when a CarGenerations
 * compares its spec lists.
 */
package com.melvazo.dto.post;

public class CarVersionSpecs {
    private int id;
    private int carVersionId;
    private int startYear;
    private int endYear;
    /**
     * Set by the constructor. generadionId is a separate field that only its setter writes, and
     * nothing in this class keeps the two in step.
     */
    private int gId;
    private int generadionId;
    private String engineType;
    private String transmissionType;
    private int capacity;

    public int getCapacity() {
        return capacity;
    }

    public CarVersionSpecs setCapacity(int capacity) {
        this.capacity = capacity;
        return this;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public CarVersionSpecs setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
        return this;
    }

    public String getEngineType() {
        return engineType;
    }

    public CarVersionSpecs setEngineType(String engineType) {
        this.engineType = engineType;
        return this;
    }

    public int getgId() {
        return gId;
    }

    public CarVersionSpecs setgId(int gId) {
        this.gId = gId;
        return this;
    }

    /**
     * Uses the setters' chaining style for the remaining fields, for example new
     * CarVersionSpecs(1, 2, 2010, 2015, 3).setCapacity(1600).
     */
    public CarVersionSpecs(int id, int carVersionId, int startYear, int endYear, int gId) {
        this.id = id;
        this.carVersionId = carVersionId;
        this.startYear = startYear;
        this.endYear = endYear;
        this.gId = gId;
    }

    public int getStartYear() {
        return startYear;
    }

    public CarVersionSpecs setStartYear(int startYear) {
        this.startYear = startYear;
        return this;
    }

    public int getId() {
        return id;
    }

    public CarVersionSpecs setId(int id) {
        this.id = id;
        return this;
    }

    public int getCarVersionId() {
        return carVersionId;
    }

    public CarVersionSpecs setCarVersionId(int carVersionId) {
        this.carVersionId = carVersionId;
        return this;
    }

    public int getEndYear() {
        return endYear;
    }

    public CarVersionSpecs setEndYear(int endYear) {
        this.endYear = endYear;
        return this;
    }

    public int getGeneradionId() {
        return generadionId;
    }

    public CarVersionSpecs setGeneradionId(int generadionId) {
        this.generadionId = generadionId;
        return this;
    }
}
