/*
 * Holds a generation pick on top of the manufacturer, brand and category kept by
 * SelectedFilterInfo, adding a generation id and capacity, transmission and fuel strings. The
 * setters return this, so calls can be chained after the no-argument constructor. equals and
 * hashCode both start from the parent's result, so two objects match only when the parent also
 * calls them equal and all four added fields agree.
 */
package com.melvazo.dto.selection;

public class SelectedGenerationInfo extends SelectedFilterInfo {
    private int    generationId;
    private String capacity;
    private String transmissionType;
    private String fuelType;

    public String getTransmissionType() {
        return transmissionType;
    }

    public SelectedGenerationInfo setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
        return this;
    }

    public String getFuelType() {
        return fuelType;
    }

    public SelectedGenerationInfo setFuelType(String fuelType) {
        this.fuelType = fuelType;
        return this;
    }

    public String getCapacity() {
        return capacity;
    }

    public SelectedGenerationInfo setCapacity(String capacity) {
        this.capacity = capacity;
        return this;
    }

    public int getGenerationId() {
        return generationId;
    }

    public SelectedGenerationInfo setGenerationId(int generationId) {
        this.generationId = generationId;
        return this;
    }

    /**
     * Leaves generationId at 0 and the three strings null until the setters fill them.
     */
    public SelectedGenerationInfo() {

    }

    /**
     * The first three values go to the parent constructor and the rest are stored here.
     */
    public SelectedGenerationInfo(
        String manufacturer, String brand, String category, int generationId,
        String capacity, String transmissionType, String fuelType
    ) {
        super(manufacturer, brand, category);
        this.generationId     = generationId;
        this.capacity         = capacity;
        this.transmissionType = transmissionType;
        this.fuelType         = fuelType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SelectedGenerationInfo)) {
            return false;
        }

        // The inherited fields are left to the parent's equals, so only the added ones are
        // compared below.
        if (!super.equals(other)) {
            return false;
        }

        SelectedGenerationInfo object = (SelectedGenerationInfo) other;

        if (this.getGenerationId() != object.getGenerationId()) {
            return false;
        }

        // Null-safe check, also used for the next two fields: two nulls match, but null against
        // any value does not.
        if (this.getCapacity() != null ? !this.getCapacity().equals(object.getCapacity()) : object.getCapacity() != null) {
            return false;
        }

        if (this.getTransmissionType() != null ? !this.getTransmissionType().equals(object.getTransmissionType()) : object.getTransmissionType() != null) {
            return false;
        }

        if (this.getFuelType() != null ? !this.getFuelType().equals(object.getFuelType()) : object.getFuelType() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A plain sum of parts, which keeps equal objects at equal hashes. For example,
        // generationId 5 with all three strings null adds exactly 5 to the parent's hash.
        return super.hashCode() +
            this.getGenerationId() +
            (this.getCapacity() != null ? this.getCapacity().hashCode() : 0) +
            (this.getTransmissionType() != null ? this.getTransmissionType().hashCode() : 0) +
            (this.getFuelType() != null ? this.getFuelType().hashCode() : 0);
    }
}
