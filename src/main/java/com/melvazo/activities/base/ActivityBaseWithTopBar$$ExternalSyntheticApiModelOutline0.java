/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.melvazo.activities.base;

public abstract class ActivityBaseWithTopBar$$ExternalSyntheticApiModelOutline0 {
}
