package com.melvazo.libs

/**
 * Parameter map for analytics events. Keys and values are kept as strings; enum constants (whose
 * toString() gives the reported name) can be passed directly as keys and values.
 */
class EnumToStringValueHashMap : HashMap<String, String>() {

    fun put(key: Enum<*>, value: String?): String? = put(key.toString(), value.toString())

    fun put(key: Enum<*>, value: Enum<*>): String? = put(key.toString(), value.toString())

    operator fun set(key: Enum<*>, value: String?) {
        put(key, value)
    }

    operator fun set(key: Enum<*>, value: Enum<*>) {
        put(key, value)
    }

    /** A String key with a value that may be null (stored as its text, as the enum overloads do). */
    operator fun set(key: String, value: String?) {
        put(key, value.toString())
    }
}
