/*
 * Request body for posting a car ad, holding the detail object under "used_car".
 */
package com.melvazo.dto;

import com.melvazo.sell.dto.PostAdParentDTO;
import com.melvazo.sell.dto.SellFormCarDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarAdDTO extends PostAdParentDTO {

    @JsonProperty("used_car")
    private NewCarAdDetailDTO usedCarPost;

    /**
     * A true flag picks the subclass that also sends price calculator parameters, and false picks
     * the plain details. A null Boolean throws NullPointerException when it is unboxed.
     */
    public NewCarAdDTO(SellFormCarDTO sellFormCarDTO, Boolean isPriceCalculator) {
        super(sellFormCarDTO);
        if(isPriceCalculator){
            usedCarPost = new NewCarAdDetailDTOWithPriceCalculator(sellFormCarDTO);
        }else{
            usedCarPost = new NewCarAdDetailDTO(sellFormCarDTO);
        }
    }

    @Override
    public AdListingPost getAdListingPost() {
        return usedCarPost.getAdListingPost();
    }
}
