/*
 * Holds one model from a price list as read from JSON: its name, URL slug, version count kept as
 * text and array of PriceVersion entries. Unknown JSON properties are ignored.
 */
package com.melvazo.dto;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class PriceModel 
{	
	@JsonProperty("name")
    private String modelName;
	
	@JsonProperty("versions_count")
    private String versionsCount;
	
	@JsonProperty("url_slug")
	private String urlSlug;
	
	@JsonProperty("versions")
	private PriceVersion[] versions;
	
	public String getUrlSlug() {
		return urlSlug;
	}
	public void setUrlSlug(String urlSlug) {
		this.urlSlug = urlSlug;
	}
	
	public String getVersionsCount() {
        return this.versionsCount;
    }
    
    public void setVersionsCount(String count) {
        this.versionsCount = count;
    }
    
    public String getModelName() {
        return this.modelName;
    }
    
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
    
    public PriceVersion[] getVersions() {
        return versions;
    }
    /**
     * A null argument leaves the existing versions untouched; otherwise the field gets a new array
     * with the same PriceVersion references, so later changes to the caller's array do not show
     * here.
     */
    public void setVersions(PriceVersion[] versions) {
        if (versions != null) {
            this.versions = new PriceVersion[versions.length];
            this.versions = Arrays.copyOf(versions, versions.length);
        }
    }
  
}
