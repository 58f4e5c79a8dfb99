/*
 * Holds the form state for a parts ad: a category, a subcategory and a title on top of the base
 * sell form. It builds display labels and the category id from the subcategory, and gives the edit
 * and post URLs, edit payload and response type for parts ads. equals and hashCode extend the base
 * comparison with the three local fields.
 */
package com.melvazo.sell.dto;

import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.dto.PostAccessoryAd;
import com.melvazo.dto.post.PostAccessoryAdResponse;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;

public class SellFormPartsDTO extends SellFormBaseDTO {
    private static final String YOUR_AD_HAS_BEEN_POSTED_IN = "Your ad has been posted in ";
    public static final String CATEGORY = " category";
    private SelectedFilterInfo partsCategory;
    private SelectedFilterInfo partsSubCategory;
    private String title;

    public SelectedFilterInfo getPartsCategory() {
        return partsCategory;
    }

    public SellFormPartsDTO setPartsCategory(SelectedFilterInfo partsCategory) {
        this.partsCategory = partsCategory;
        return this;
    }

    public SelectedFilterInfo getPartsSubCategory() {
        return partsSubCategory;
    }

    public SellFormPartsDTO setPartsSubCategory(SelectedFilterInfo partsSubCategory) {
        this.partsSubCategory = partsSubCategory;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The dash is always included. For example, "A" and "B" give "A - B", and if both parts come
     * back empty, trimming leaves "-".
     */
    @Override
    public String getMakeModelLabel() {
        return (getValueOrEmptyString(getPartsCategory()) + " - "
                + getValueOrEmptyString(getPartsSubCategory())).trim();
    }

    /**
     * Precondition: a subcategory must be selected, because its id is read without a null check.
     */
    @Override
    public String getCategoryId() {
        return getPartsSubCategory().getId();
    }

    /**
     * Also reads the subcategory without a null check, so it must be set first.
     */
    @Override
    public String getAdTitle() {
        return YOUR_AD_HAS_BEEN_POSTED_IN + getPartsSubCategory().getName() + CATEGORY;
    }

    /**
     * Unlike the car form, this defers to super.equals first, so base fields also count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SellFormPartsDTO)) return false;
        if (!super.equals(o)) return false;

        SellFormPartsDTO that = (SellFormPartsDTO) o;

        if (getPartsCategory() != null ? !getPartsCategory().equals(that.getPartsCategory()) : that.getPartsCategory() != null)
            return false;
        if (getPartsSubCategory() != null ? !getPartsSubCategory().equals(that.getPartsSubCategory()) : that.getPartsSubCategory() != null)
            return false;
        return getTitle() != null ? getTitle().equals(that.getTitle()) : that.getTitle() == null;

    }

    @Override
    public int hashCode() {
        // Starts from the base hash and adds the local fields, so the hash stays consistent with
        // equals.
        int result = super.hashCode();
        result += getPartsCategory() != null ? getPartsCategory().hashCode() : 0;
        result += getPartsSubCategory() != null ? getPartsSubCategory().hashCode() : 0;
        result += getTitle() != null ? getTitle().hashCode() : 0;
        return result;
    }

    public String getUrlToEditAd() {
        boolean buildURLWithWhatsAppService = RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString());
        // The flag is read on each call. The edit path is prefixed with the base URL and passed
        // through appendInURL, while the post URL below is not.
        return Config.appendInURL(Config.getBaseURL() + BuildURLConfig.getEditAccessoryAdLiteral(getAdId(), buildURLWithWhatsAppService));
    }

    public String getUrlToPostAd() {
        boolean buildURLWithWhatsAppService = RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString());
        return BuildURLConfig.getNewAccessoryPostUrl(buildURLWithWhatsAppService);
    }

    @Override
    public Object getPostObjectToEditAd() {
        // The edit request uses the same PostAccessoryAd payload type, built from this form.
        return new PostAccessoryAd(this);
    }

    @Override
    public Class<? extends Object> getPostAdResponseClass() {
        return PostAccessoryAdResponse.class;
    }
}
