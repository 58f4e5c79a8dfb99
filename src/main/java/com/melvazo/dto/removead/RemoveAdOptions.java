/*
 * Jackson response that adds the "sold_options" string list to the DefaultResponse fields and
 * ignores unknown keys.
 */
package com.melvazo.dto.removead;

import com.melvazo.dto.DefaultResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RemoveAdOptions extends DefaultResponse {

    @JsonProperty(value = "sold_options")
    private List<String> soldOptions;

    public List<String> getSoldOptions() {
        return soldOptions;
    }

}
