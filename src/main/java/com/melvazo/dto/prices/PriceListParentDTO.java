/*
 * Shared base for make-level price lists, holding the make name, models count and an error string
 * read by Jackson. Subclasses add the model list and build their toString from these getters.
 */
package com.melvazo.dto.prices;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonProperty;

public class PriceListParentDTO extends PwItem {

	/**
	 * Null when the JSON has no error key.
	 */
	@JsonProperty("error")
	private String error;

	@JsonProperty("make_name")
	private String makeName;

	@JsonProperty("models_count")
	private int modelsCount;

	@Override
	public String toString() {
		return "PriceListParentDTO [makeName=" + makeName + ", modelsCount=" + modelsCount + ", error=" + error + "]";
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getMakeName() {
		return makeName;
	}

	public void setMakeName(String makeName) {
		this.makeName = makeName;
	}

	public int getModelsCount() {
		return modelsCount;
	}

	public void setModelsCount(int modelsCount) {
		this.modelsCount = modelsCount;
	}

}
