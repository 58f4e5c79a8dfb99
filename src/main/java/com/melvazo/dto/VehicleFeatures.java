/*
 * Pairs a boolean flag with an int value, both set through the setters in the constructor;
 * implementing Serializable lets instances pass through Java object serialization.
 */
package com.melvazo.dto;

import java.io.Serializable;

public class VehicleFeatures implements Serializable {
	private boolean feature;
	private int featureResource;

	public VehicleFeatures(boolean feature, int featureResource) {
		setFeature(feature);
		setFeatureResource(featureResource);
	}

	public boolean isFeature() {
		return feature;
	}

	public void setFeature(boolean feature) {
		this.feature = feature;
	}

	public int getFeatureResource() {
		return featureResource;
	}

	public void setFeatureResource(int featureResource) {
		this.featureResource = featureResource;
	}
}
