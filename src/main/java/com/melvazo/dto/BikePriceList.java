/*
 * Holds one make's price list as mapped by Jackson from JSON: the make name, a models count kept
 * as text, the models array and an optional error string. Unknown JSON properties are ignored.
 */
package com.melvazo.dto;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BikePriceList 
{
	@JsonProperty("error")
	private String error;
	
	@JsonProperty("make_name")
    private String makeName;
  
	@JsonProperty("models_count")
    private String modelsCount;
	
	@JsonProperty("models")
	private BikePriceModel[] models;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
	
    
    public BikePriceModel[] getModels() {
        return models;
    }
    /**
     * A null argument leaves the current array as it is; otherwise the field gets a new array
     * holding the same model references.
     */
    public void setModels(BikePriceModel[] models) {
        if (models != null) {
            this.models = new BikePriceModel[models.length];
            this.models = Arrays.copyOf(models, models.length);
        }
    }
    /**
     * For three models the result is "3 ", with a trailing space.
     */
    @Override
    public String toString() {
        // Reports zero if models was never set.
        return (models == null ? 0 : models.length) + " ";
    }
    public String getMakeName() {
        return makeName;
    }
    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }
    public String getModelsCount() {
        return modelsCount;
    }
    public void setModelsCount(String modelsCount) {
        this.modelsCount = modelsCount;
    }

}
