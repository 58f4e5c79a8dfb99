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
 * Class which defines data members for used car search response
 * 
 */
@JsonIgnoreProperties (ignoreUnknown = true)
public class UsedCar
{
	@JsonProperty ("bumped_count")
	private int bumpedCount;
	
	@JsonProperty ("city_area")
	private String cityArea;
	
	@JsonProperty ("city_name")
	private String cityName;
	
	@JsonProperty ("engine_capacity")
	private String engineCapacity;
	
	@JsonProperty ("exterior_color")
	private String exteriorColor;
	
	@JsonProperty ("is_featured")
	private boolean isFeatured;
	
	@JsonProperty ("model_year")
	private String modelYear;
	
	@JsonProperty ("engine_type")
	private String engineType;
	
	@JsonProperty ("picture_thumbnail")
	private String pictureThumbnail;
	
	@JsonProperty ("pictures")
	private String[] pictures;
	
	@JsonProperty ("pictures_count")
	private String picturesCount;
	
	@JsonProperty ("price")
	private String price;
	
	@JsonProperty ("title")
	private String title;
	
	@JsonProperty ("url_slug")
	private String urlSlug;
	
	@JsonProperty ("user_id")
	private int userId;
	
	@JsonProperty ("mileage")
	private String mileage;
	
	@JsonProperty ("transmission")
	private String transmission;
	
	@JsonProperty ("assembly")
	private String assembly;
	
	/** variable which holds the file path*/
	private String filePath;
	
	/** variable which holds folder path*/
	private String folderPath;
	
	/** variable which holds file name*/
	private String fileName;
	
	/**Property holding image parameters*/
	private ImageParams imgParam;
	
	/**
	 * @return the mileage
	 */
	public String getMileage() {
		return mileage;
	}

	/**
	 * @param newMileage the mileage to set
	 */
	public void setMileage(String newMileage) {
		this.mileage = newMileage;
	}
	
	/**
	 * @return the transmission
	 */
	public String getTransmission() {
		return transmission;
	}

	/**
	 * @param newTransmission the transmission to set
	 */
	public void setTransmission(String newTransmission) {
		this.transmission = newTransmission;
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
		// The title must not be null; the result is trimmed after the keyword is removed.
		this.title = Util.removeUsedKeyWord(title);
		this.title = this.title.trim();
		
	}
	
	/**
	 * @return the assembly
	 */
	public String getAssembly() {
		return assembly;
	}

	/**
	 * @param newAssembly the assembly to set
	 */
	public void setAssembly(String newAssembly) {
		this.assembly = newAssembly;
	}
	
	/**
	 * This method will populate an Image Parameters bean for the picture thumbnail
	 * 
	 * @return ImageParams
	 */
	public ImageParams getImgParam(){
		// The placeholder shown when the listing has no photo.
		int noPhotoResId = R.drawable.no_image_100x70;
		String thumbUrl = this.getPictureThumbnail();
		
		// Built once and then reused, so setting a new thumbnail or slug afterwards has no effect
		// on the returned value.
		if(imgParam == null){
			
			// The URL is cut at its last '?' so the query part does not reach the loader; a URL
			// with no '?' is left as it is.
			if(thumbUrl != null && thumbUrl.length() > 0 && thumbUrl.contains("?")){
				thumbUrl = thumbUrl.substring(0, thumbUrl.lastIndexOf("?"));
			}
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
		
			// The name comes from the text after the last '/' of the slug plus the JPG extension;
			// it stays null if the slug is null or has no '/'. For "/used-cars/abc-123", this
			// gives "abc-123" plus the extension.
			if(fileName == null && urlSlug!= null && urlSlug.contains("/")){
				
				int ind = urlSlug.lastIndexOf('/');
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
		// Cached after the first call, even if the file name was still null at that point.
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
		
		if(folderPath == null){
			// The subfolder name comes from Util, unlike the accessory class, which uses a fixed
			// name.
			folderPath = Environment.getExternalStorageDirectory() + "/"
					+ Util.getFilesDirctory();
		}
		
		return folderPath;
	}

	


	/**
	 * @return the engineCapacity
	 */
	public String getEngineCapacity() {
		return engineCapacity;
	}

	/**
	 * @param engineCapacity the engineCapacity to set
	 */
	public void setEngineCapacity(String engineCapacity) {
		this.engineCapacity = engineCapacity;
	}

	/**
	 * @param modelYear the modelYear to set
	 */
	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}

	

	/**
	 * @return the modelYear
	 */
	public String getModelYear() {
		return modelYear;
	}

	/**
	 * @return the engineType
	 */
	public String getEngineType() {
		return engineType;
	}

	/**
	 * @param engineType the engineType to set
	 */
	public void setEngineType(String engineType) {
		this.engineType = engineType;
	}

	/**
	 * @return the exteriorColor
	 */
	public String getExteriorColor() {
		return exteriorColor;
	}

	/**
	 * @param exteriorColor the exteriorColor to set
	 */
	public void setExteriorColor(String exteriorColor) {
		this.exteriorColor = exteriorColor;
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
	 * @return the pictures
	 */
	public String[] getPictures() {
		return pictures;
	}

	/**
	 * @param pictures the pictures to set
	 */
	public void setPictures(String[] pictures) {
		// A defensive copy of the caller's array; passing null throws.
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
