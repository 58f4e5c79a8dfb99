/*
 * Holds the settings for loading one image: where it is stored on disk, its URL, size, placeholder
 * drawables and rounding options. The constructors and setFileType keep the file name ending in
 * the current ImageType's extension through initFileName and updateFileName, and folder and name
 * are joined into a full path on demand.
 */
package com.ixrino.imageloader.data;

import com.ixrino.imageloader.R;

public class ImageParams {
	
	private Size size;
	private String fileName;
	private String folderPath;
	private String fullImagePath;
	private String url;
	private int defaultIcon;
	private ImageType fileType;

	private boolean shouldRoundImages;
	private int cornerRoundAmount;
	private int defaultBGIcon;

	/**
	 * Short form: the type defaults to JPG, rounding is off, and the transparent drawable is the
	 * background.
	 */
	public ImageParams(Size size, String fileName, String folderPath, String url, int defaultIcon) {
		super();
		this.size = size;
		this.fileName = fileName;
		this.folderPath = folderPath;
		this.url = url;
		this.defaultIcon = defaultIcon;
		this.fileType = ImageType.JPG;
		initFileName(fileType);
		defaultBGIcon = R.drawable.transparent_backgound;
	}
	
	public ImageParams(Size size, String fileName, String folderPath,
			String url, int defaultIcon, int defultBGImage, boolean shouldRoundImages, int cornerRoundAmoutn, ImageType fileType) {
		super();
		this.size = size;
		this.fileName = fileName;
		this.folderPath = folderPath;
		this.url = url;
		this.defaultIcon = defaultIcon;
		this.shouldRoundImages = shouldRoundImages;
		this.cornerRoundAmount = cornerRoundAmoutn;
		this.defaultBGIcon = defultBGImage;
		this.fileType = fileType;
		initFileName(fileType);
	}

	/**
	 * Appends the type's extension only to a non-empty name that has neither known extension, e.g.
	 * "cat" with JPG becomes "cat.jpg"; updateFileName then replaces an extension that doesn't
	 * match the type.
	 */
	private void initFileName(ImageType imageType) {
		if(fileName != null && fileName.length() > 0) {
			if (fileName.endsWith(ImageType.JPG.value()) || fileName.endsWith(ImageType.PNG.value())) {
			} else {
				fileName += imageType.value();
			}
		}
		// Also runs for an empty name, which ends up as just the extension, e.g. "" becomes
		// ".jpg".
		updateFileName();
	}

	public Size getSize() {
		return size;
	}

	public void setSize(Size size) {
		this.size = size;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * Stores the name exactly as given, without the extension handling the constructors apply.
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Built on the first call and then kept, so later changes to folder, name or type don't change
	 * what this returns.
	 */
	public String getFullImagePath() {
		if(fullImagePath == null) {
			fullImagePath = folderPath + "/" + fileName;
		}
		return fullImagePath;
	}

	public int getDefaultIcon() {
		return defaultIcon;
	}

	public void setDefaultIcon(int defaultIcon) {
		this.defaultIcon = defaultIcon;
	}

	public boolean isShouldRoundImages() {
		return shouldRoundImages;
	}

	public void setShouldRoundImages(boolean shouldRoundImages) {
		this.shouldRoundImages = shouldRoundImages;
	}

	public int getCornerRoundAmount() {
		return cornerRoundAmount;
	}

	public void setCornerRoundAmoutn(int cornerRoundAmoutn) {
		this.cornerRoundAmount = cornerRoundAmoutn;
	}

	public ImageType getFileType() {
		return fileType;
	}

	public void setFileType(ImageType fileType) {
		this.fileType = fileType;
		updateFileName();
	}

	private void updateFileName() {
		// Both extensions are four characters long, so cutting four removes one, e.g. "cat.jpg"
		// with PNG becomes "cat.png"; a name with no known extension just gets one appended.
		if(fileName != null && !fileName.endsWith(fileType.value())) {
			if(fileName.endsWith(ImageType.JPG.value()) || fileName.endsWith(ImageType.PNG.value())) {
				fileName = fileName.substring(0, fileName.length() - 4);
				fileName += fileType.value();
			} else {
				fileName += fileType.value();
			}
		}
	}

	@Override
	public String toString() {
		return "ImageParams [size=" + size + ", fileName=" + fileName
				+ ", folderPath=" + folderPath + ", url=" + url
				+ ", defaultIcon=" + defaultIcon + ", shouldRoundImages="
				+ shouldRoundImages + ", cornerRoundAmoutn="
				+ cornerRoundAmount + ", fileType=" + fileType + "]";
	}

	public int getDefaultBGIcon() {
		return defaultBGIcon;
	}

	public void setDefaultBGIcon(int defaultBGIcon) {
		this.defaultBGIcon = defaultBGIcon;
	}
}
