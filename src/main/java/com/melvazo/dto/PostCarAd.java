/*
 * Builds the JSON body for posting a used car ad from one database cursor row, split into the car
 * details, the user and the featured flag. Instances can only be made from a row.
 */
package com.melvazo.dto;

import android.database.Cursor;

import com.melvazo.keys.SellScreenKeys;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class PostCarAd implements SellScreenKeys
{
	@JsonProperty("used_car")
	private UsedCarPost usedCarPost;
	
	@JsonProperty("feature_this_ad")
	private String featureThisAd;
	
	@JsonProperty("user")
	private User user;

	/**
	 * The cursor must already point at a row; UsedCarPost, User and the "featured_ad" text column
	 * all read from that same row.
	 */
	public PostCarAd(Cursor cursor)
	{
		this.usedCarPost = new UsedCarPost(cursor);
		this.user = new User(cursor);
		String featuredValue = cursor.getString(cursor.getColumnIndex("featured_ad"));
	    setFeatureThisAd(featuredValue);
	}
	
	public UsedCarPost getUsedCarPost() {
		return usedCarPost;
	}

	public void setUsedCarPost(UsedCarPost usedCarPost) {
		this.usedCarPost = usedCarPost;
	}
		
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
	
	public String getFeatureThisAd() {
		return featureThisAd;
	}

	public void setFeatureThisAd(String featureThisAd) {
		this.featureThisAd = featureThisAd;
	}
}
