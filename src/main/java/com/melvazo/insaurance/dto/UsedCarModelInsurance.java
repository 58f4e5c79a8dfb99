package com.melvazo.insaurance.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Insurance offers for a used car ad (answer of the ad's insurance details request): the
 * insurers' packages, same key as the new car pages' insurance widget.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UsedCarModelInsurance extends PwItem {

    @JsonProperty("insurance_widget")
    @SerializedName("insurance_widget")
    private List<InsurancePackageDTO> carInsuranceCompanyList;

    public List<InsurancePackageDTO> getCarInsuranceCompanyList() {
        return carInsuranceCompanyList;
    }
}
