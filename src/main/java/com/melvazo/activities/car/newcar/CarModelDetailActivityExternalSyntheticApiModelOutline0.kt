/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.melvazo.activities.car.newcar

abstract class CarModelDetailActivityExternalSyntheticApiModelOutline0 {
}
