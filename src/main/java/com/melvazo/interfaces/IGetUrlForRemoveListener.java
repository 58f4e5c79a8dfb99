/*
 * Maps a picture URL to the URL used to remove that picture.
 */
package com.melvazo.interfaces;

public interface IGetUrlForRemoveListener {
	
	public String getUrlToRemovePicture(String url);
	
}
