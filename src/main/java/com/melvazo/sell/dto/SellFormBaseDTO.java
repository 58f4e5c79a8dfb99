/*
 * Holds the seller-entered fields shared by every sell form: ad ids, comments, seller name and
 * phone, location and area, price, photos and contact flags. Subclasses supply the posting and
 * edit URLs, title, category, edit payload and response class. Several getters turn values that
 * ValueVerificationHelper reports as missing into "", and setComments trims text that is present.
 * equals and hashCode compare the ad data through those getters and leave out UI state such as the
 * active fragment and the text-watcher flag.
 */
package com.melvazo.sell.dto;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.Picture;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class SellFormBaseDTO implements Serializable {

    public abstract String getUrlToPostAd();

    public abstract String getAdTitle();

    public abstract Object getPostObjectToEditAd();

    public abstract String getMakeModelLabel();

    public abstract String getCategoryId();

    public abstract String getUrlToEditAd();

    public abstract Class<? extends Object> getPostAdResponseClass();

    /**
     * Both ids take part in equals and hashCode. adId is also what the bike subclass uses to build
     * its edit URL.
     */
    private int adListingId;
    private int adId;

    private String comments;
    private String sellerName;
    private String sellerPhoneNumber;
    private SelectedFilterInfo sellerLocation;
    private SelectedFilterInfo sellerLocationArea;
    private String price;
    private boolean isCallForPriceEnabled;
    /**
     * Starts empty, and setPhotosList ignores null, so these methods never make it null.
     * getPhotosList returns this same list, not a copy.
     */
    private List<PicturePostDTO> photosList = new ArrayList<>();
    private String pictureIds;

    /**
     * This flag and currentlyActiveFragment hold form UI state only and are not part of equality.
     */
    private boolean areTextWatchersSet = false;

    private int currentlyActiveFragment;

    private boolean allowWhatsAppContact;

    /**
     * Written by setUserSifmAd and read by getSellerPriceEdit; it has no setter of its own name.
     */
    private boolean sellerPriceEdit = false;

    /**
     * getMessageToRestoreDraft places the subclass's make-model label between this prefix and AD.
     */
    public static final String DO_YOU_WANT_TO_RESTORE_YOUR = "Do you want to restore your ";
    public static final String AD = " ad";

    public boolean isAreTextWatchersSet() {
        return areTextWatchersSet;
    }

    public void setAreTextWatchersSet( boolean areTextWatchersSet ) {
        this.areTextWatchersSet = areTextWatchersSet;
    }

    public void setCurrentlyActiveFragment( int currentlyActiveFragment ){
        this.currentlyActiveFragment = currentlyActiveFragment;
    }

    public int getCurrentlyActiveFragment() {
        return currentlyActiveFragment;
    }

    public String getSellerPhoneNumber() {
        return getValueOrEmptyString(sellerPhoneNumber);
    }

    public SellFormBaseDTO setSellerPhoneNumber( String sellerPhoneNumber ) {
        this.sellerPhoneNumber = sellerPhoneNumber;
        return this;
    }

    public SelectedFilterInfo getSellerLocation() {
        return sellerLocation;
    }

    public SellFormBaseDTO setSellerLocation( SelectedFilterInfo sellerLocation ) {
        this.sellerLocation = sellerLocation;
        return this;
    }

    public SelectedFilterInfo getSellerLocationArea() {
        return sellerLocationArea;
    }

    public SellFormBaseDTO setSellerLocationArea( SelectedFilterInfo sellerLocationArea ) {
        this.sellerLocationArea = sellerLocationArea;
        return this;
    }

    public String getPrice() {
        return getValueOrEmptyString( price );
    }

    /**
     * Returns "" for a value the helper reports as missing, otherwise the value unchanged. The
     * overload below does the same job for a location.
     */
    public String getValueOrEmptyString( String value ) {
        return ValueVerificationHelper.isValueMissing( value ) == true ? "" : value;
    }

    public SellFormBaseDTO setPrice( String price ) {
        this.price = price;
        return this;
    }

    public String getComments() {
        // Unlike the plain setters, comments are normalised on both write and read.
        if ( ValueVerificationHelper.isValueMissing( comments ) ) {
            return "";
        }
        return comments;
    }

    public SellFormBaseDTO setComments( String description ) {
        // Only text that is present is trimmed. A missing value is stored as given, and
        // getComments still reads it back as "".
        this.comments = ValueVerificationHelper.isValueMissing( description ) == false ? description.trim() : description;
        return this;
    }

    public String getSellerName() {
        return getValueOrEmptyString( sellerName );
    }

    public SellFormBaseDTO setSellerName( String sellerName ) {
        this.sellerName = sellerName;
        return this;
    }

    /**
     * Builds a new SelectedFilterInfo from the id alone, with the other two constructor arguments
     * empty. It does not change the stored location.
     */
    public SelectedFilterInfo getSelectedFilterInfoObject( String filterId ) {
        SelectedFilterInfo selectedLocation = new SelectedFilterInfo( filterId, "", "" );
        return selectedLocation;
    }

    public int getAdId() {
        return adId;
    }

    public SellFormBaseDTO setAdId( int adId ) {
        this.adId = adId;
        return this;
    }

    public int getAdListingId() {
        return adListingId;
    }

    public String getValueOrEmptyString( SelectedFilterInfo selectedLocation ) {
        // Returns the location's name; getLabelOrEmptyString below returns its label instead.
        return selectedLocation == null ? "" : selectedLocation.getName();
    }

    public void setAdListingId( int adListingId ) {
        this.adListingId = adListingId;
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) {
            return true;
        }
        if ( !( o instanceof SellFormBaseDTO ) ) {
            return false;
        }

        // Fields are compared through their getters. Two values the helper reports as missing
        // therefore compare equal even if they are stored differently, because both read as "".
        final SellFormBaseDTO info = (SellFormBaseDTO) o;
        if ( getAdId() != info.getAdId() ) {
            return false;
        }
        if ( getAdListingId() != info.getAdListingId() ) {
            return false;
        }
        if ( getPhotosList() != null ? !getPhotosList().equals( info.getPhotosList() ) : info.getPhotosList() != null ) {
            return false;
        }
        if ( getSellerPhoneNumber() != null ? !getSellerPhoneNumber().equals( info.getSellerPhoneNumber() ) : info.getSellerPhoneNumber() != null ) {
            return false;
        }
        if ( getPrice() != null ? !getPrice().equals( info.getPrice() ) : info.getPrice() != null ) {
            return false;
        }
        if ( getComments() != null ? !getComments().equals( info.getComments() ) : info.getComments() != null ) {
            return false;
        }
        if ( getSellerName() != null ? !getSellerName().equals( info.getSellerName() ) : info.getSellerName() != null ) {
            return false;
        }
        if ( getSellerLocation() != null ? !getSellerLocation().equals( info.getSellerLocation() ) : info.getSellerLocation() != null ) {
            return false;
        }
        if ( getSellerLocationArea() != null ? !getSellerLocationArea().equals( info.getSellerLocationArea() ) : info.getSellerLocationArea() != null ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums the field hashes and both ids. It uses the same fields and getters as equals, so
        // equal forms hash equally.
        return ( getPhotosList() != null ? getPhotosList().hashCode() : 0 ) + ( getSellerPhoneNumber() != null ? getSellerPhoneNumber().hashCode() : 0 ) + ( getPrice() != null ? getPrice().hashCode() : 0 ) + ( getComments() != null ? getComments().hashCode() : 0 ) + ( getSellerName() != null ? getSellerName().hashCode() : 0 ) + getAdId() + ( getSellerLocation() != null ? getSellerLocation().hashCode() : 0 ) + ( getSellerLocationArea() != null ? getSellerLocationArea().hashCode() : 0 ) + getAdListingId();
    }


    public String getLabelOrEmptyString( SelectedFilterInfo selectedLocation ) {
        return selectedLocation == null ? "" : selectedLocation.getLabel();
    }

    /**
     * Example: city label "City" and area label "Area" give "City, Area". With no area the result
     * is "City, ". If the city label is missing the result is "" even when an area is set.
     */
    public String getCityAndCityAreaLabel() {
        String cityAndCity = getLabelOrEmptyString( getSellerLocation() ) + ", " + getLabelOrEmptyString(
            getSellerLocationArea() );
        return ValueVerificationHelper.isValueMissing( getLabelOrEmptyString( getSellerLocation() ) ) == true ? "" : cityAndCity;
    }

    /**
     * Returns the area's id, or "" when no area is selected.
     */
    public String getLocationAreaId() {
        if ( getSellerLocationArea() != null ) {
            return getSellerLocationArea().getId();
        }
        return "";
    }

    public String getMessageToRestoreDraft() {
        return DO_YOU_WANT_TO_RESTORE_YOUR + getMakeModelLabel() + AD;
    }

    public void setPhotosList( List<PicturePostDTO> photoList ) {
        if ( photoList != null ) {
            this.photosList = photoList;
        }
    }

    public List<PicturePostDTO> getPhotosList() {
        return photosList;
    }

    public String getPictureIds() {
        return pictureIds;
    }

    public SellFormBaseDTO setPictureIds( String pictureIds ) {
        this.pictureIds = pictureIds;
        return this;
    }

    /**
     * Appends to the existing list rather than replacing it, so calling this twice adds the
     * pictures twice. A null list is ignored.
     */
    public void setPictureForEdit( List<Picture> list ) {
        if ( list != null ) {
            for ( Picture aList : list ) {
                this.photosList.add( aList.getPicturePostDTO() );
            }
        }
    }

    public boolean isCallForPriceEnabled() {
        return isCallForPriceEnabled;
    }

    public SellFormBaseDTO setCallForPriceEnabled( boolean callForPriceEnabled ) {
        isCallForPriceEnabled = callForPriceEnabled;
        return this;
    }

    public void setAllowWhatsAppContact( boolean allowWhatsAppContact ) {
        this.allowWhatsAppContact = allowWhatsAppContact;
    }

    public boolean getAllowWhatsAppContact() {
        return allowWhatsAppContact;
    }

    /**
     * Joins the picture ids that are present with "|". For example, ids "11", a missing id and
     * "12" give "11|12". An empty list gives "".
     */
    public String getPictureIdsWithSeparator() {
        String pictureIds = "";
        if ( photosList != null && !photosList.isEmpty() ) {
            for ( PicturePostDTO p : photosList ) {
                if ( !ValueVerificationHelper.isValueMissing( p.getPictureId() ) ) {
                    pictureIds += ( p.getPictureId() ) + "|";
                }
            }
        }
        // The length check keeps substring from running on an empty string; when it does run, it
        // drops the trailing separator.
        pictureIds = pictureIds.length() > 0 ? pictureIds.substring( 0, pictureIds.length() - 1 ) : pictureIds;
        return pictureIds;
    }

    public boolean getSellerPriceEdit() {
        return sellerPriceEdit;
    }

    public void setUserSifmAd( boolean userSifmAd ) {
        this.sellerPriceEdit = userSifmAd;
    }
}
