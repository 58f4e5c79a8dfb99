/*
 * Pairs the view an image is shown in with the parameters used to load it; the view is fixed at
 * construction, while the parameters can be replaced.
 */
package com.ixrino.imageloader.data;

import android.widget.ImageView;

public class ImageRequest {

    private ImageParams imageParams;
    private final ImageView imageView;

    public ImageRequest(ImageView tempImageView, ImageParams params) {
    	this.imageParams = params;
    	this.imageView = tempImageView;
    }

	public ImageParams getImageParams() {
		return imageParams;
	}

	public void setImageParams(ImageParams imageParams) {
		this.imageParams = imageParams;
	}

	public ImageView getImageView() {
		return imageView;
	}

	@Override
	public String toString() {
		return "ImageRequest [imageParams=" + imageParams + ", imageView="
				+ imageView  + "]";
	}
}
