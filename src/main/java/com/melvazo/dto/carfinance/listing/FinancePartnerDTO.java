/*
 * Partner entry parsed by Gson for a logo grid: the icon getter returns the logo field, and the
 * label getter always returns an empty string whatever the object holds, though both are marked
 * Nullable.
 */
package com.melvazo.dto.carfinance.listing;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import com.melvazo.dto.LogoGridItemDTO;

public class FinancePartnerDTO extends PwItem implements LogoGridItemDTO {
    @SerializedName("slug")
    public String partnerSlug;
    @SerializedName("logo")
    public String iconResource;
    @SerializedName("url")
    public String partnerUrl;
    @SerializedName("is_featured")
    public boolean isFeatured;

    @Nullable
    @Override
    public String getIconResource() {
        return iconResource;
    }

    @Nullable
    @Override
    public String getLabelResource() {
        return "";
    }
}
