/*
 * Request body for posting a bike ad. The sell form is turned into a detail object sent under
 * "used_bike", and getAdListingPost returns that object's ad listing part.
 */
package com.melvazo.dto;

import com.melvazo.sell.dto.PostAdParentDTO;
import com.melvazo.sell.dto.SellFormBikeDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewBikeAdDTO extends PostAdParentDTO {

    @JsonProperty("used_bike")
    private NewBikeAdDetailDTO usedBikePost;

    public NewBikeAdDTO(SellFormBikeDTO sellFormBikeDTO) {
        super(sellFormBikeDTO);
        usedBikePost = new NewBikeAdDetailDTO(sellFormBikeDTO);
        // Lower-cases the engine type after the copy. The detail object must have a non-null
        // engine type, or this line throws.
        usedBikePost.setEngineType(usedBikePost.getEngineType().toLowerCase());
    }

    @Override
    public AdListingPost getAdListingPost() {
        return usedBikePost.getAdListingPost();
    }
}
