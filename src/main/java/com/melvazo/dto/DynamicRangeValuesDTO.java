/*
 * Holds the settings for a numeric range: the min and max bounds, the step between values, whether
 * each end is selected, a rounding multiplier and divider, and an nth-value setting. It has no
 * JSON annotations and is not Serializable. It is filled through setters that return this so they
 * can be chained. Until a setter runs, the doubles are 0.0, the flags false and the ints 0.
 */
package com.melvazo.dto;

public class DynamicRangeValuesDTO {
	private double minRangeValue;
	private double maxRangeValue;
	private double rangeInterval;
	private boolean isMinSelected;
	private boolean isMaxSelected;
	/**
	 * Both rounding values start at 0 and stay 0 unless their setters are called, so any
	 * arithmetic that uses them depends on the caller setting them first.
	 */
	private int roundMultiplier;
	private int roundDivider;
	private int nthValueToCheck;
	
	public double getMinRangeValue() {
		return minRangeValue;
	}
	
	public DynamicRangeValuesDTO setMinRangeValue(double minRangeValue) {
		this.minRangeValue = minRangeValue;
		return this;
	}
	
	public double getMaxRangeValue() {
		return maxRangeValue;
	}
	
	public DynamicRangeValuesDTO setMaxRangeValue(double maxRangeValue) {
		this.maxRangeValue = maxRangeValue;
		return this;
	}
	
	public double getRangeInterval() {
		return rangeInterval;
	}
	
	public DynamicRangeValuesDTO setRangeInterval(double rangeInterval) {
		this.rangeInterval = rangeInterval;
		return this;
	}
	
	public boolean isMaxSelected() {
		return isMaxSelected;
	}
	
	/**
	 * The setter is named setIsMaxSelected while the getter is isMaxSelected, so a JavaBeans-style
	 * mapper sees two property names, "isMaxSelected" and "maxSelected". setIsMinSelected and
	 * isMinSelected pair the same way.
	 */
	public DynamicRangeValuesDTO setIsMaxSelected(boolean isMaxSelected) {
		this.isMaxSelected = isMaxSelected;
		return this;
	}
	
	public boolean isMinSelected() {
		return isMinSelected;
	}
	
	public DynamicRangeValuesDTO setIsMinSelected(boolean isMinSelected) {
		this.isMinSelected = isMinSelected;
		return this;
	}
	
	public int getRoundMultiplier() {
		return roundMultiplier;
	}
	
	public DynamicRangeValuesDTO setRoundMultiplier(int roundMultiplier) {
		this.roundMultiplier = roundMultiplier;
		return this;
	}
	
	public int getRoundDivider() {
		return roundDivider;
	}
	
	public DynamicRangeValuesDTO setRoundDivider(int roundDivider) {
		this.roundDivider = roundDivider;
		return this;
	}

	public int getNthValueToCheck() {
		return nthValueToCheck;
	}

	public DynamicRangeValuesDTO setNthValueToCheck(int nthValueToCheck) {
		this.nthValueToCheck = nthValueToCheck;
		return this;
	}
	
}
