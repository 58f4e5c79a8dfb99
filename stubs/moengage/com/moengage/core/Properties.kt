// Stand-in for MoEngage SDK's com.moengage.core.Properties (not served): the attributes of one
// tracked event, kept in insertion order.
package com.moengage.core

class Properties {
    private val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        attributes[attributeName] = attributeValue
        return this
    }

    override fun toString(): String = attributes.toString()
}
