/*
 * Carries the listing part of an ad post, which Jackson writes under snake_case keys. An instance
 * is filled either from a row queued in the local database or from a sell form DTO. Both
 * constructors store the same fixed DATE_EXPIRED value, while the leasing fields and picture
 * attributes are only set through setters. The public constants double as the cursor column names
 * the Cursor constructor reads.
 */
package com.melvazo.dto;

import android.database.Cursor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvazo.core.data.PwItemBase;
import com.melvazo.sell.dto.SellFormBaseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdListingPost extends PwItemBase
{
    /**
     * Each constant except DATE_EXPIRED is a cursor column name; DATE_EXPIRED is instead the value
     * stored in dateExpired by both constructors.
     */
    public static final String PRICE = "price";
    public static final String DESCRIPTION = "description";
    public static final String PHONE = "phone";
    public static final String CITY_ID = "city_id";
    public static final String DATE_EXPIRED = "45";
    public static final String DISPLAY_NAME = "display_name";
    public static final String CITY_AREA_ID = "city_area_id";

    /**
     * The leasing fields are never set by either constructor, so they serialize as false and 0
     * unless a caller sets them.
     */
    @JsonProperty("leased")
    private boolean leased;

    @JsonProperty("monthly_installment")
    private int monthlyInstallments;

    @JsonProperty("remaining_months")
    private int remainingMonths;

    @JsonProperty("price")
    private String price;

    @JsonProperty("description")
    private String description;

    @JsonProperty("phone")
    private String phone;

    @JsonProperty("allow_whatsapp")
    private boolean allowWhatsapp;

    @JsonProperty("category_id")
    private String categoryId;

    @JsonProperty("city_id")
    private String cityId;

    @JsonProperty("city_area_id")
    private String cityAreaId;

    @JsonProperty("date_expired")
    private String dateExpired;

    @JsonProperty("display_name")
    private String displayName;

    /**
     * Set only through the fluent setter below, so it stays null for posts built without pictures.
     */
    @JsonProperty("pictures_attributes")
    private PictureIDPost pictureAttributesPost;

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setCategoryId(String categoryId)
    {
        this.categoryId = categoryId;
    }

    public String getCityId()
    {
        return cityId;
    }

    public void setCityId(String cityId)
    {
        this.cityId = cityId;
    }

    public String getCategoryId()
    {
        return categoryId;
    }

    public String getCityAreaId()
    {
        return cityAreaId;
    }

    public String getDateExpired()
    {
        return dateExpired;
    }

    public PictureIDPost getPictureAttributesPost()
    {
        return pictureAttributesPost;
    }

    public void setCityAreaId(String cityAreaId)
    {
        this.cityAreaId = cityAreaId;
    }

    public void setDateExpired(String date_expired)
    {
        this.dateExpired = date_expired;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public AdListingPost()
    {
    }

    /**
     * Reads the listing part of an ad post queued in the local database (AsyncAdPostDB); the cursor
     * must be positioned on the row. Accessory rows also carry the (sub-)category.
     */
    public AdListingPost(Cursor c)
    {
        // Every listed column must exist in the row, since only category_id is checked before
        // reading.
        setCityId(c.getString(c.getColumnIndex(CITY_ID)));
        setCityAreaId(c.getString(c.getColumnIndex(CITY_AREA_ID)));
        price = c.getString(c.getColumnIndex(PRICE));
        description = c.getString(c.getColumnIndex(DESCRIPTION));
        setDisplayName(c.getString(c.getColumnIndex(DISPLAY_NAME)));
        phone = c.getString(c.getColumnIndex(PHONE));
        setDateExpired(DATE_EXPIRED);
        // getColumnIndex returns -1 when the query lacks the column, which leaves categoryId null
        // for non-accessory rows.
        int categoryColumn = c.getColumnIndex("category_id");
        if (categoryColumn != -1)
        {
            categoryId = c.getString(categoryColumn);
        }
    }

    public AdListingPost(SellFormBaseDTO dto)
    {
        // When the seller location is missing, the ad ID, title and listing ID are recorded as
        // Crashlytics custom keys, which Crashlytics attaches to later crash reports.
        if (dto.getSellerLocation() == null)
        {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

            crashlytics.setCustomKey("adID", dto.getAdId());
            crashlytics.setCustomKey("adTitle", dto.getAdTitle());
            crashlytics.setCustomKey("adListingID", dto.getAdListingId());
        }

        setCityId(dto.getSellerLocation().getId());
        setCityAreaId(dto.getLocationAreaId());
        price = dto.getPrice();
        description = dto.getComments();
        setDisplayName(dto.getSellerName());
        phone = dto.getSellerPhoneNumber();
        allowWhatsapp = dto.getAllowWhatsAppContact();
        setDateExpired(DATE_EXPIRED);
        categoryId = dto.getCategoryId();
    }

    /**
     * Returns this, so a caller can build the post and attach pictures in one expression.
     */
    public AdListingPost setPictureAttributesPost(PictureIDPost pictureAttributesPost)
    {
        this.pictureAttributesPost = pictureAttributesPost;
        return this;
    }

    public boolean isLeased()
    {
        return leased;
    }

    public void setLeased(boolean leased)
    {
        this.leased = leased;
    }

    public int getMonthlyInstallments()
    {
        return monthlyInstallments;
    }

    public void setMonthlyInstallments(int monthlyInstallments)
    {
        this.monthlyInstallments = monthlyInstallments;
    }

    public int getRemainingMonths()
    {
        return remainingMonths;
    }

    public void setRemainingMonths(int remainingMonths)
    {
        this.remainingMonths = remainingMonths;
    }

    public boolean isAllowWhatsapp() {return allowWhatsapp;}

    public void setAllowWhatsapp(boolean allowWhatsapp) {this.allowWhatsapp = allowWhatsapp;}
}
