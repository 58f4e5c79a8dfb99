/*
 * Content-type function for lazy items that returns null for every input.
 */
package com.melvazo.composeComponents.searchListing.views

object AccessoryPillFilterContentType : Function1<Any?, Any?>{
    override fun invoke(p1: Any?): Any? { return null}

}
