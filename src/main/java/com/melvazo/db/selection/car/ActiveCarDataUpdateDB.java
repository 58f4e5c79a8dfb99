/*
 * Runs the car catalogue update with no "All Models" rows and no parsing of generations or specs,
 * downloading from the active-car update URL.
 */
package com.melvazo.db.selection.car;

import com.melvazo.utils.BuildURLConfig;

public class ActiveCarDataUpdateDB extends ActiveCarDataUpdateBase {

    public ActiveCarDataUpdateDB() {
        setAddAllModelsVersionsRecord(false)
        .setIsAllData(false);
    }

    @Override
    public String getUrlToDownloadFile() {
        return BuildURLConfig.getActiveCarMakeModelVersionUpdateURL();
    }
}
