/*
 * Supplies the car make-model picker for insurance. It builds an
 * IndexedCarMakeModelCombinedDataSourceSell through the base's context-only constructor and logs
 * under "Insurance".
 */
package com.melvazo.services.selection.makemodelcombined.cars

import android.content.Context
import com.melvazo.db.selection.base.DataSourceBase
import com.melvazo.db.selection.makemodelcombined.cars.IndexedCarMakeModelCombinedDataSourceSell

class IndexedCarMakeModelServiceForCarInsurance(context: Context?) : IndexedCarMakeModelServiceBase(context) {

    override fun createAndGetDataSource(): DataSourceBase {
        return IndexedCarMakeModelCombinedDataSourceSell(context)
    }

    override fun getLogCategory(): String {
        return "Insurance"
    }

    override fun getScreenName(): String {
        return "blank_string_key"
    }
}
