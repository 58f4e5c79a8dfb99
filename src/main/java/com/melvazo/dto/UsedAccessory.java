package com.melvazo.dto;

import android.os.Environment;

import com.ixrino.imageloader.data.ImageParams;
import com.ixrino.imageloader.data.ImageType;
import com.melvazo.R;
import com.melvazo.utils.Util;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class which defines data members for used accessory search response
 * 
 */
@JsonIgnoreProperties (ignoreUnknown = true)
public class UsedAccessory  implements ISearchCarResults
{
	@JsonProperty ("bumped_count")
	private int bumpedCount;
	
	@JsonProperty ("category")
	private String category;
	
	@JsonProperty ("city_area")
	private String cityArea;
	
	@JsonProperty ("city_name")
	private String cityName;
	
	@JsonProperty ("is_featured")
	private boolean isFeatured;
	
	@JsonProperty ("picture_thumbnail")
	private String pictureThumbnail;
	
	@JsonProperty ("pictures")
	private String[] pictures;
	
	@JsonProperty ("pictures_count")
	private String picturesCount;
	
	@JsonProperty ("price")
	private String price;
	
	@JsonProperty ("subcategory")
	private String subcategory;
	
	@JsonProperty ("title")
	private String title;
	
	@JsonProperty ("url_slug")
	private String urlSlug;
	
	@JsonProperty ("user_id")
	private int userId;
	
	/** variable which holds the file path*/
	private String filePath;
	
	/** variable which holds folder path*/
	private String folderPath;
	
	/** variable which holds file name*/
	private String fileName;
	/**Property holding image parameters*/
	private ImageParams imgParam;
	
	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * @return the subcategory
	 */
	public String getSubcategory() {
		return subcategory;
	}

	/**
	 * @param subcategory the subcategory to set
	 */
	public void setSubcategory(String subcategory) {
		this.subcategory = subcategory;
	}

	/**
	 * @return the price
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * @param price the price to set
	 */
	public void setPrice(String price) {
		this.price = price;
	}
	
	
	
	

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		// The title must not be null, because the result is trimmed straight away.
		this.title = Util.removeUsedKeyWord(title);
		this.title = this.title.trim();
	}

	/** 
	 * 
	 * This method just populates an Image parameters instance for Picture Thumbnail
	 * 
	 * @return ImageParams
	 */
	public ImageParams getImgParam(){
		int noPhotoResId = R.drawable.no_image_100x70;
		String thumbUrl = this.getPictureThumbnail();
		
		// Built once and cached, so changing the thumbnail, slug or folder later does not change
		// the returned parameters.
		if(imgParam == null){
			 
			// The thumbnail URL is cut at its last '?' so the query part is not passed to the
			// image loader; a URL with no '?' is passed unchanged.
			if(thumbUrl != null && thumbUrl.length() > 0 && thumbUrl.contains("?")){
				thumbUrl = thumbUrl.substring(0, thumbUrl.lastIndexOf("?"));
			}
			// Uses the file name and folder derived from the URL slug, so the cached image is
			// named after the listing rather than after the thumbnail URL.
			imgParam = new ImageParams(null, getFileName(), getFolderPath(), thumbUrl,
					R.drawable.loading, noPhotoResId, false, 0, ImageType.JPG);
		}
		
		return imgParam;
		
	}
	
	/**
	 * This will return the file name from the url slug 
	 * @return String
	 */
	
	public String getFileName() {
		
			// Derived once from the text after the last '/' of the slug, with the JPG extension
			// appended; stays null when the slug is null or has no '/'.
			if(fileName == null && urlSlug!= null && urlSlug.contains("/")){
				
				int ind = urlSlug.lastIndexOf('/');
				// A slug ending in '/' gives an empty base name, so the result is just the
				// extension.
				fileName = urlSlug.substring(ind+1);
				fileName = fileName + ImageType.JPG.value();
			}
		return fileName;
	}

	/**
	 * This will return the file path
	 * 
	 * @return the filePath
	 */
	public String getFilePath() {
		// Cached on first call; if the file name is still null, the path ends in "/null" and keeps
		// that value.
		if(filePath == null){
			filePath = getFolderPath() + "/" +  getFileName();
		}
		return filePath;
	}
	
	/**
	 * This will return the folder path
	 * 
	 * @return the folderPath
	 */
	public String getFolderPath() {
		
		// Built from the external storage root plus a fixed folder name, and computed only once
		// per instance.
		if(folderPath == null){
			folderPath = Environment.getExternalStorageDirectory() + "/"
					+ "Melvazo";
		}
		
		return folderPath;
	}

	/**
	 * @return the cityArea
	 */
	public String getCityArea() {
		return cityArea;
	}

	/**
	 * @param cityArea the cityArea to set
	 */
	public void setCityArea(String cityArea) {
		this.cityArea = cityArea;
	}

	/**
	 * @return the cityName
	 */
	public String getCityName() {
		return cityName;
	}

	/**
	 * @param cityName the cityName to set
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * @return the urlSlug
	 */
	public String getUrlSlug() {
		return urlSlug;
	}

	/**
	 * @param urlSlug the urlSlug to set
	 */
	public void setUrlSlug(String urlSlug) {
		this.urlSlug = urlSlug;
	}

	/**
	 * @return the picturesCount
	 */
	public String getPicturesCount() {
		return picturesCount;
	}

	/**
	 * @param picturesCount the picturesCount to set
	 */
	public void setPicturesCount(String picturesCount) {
		this.picturesCount = picturesCount;
	}

	/**
	 * @return the pictureThumbnail
	 */
	public String getPictureThumbnail() {
		return pictureThumbnail;
	}

	/**
	 * @param pictureThumbnail the pictureThumbnail to set
	 */
	public void setPictureThumbnail(String pictureThumbnail) {
		this.pictureThumbnail = pictureThumbnail;
	}

	/**
	 * @return the isFeatured
	 */
	public boolean isFeatured() {
		return isFeatured;
	}

	/**
	 * @param isFeatured the isFeatured to set
	 */
	public void setFeatured(boolean isFeatured) {
		this.isFeatured = isFeatured;
	}

	/**
	 * @return the pictures
	 */
	public String[] getPictures() {
		return pictures;
	}

	/**
	 * @param pictures the pictures to set
	 */
	public void setPictures(String[] pictures) {
		// The array is copied so later changes to the caller's array do not reach this object; a
		// null array throws.
		this.pictures = Arrays.copyOf(pictures, pictures.length);
	}

	/**
	 * @return the bumpedCount
	 */
	public int getBumpedCount() {
		return bumpedCount;
	}

	/**
	 * @param bumpedCount the bumpedCount to set
	 */
	public void setBumpedCount(int bumpedCount) {
		this.bumpedCount = bumpedCount;
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	

	
}
