/*
 * Serializable holder of make, model and version selections plus a version-available flag, with
 * each setter returning this so all four can be filled in one chain.
 */
package com.melvazo.dto;

import com.melvazo.dto.selection.SelectedFilterInfo;

import java.io.Serializable;

public class CarInfoDataForCarFinanceFromLinkingDTO implements Serializable {

    private SelectedFilterInfo make;
    private SelectedFilterInfo model;
    private SelectedFilterInfo version;
    private boolean isVersionAvailable;

    public SelectedFilterInfo getMake() {
        return make;
    }

    public CarInfoDataForCarFinanceFromLinkingDTO setMake(SelectedFilterInfo make) {
        this.make = make;
        return this;
    }

    public SelectedFilterInfo getModel() {
        return model;
    }

    public CarInfoDataForCarFinanceFromLinkingDTO setModel(SelectedFilterInfo model) {
        this.model = model;
        return this;
    }

    public SelectedFilterInfo getVersion() {
        return version;
    }

    public CarInfoDataForCarFinanceFromLinkingDTO setVersion(SelectedFilterInfo version) {
        this.version = version;
        return this;
    }

    public boolean isVersionAvailable() {
        return isVersionAvailable;
    }

    /**
     * The flag is stored on its own: nothing here ties it to whether version is null, so callers
     * have to keep the two consistent.
     */
    public CarInfoDataForCarFinanceFromLinkingDTO setIsVersionAvailable(boolean isVersionAvailable) {
        this.isVersionAvailable = isVersionAvailable;
        return this;
    }
}
