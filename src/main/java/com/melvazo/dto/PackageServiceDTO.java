package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.io.Serializable;

/**
 * A service of a dealer package (one of its "services"): its name and whether the package
 * includes it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PackageServiceDTO implements Serializable {

    @JsonProperty("name")
    private String serviceName;

    @JsonProperty("available")
    private boolean available;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
