/*
 * Pairs a fragment's number and title with the listener that opens it.
 */
package com.melvazo.sell.dto

import com.melvazo.interfaces.IOperationPerformedListener

class FragmentsInfoData(
    var fragmentNumber:Int,
    var fragmentTitle:String,
    var actionForOpeningFragment:IOperationPerformedListener
)
