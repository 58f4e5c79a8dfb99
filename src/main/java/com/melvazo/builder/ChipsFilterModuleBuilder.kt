/*
 * Holds the context, view, quick-filter list and operation listener for a chips filter module.
 * Each setter stores its argument, which may be null, and returns this builder. The return type is
 * nullable, so Kotlin callers chain with the safe-call operator, even though the value returned is
 * never null.
 */
package com.melvazo.builder

import android.content.Context
import android.view.View
import com.melvazo.QuickFilters.QuickFilterModel
import com.melvazo.interfaces.IOperationPerformedListener

class ChipsFilterModuleBuilder {

    var context: Context? = null
        private set

    fun setContext(context: Context?): ChipsFilterModuleBuilder? {
        this.context = context
        return this
    }

    var view: View? = null
        private set

    fun setView(view: View?): ChipsFilterModuleBuilder? {
        this.view = view
        return this
    }


    /**
     * The list may be null; readers must handle an empty list and a null list.
     */
    var dataSourceList: List<QuickFilterModel>? = null
        private set

    fun setDataSourceList(dataSourceList: List<QuickFilterModel>?): ChipsFilterModuleBuilder? {
        this.dataSourceList = dataSourceList
        return this
    }

    /**
     * Stays null unless it is set; no default listener is supplied.
     */
    var operationPerformedListener : IOperationPerformedListener?=null
        private set

    fun setOperationPerformedListener(operationPerformedListener: IOperationPerformedListener?): ChipsFilterModuleBuilder? {
        this.operationPerformedListener = operationPerformedListener
        return this
    }


}
