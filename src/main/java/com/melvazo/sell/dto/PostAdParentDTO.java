/*
 * Base for ad-posting payloads. Each subclass supplies its AdListingPost, and setPictureIds
 * attaches pictures to that post. The constructor does nothing with its SellFormBaseDTO argument.
 */
package com.melvazo.sell.dto;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.dto.AdListingPost;
import com.melvazo.dto.PictureIDPost;
import com.melvazo.dto.PictureList;

public abstract class PostAdParentDTO extends PwItemBase {

    public abstract AdListingPost getAdListingPost();

    private Boolean seller_price_edit = false;

    public PostAdParentDTO( SellFormBaseDTO sellFormBaseDTO ) {
    }

    /**
     * Needs getAdListingPost() to return non-null. The raw id string is wrapped in PictureList and
     * then PictureIDPost before being set on the post.
     */
    public void setPictureIds( String pictureIds ) {
        PictureList post = new PictureList( pictureIds );
        PictureIDPost pictureIDPost = new PictureIDPost( post );
        getAdListingPost().setPictureAttributesPost( pictureIDPost );
    }

    public Boolean getSeller_price_edit() {
        return seller_price_edit;
    }

    public void setSeller_price_edit( Boolean seller_price_edit ) {
        this.seller_price_edit = seller_price_edit;
    }
}
