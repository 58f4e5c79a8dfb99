/*
 * Empty placeholder type that declares no fields, constructor or methods.
 */
package com.melvazo.viewholder.carcomparison;

public class CarComparisonFeaturesViewHolder {
}
