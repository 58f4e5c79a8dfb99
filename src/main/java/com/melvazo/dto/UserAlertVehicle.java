/*
 * Wraps a JSON "result" array of vehicle alerts. The list starts empty, so getCount returns 0 when
 * the key is absent.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAlertVehicle extends PwItem {

	@JsonProperty("result")
	private List<VehicleAlert> result = new ArrayList<VehicleAlert>();

	@JsonProperty("result")
	public List<VehicleAlert> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(List<VehicleAlert> result) {
		this.result = result;
	}

	/**
	 * Counts the list that is held now. It throws NullPointerException if setResult was given
	 * null.
	 */
	public int getCount() {
		return result.size();
	}

}
