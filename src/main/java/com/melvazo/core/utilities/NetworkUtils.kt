package com.melvazo.core.utilities

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException

class NetworkUtils {

  companion object {
    fun getPostingObject(obj: Any): JsonObject {
      val gson = Gson()
      val jsonString = gson.toJson(obj)

      // Objects serialize to JSON objects and parse back directly. Other JSON, such as a number or
      // a string, fails the JsonObject conversion and is wrapped instead, so 5 becomes
      // {"value":5}.
      return try {
        gson.fromJson(jsonString, JsonObject::class.java)  // Try converting to JsonObject
      } catch (e: JsonSyntaxException) {
        // If obj is a primitive type, wrap it in a JsonObject
        val wrappedObject = JsonObject()
        wrappedObject.add("value", gson.toJsonTree(obj))  // Add the object as a primitive under "value" key
        wrappedObject
      }
    }
  }

}
