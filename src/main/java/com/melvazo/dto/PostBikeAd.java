/*
 * Builds the JSON body for posting a used bike ad from one database cursor row, splitting the row
 * into the bike details, the user and the featured flag. Only the cursor constructor is declared,
 * so instances always come from a row.
 */
package com.melvazo.dto;

import android.database.Cursor;

import com.melvazo.keys.SellScreenKeys;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class PostBikeAd implements SellScreenKeys
{
	@JsonProperty("used_bike")
	private UsedBikePost usedBikePost;
	
	@JsonProperty("feature_this_ad")
	private String featureThisAd;
	
	@JsonProperty("user")
	private User user;
        
	/**
	 * The cursor must already point at a row; that same row feeds UsedBikePost, User and the
	 * "featured_ad" column, which is read as text.
	 */
	public PostBikeAd(Cursor cursor)
	{
		this.usedBikePost = new UsedBikePost(cursor);
		this.user = new User(cursor);
		
		String featuredValue = cursor.getString(cursor.getColumnIndex("featured_ad"));
	    setFeatureThisAd(featuredValue);
	}
	
	public UsedBikePost getUsedBikePost() {
		return usedBikePost;
	}

	public void setUsedBikePost(UsedBikePost usedBikePost) {
		this.usedBikePost = usedBikePost;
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
