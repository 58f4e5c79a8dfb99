/*
 * Builder with an optional listener attached to the shared multiple-value-select base.
 */
package com.melvazo.MultipleValueSelector

import com.melvazo.builder.MultipleValueSelectBuilderBase
import com.melvazo.interfaces.IOperationPerformedListener

class MultipleValueSelectorInListBuilder : MultipleValueSelectBuilderBase() {
    /**
     * Null until a caller assigns it.
     */
    var operationPerformedListener: IOperationPerformedListener? = null
}
