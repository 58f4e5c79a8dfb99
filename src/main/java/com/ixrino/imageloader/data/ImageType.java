/*
 * Supported image formats, each carrying its file extension including the dot.
 */
package com.ixrino.imageloader.data;

public enum ImageType {
	JPG(".jpg"), PNG(".png");
	
	private String value ;
	
	private ImageType(String value) {
		this.value = value;
	}
	
	public String value() {
		return value;
	}
}
