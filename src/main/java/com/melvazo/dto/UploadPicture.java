/*
 * Holds a picture upload as two plain string JSON fields, "Filename" and "Filedata"; the
 * capitalised field names match those JSON keys exactly.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UploadPicture 
{
	@JsonProperty("Filename")
	private String Filename;
	
	@JsonProperty("Filedata")
	private String Filedata;
	
	public String getFilename() {
		return Filename;
	}

	public void setFilename(String filename) {
		Filename = filename;
	}

	public String getFiledata() {
		return Filedata;
	}

	public void setFiledata(String filedata) {
		Filedata = filedata;
	}
}
