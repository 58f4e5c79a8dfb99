package com.melvazo.dto;

import android.database.Cursor;

import com.melvazo.sell.dto.PostAdParentDTO;
import com.melvazo.sell.dto.SellFormPartsDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Post body for an accessory (auto parts) ad, sent under the JSON key "accessory": the title and
 * the listing attributes (whose category_id is the sub-category). Built from the sell form, or
 * from an ad post queued in the local database (then with "feature_this_ad" and "user", as
 * {@link PostBikeAd}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostAccessoryAd extends PostAdParentDTO {

    @JsonProperty("accessory")
    private AccessoryPost accessoryPost;

    @JsonProperty("feature_this_ad")
    private String featureThisAd;

    @JsonProperty("user")
    private User user;

    public PostAccessoryAd(SellFormPartsDTO sellFormPartsDTO) {
        super(sellFormPartsDTO);
        accessoryPost = new AccessoryPost();
        accessoryPost.setTitle(sellFormPartsDTO.getTitle());
        accessoryPost.setAdListingPost(new AdListingPost(sellFormPartsDTO));
    }

    /**
     * The cursor has to be positioned on a row of the accessory ad post table.
     */
    public PostAccessoryAd(Cursor cursor) {
        super(null);
        accessoryPost = new AccessoryPost();
        accessoryPost.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        accessoryPost.setAdListingPost(new AdListingPost(cursor));
        this.user = new User(cursor);
        setFeatureThisAd(cursor.getString(cursor.getColumnIndex("featured_ad")));
    }

    @Override
    public AdListingPost getAdListingPost() {
        return accessoryPost.getAdListingPost();
    }

    public AccessoryPost getAccessoryPost() {
        return accessoryPost;
    }

    public String getFeatureThisAd() {
        return featureThisAd;
    }

    public void setFeatureThisAd(String featureThisAd) {
        this.featureThisAd = featureThisAd;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The "accessory" object of the post body.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AccessoryPost {

        @JsonProperty("title")
        private String title;

        @JsonProperty("ad_listing_attributes")
        private AdListingPost adListingPost;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public AdListingPost getAdListingPost() {
            return adListingPost;
        }

        public void setAdListingPost(AdListingPost adListingPost) {
            this.adListingPost = adListingPost;
        }
    }
}
