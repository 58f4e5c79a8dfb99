/*
 * Holds a quick filter's label and applied state, and replaces default Java serialization so that
 * only those two values go into the stream.
 */
package com.melvazo.QuickFilters

import com.melvazo.interfaces.IOperationPerformedListener

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class QuickFilterModel(var label:String, val callBack:IOperationPerformedListener, var isFilterApplied:Boolean):Serializable {

    @Transient var closeClickListener:IOperationPerformedListener?=null    // this will not be serialized


    @Throws(IOException::class)
    private fun writeObject(out: ObjectOutputStream) {

        // The label is written before the flag, and readObject must read them back in this same
        // order.
        out.writeObject(label)
        out.writeBoolean(isFilterApplied)
    }


    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(`in`: ObjectInputStream) {

        label= `in`.readObject() as String
        isFilterApplied= `in`.readBoolean()
    }
}
