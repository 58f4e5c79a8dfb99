/*
 * A concrete car make, model and version updater that supplies its download URL from the build
 * configuration; it inherits all parsing and inserting.
 */
package com.melvazo.db.selection.car;

import com.melvazo.utils.BuildURLConfig;

public class CarModelVersionsUpdateDB extends CarDataUpdateBase {

    @Override
    public String getUrlToDownloadFile() {
        return BuildURLConfig.getCarMakeModelVersionUpdateURL();
    }
}
