/*
 * Declares an empty public class with no fields or methods.
 */
package com.melvazo.builder.search;

public class RangeWidgetBuilderHelper {
}
