/*
 * Carries one picture's id and its thumbnail and original values as strings read from JSON, and is
 * Serializable so instances can be stored in a Bundle or an Intent.
 */
package com.melvazo.dto;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Pictures implements Serializable {
	@JsonProperty("picture_id")
	private String pictureId;

	@JsonProperty("picture_thumbnail")
	private String pictureThumbnail;

	@JsonProperty("picture_original")
	private String pictureOriginal;

	public Pictures() {
	}

	/**
	 * Copies the three string fields one by one, so the new object shares nothing that can change
	 * with pic; a null pic throws NullPointerException.
	 */
	public Pictures(Pictures pic) {
		this.setPictureId(pic.getPictureId());
		this.setPictureThumbnail(pic.getPictureThumbnail());
		this.setPictureOriginal(pic.getPictureOriginal());
	}

	public String getPictureId() {
		return pictureId;
	}

	public void setPictureId(String pictureId) {
		this.pictureId = pictureId;
	}

	public String getPictureThumbnail() {
		return pictureThumbnail;
	}

	public void setPictureThumbnail(String pictureThumbnail) {
		this.pictureThumbnail = pictureThumbnail;
	}

	public String getPictureOriginal() {
		return pictureOriginal;
	}

	public void setPictureOriginal(String pictureOriginal) {
		this.pictureOriginal = pictureOriginal;
	}
}
