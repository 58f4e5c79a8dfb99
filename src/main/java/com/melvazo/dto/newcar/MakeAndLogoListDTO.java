package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.DefaultResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class helps to get the Make.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MakeAndLogoListDTO extends DefaultResponse {

    /**
     * This is the list of MakeAndLogo
     */
    @JsonProperty("makes")
    @SerializedName("makes")
    private List<MakeAndLogoDTO> makeAndLogosList;

    /**
     * May be null if the response has no "makes" key; nothing here substitutes an empty list.
     */
    public List<MakeAndLogoDTO> getMakeAndLogosList() {
        return makeAndLogosList;
    }

}
