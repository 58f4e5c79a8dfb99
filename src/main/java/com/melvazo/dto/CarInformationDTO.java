/*
 * Adds a version, a model year and an all-variants flag to the inherited make and model, and
 * builds a display label from whichever of them are set.
 */
package com.melvazo.dto;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;

public class CarInformationDTO extends CarMakeModelInformationDTO {

    private SelectedGenerationInfo version;
    private boolean allVariants;
    private SelectedFilterInfo modelYear;

    public boolean isAllVariants() {
        return allVariants;
    }

    public CarInformationDTO setAllVariants(boolean allVariants) {
        this.allVariants = allVariants;
        return this;
    }

    public SelectedGenerationInfo getVersion() {
        return version;
    }

    public CarInformationDTO setVersion(SelectedGenerationInfo version) {
        this.version = version;
        return this;
    }

    public SelectedFilterInfo getModelYear() {
        return modelYear;
    }

    public CarInformationDTO setModelYear(SelectedFilterInfo modelYear) {
        this.modelYear = modelYear;
        return this;
    }

    /**
     * Parts are joined with single spaces in year, make, model, version order, skipping nulls:
     * labels 2018, A, B and C give '2018 A B C'. With no year the result starts with a space, as
     * in ' A B', and with nothing set it is empty.
     */
    public String getlabel() {
        String label = modelYear != null ? modelYear.getLabel() : "";
        if (getMake() != null) {
            label += " " + getMake().getLabel();
        }
        if (getModel() != null) {
            label += " " + getModel().getLabel();
        }
        if (version != null) {
            label += " " + version.getLabel();
        }
        return label;
    }
}
