/*
 * Full car-catalog updater that only supplies the make, model and version update URL.
 */
package com.melvazo.db.selection.car

import com.melvazo.utils.BuildURLConfig

class CarModelVersionsUpdateDBNew : CarDBUpdateBase() {

    override fun getUrlToDownloadFile(): String {
        return BuildURLConfig.getCarMakeModelVersionUpdateURL()
    }
}
