/*
 * Declares an empty SellUtils class with no members.
 */
package com.melvazo.sell

class SellUtils {

}
