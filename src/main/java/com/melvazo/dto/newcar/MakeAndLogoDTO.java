/*
 * Represents one car make with its logo, inheriting filter fields from SelectedFilterInfo and
 * exposing the name and logo to a logo grid through LogoGridItemDTO.
 */
package com.melvazo.dto.newcar;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.LogoGridItemDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Model class for Makes and Logos
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MakeAndLogoDTO extends SelectedFilterInfo implements LogoGridItemDTO {

    @JsonProperty("logo")
    @SerializedName("logo")
    private String logo;

    public String getLogo() {
        return logo;
    }

    /**
     * Returns null instead of parsing when the helper reports the logo as missing, so callers must
     * check for null; otherwise the raw string is parsed unchanged.
     */
    public Uri getUri() {
        if (ValueVerificationHelper.isValueMissing(logo)) {
            return null;
        }
        return Uri.parse(logo);
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean logoExists() {
        return !ValueVerificationHelper.isValueMissing(logo);
    }

    @Override
    public String getLabelResource() {
        return getName();
    }

    /**
     * The grid gets the unparsed logo string, unlike getUri, which parses it.
     */
    @Override
    public String getIconResource() {
        return logo;
    }

}
