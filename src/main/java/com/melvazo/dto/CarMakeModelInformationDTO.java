/*
 * Serializable pair of make and model selections that CarInformationDTO extends.
 */
package com.melvazo.dto;

import com.melvazo.dto.selection.SelectedFilterInfo;

import java.io.Serializable;

public class CarMakeModelInformationDTO implements Serializable {

	private SelectedFilterInfo make;
	private SelectedFilterInfo model;


	public SelectedFilterInfo getMake() {
		return make;
	}

	/**
	 * Returns the base type, so in a chain on a subclass the subclass's own setters must come
	 * before this one.
	 */
	public CarMakeModelInformationDTO setMake(SelectedFilterInfo make) {
		this.make = make;
		return this;
	}

	public SelectedFilterInfo getModel() {
		return model;
	}

	public CarMakeModelInformationDTO setModel(SelectedFilterInfo model) {
		this.model = model;
		return this;
	}
}
