/*
 * Active-car updater that skips placeholder rows and generation and spec data, and supplies the
 * active update URL.
 */
package com.melvazo.db.selection.car

import com.melvazo.utils.BuildURLConfig

class ActiveCarDataUpdateDBNew : ActiveCarDBUpdateBase() {

    init {
        isAddAllModelsVersionsRecord = false
        setIsAllData(false)
    }

    override fun getUrlToDownloadFile(): String {
        return BuildURLConfig.getActiveCarMakeModelVersionUpdateURL()
    }
}
