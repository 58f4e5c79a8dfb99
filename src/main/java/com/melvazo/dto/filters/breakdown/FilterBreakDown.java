/*
 * Serializable record of applied filters that Gson or Jackson fills from JSON. It holds structured
 * entries (ad info, locations, cities, city areas, registration cities, category, subcategory and
 * tg) and many string lists stored under short keys. Most list getters replace a null field with a
 * new empty list and keep it, so callers can iterate without null checks and later additions stay
 * in the object. getDr and getSt return a new empty list without storing it, and
 * getSelectedLocations, getCategory and getSubcategory can return null.
 * UsedVehicleFilterBase.prefillFilters reads seller, bt, ml and rg from here.
 */
package com.melvazo.dto.filters.breakdown;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.search.CityInformationWithUrlSlug;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown JSON keys are ignored by Jackson rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterBreakDown implements Serializable{

    /**
     * Must stay fixed for earlier serialized instances to deserialize.
     */
    private static final long serialVersionUID = -1836780073821955456L;

    @SerializedName("ad_info")
    @JsonProperty(value = "ad_info")
    private List<AdInfo> adInfo = null;

    @SerializedName("locations")
    @JsonProperty(value = "locations")
    private List<CityInformationWithUrlSlug> selectedLocations = null;

    @SerializedName("cities")
    @JsonProperty(value = "cities")
    private List<SelectedFilterInfoWithUrSlugParam> cities = null;

    @SerializedName("city_areas")
    @JsonProperty(value = "city_areas")
    private List<SelectedFilterInfoWithUrSlugParam> cityAreas = null;

    @SerializedName("reg_cities")
    @JsonProperty(value = "reg_cities")
    private List<SelectedFilterInfoWithUrSlugParam> regCities = null;

    /**
     * Category and subcategory are single entries, not lists, and their getters do not default
     * them.
     */
    @SerializedName("category")
    @JsonProperty(value = "category")
    private SelectedFilterInfoWithUrSlugParam category = null;

    @SerializedName("subcategory")
    @JsonProperty(value = "subcategory")
    private SelectedFilterInfoWithUrSlugParam subcategory = null;

    /**
     * Each string list below uses its field name as its JSON key for both Gson and Jackson.
     */
    @SerializedName("mk")
    @JsonProperty(value = "mk")
    private List<String> mk = null;

    @SerializedName("md")
    @JsonProperty(value = "md")
    private List<String> md = null;

    @SerializedName("vr")
    @JsonProperty(value = "vr")
    private List<String> vr = null;

    @SerializedName("vg")
    @JsonProperty(value = "vg")
    private List<String> vg = null;

    @SerializedName("buynow")
    @JsonProperty(value = "buynow")
    private List<String> buynow = null;

    @SerializedName("sale")
    @JsonProperty(value = "sale")
    private List<String> sale = null;

    @SerializedName("picture")
    @JsonProperty(value = "picture")
    private List<String> picture = null;

    @SerializedName("ct")
    @JsonProperty(value = "ct")
    private List<String> ct = null;

    @SerializedName("cl")
    @JsonProperty(value = "cl")
    private List<String> cl = null;

    @SerializedName("ca")
    @JsonProperty(value = "ca")
    private List<String> ca = null;

    /**
     * prefillFilters reads only the first entry and compares it in lower case against provinces
     * and "unregistered".
     */
    @SerializedName("rg")
    @JsonProperty(value = "rg")
    private List<String> rg = null;

    @SerializedName("pr")
    @JsonProperty(value = "pr")
    private List<String> pr = null;

    @SerializedName("yr")
    @JsonProperty(value = "yr")
    private List<String> yr = null;

    @SerializedName("tr")
    @JsonProperty(value = "tr")
    private List<String> tr = null;

    /**
     * Unlike the neighbouring keys, tg holds structured entries rather than strings.
     */
    @SerializedName("tg")
    @JsonProperty(value = "tg")
    private List<SelectedFilterInfoWithUrSlugParam> tg = null;

    @SerializedName("eg")
    @JsonProperty(value = "eg")
    private List<String> eg = null;

    /**
     * Passed as a whole to getRangeObject to build the mileage range.
     */
    @SerializedName("ml")
    @JsonProperty(value = "ml")
    private List<String> ml = null;

    @SerializedName("ec")
    @JsonProperty(value = "ec")
    private List<String> ec = null;

    /**
     * Each string is resolved through getBodyTypeListAgainstSlug; strings that resolve to null are
     * dropped.
     */
    @SerializedName("bt")
    @JsonProperty(value = "bt")
    private List<String> bt = null;

    @SerializedName("br")
    @JsonProperty(value = "br")
    private List<String> br = null;

    @SerializedName("assembly")
    @JsonProperty(value = "assembly")
    private List<String> assembly = null;

    @SerializedName("seller")
    @JsonProperty(value = "seller")
    private List<String> seller = null;

    @SerializedName("cert")
    @JsonProperty(value = "cert")
    private List<String> cert = null;

    @SerializedName("transit")
    @JsonProperty(value = "transit")
    private List<String> transit = null;

    @SerializedName("featured")
    @JsonProperty(value = "featured")
    private List<String> featured = null;

    @SerializedName("video")
    @JsonProperty(value = "video")
    private List<String> video = null;

    @SerializedName("leased")
    @JsonProperty(value = "leased")
    private List<String> leased = null;

    @SerializedName("ctg")
    @JsonProperty(value = "ctg")
    private List<String> ctg = null;

    @SerializedName("dr")
    @JsonProperty(value = "dr")
    private List<String> dr = null;

    @SerializedName("st")
    @JsonProperty(value = "st")
    private List<String> st = null;


    /**
     * The empty list is stored in the field, so items a caller adds to it become part of this
     * object. After the first call, serializing it yields an empty list instead of null.
     */
    public List<AdInfo> getAdInfo() {
        if (adInfo == null) {
            adInfo = new ArrayList<>();
        }

        return adInfo;
    }

    public List<String> getVg() {
        if (vg == null) {
            vg = new ArrayList<>();
        }

        return vg;
    }


    public List<SelectedFilterInfoWithUrSlugParam> getCities() {
        if (cities == null) {
            cities = new ArrayList<>();
        }

        return cities;
    }

    public List<SelectedFilterInfoWithUrSlugParam> getCityAreas() {
        if (cityAreas == null) {
            cityAreas = new ArrayList<>();
        }

        return cityAreas;
    }

    public List<SelectedFilterInfoWithUrSlugParam> getRegCities() {
        if (regCities == null) {
            regCities = new ArrayList<>();
        }

        return regCities;
    }

    public List<String> getMk() {
        if (mk == null) {
            mk = new ArrayList<>();
        }

        return mk;
    }

    public List<String> getMd() {
        if (md == null) {
            md = new ArrayList<>();
        }

        return md;
    }

    public List<String> getVr() {
        if (vr == null) {
            vr = new ArrayList<>();
        }

        return vr;
    }

    public List<String> getPicture() {
        if (picture == null) {
            picture = new ArrayList<>();
        }

        return picture;
    }

    public List<String> getCt() {
        if (ct == null) {
            ct = new ArrayList<>();
        }

        return ct;
    }

    public List<String> getCa() {
        if (ca == null) {
            ca = new ArrayList<>();
        }

        return ca;
    }

    /**
     * Never returns null, which is why the null test in prefillFilters always passes.
     */
    public List<String> getRg() {
        if (rg == null) {
            rg = new ArrayList<>();
        }

        return rg;
    }

    public List<String> getPr() {
        if (pr == null) {
            pr = new ArrayList<>();
        }

        return pr;
    }

    public List<String> getYr() {
        if (yr == null) {
            yr = new ArrayList<>();
        }

        return yr;
    }

    public List<String> getTr() {
        if (tr == null) {
            tr = new ArrayList<>();
        }

        return tr;
    }

    public List<SelectedFilterInfoWithUrSlugParam> getTg() {
        if (tg == null) {
            tg = new ArrayList<>();
        }

        return tg;
    }

    public List<String> getEg() {
        if (eg == null) {
            eg = new ArrayList<>();
        }

        return eg;
    }

    /**
     * Same lazy default; an empty result simply means no mileage bounds were sent.
     */
    public List<String> getMl() {
        if (ml == null) {
            ml = new ArrayList<>();
        }

        return ml;
    }

    public List<String> getEc() {
        if (ec == null) {
            ec = new ArrayList<>();
        }

        return ec;
    }

    public List<String> getBt() {
        if (bt == null) {
            bt = new ArrayList<>();
        }

        return bt;
    }

    public List<String> getBr() {
        if (br == null) {
            br = new ArrayList<>();
        }

        return br;
    }

    public List<String> getCl() {
        if (cl == null) {
            cl = new ArrayList<>();
        }

        return cl;
    }

    public List<String> getAssembly() {
        if (assembly == null) {
            assembly = new ArrayList<>();
        }

        return assembly;
    }

    /**
     * Same lazy default as the other lists; the result goes to getPrefillSellerValues during
     * prefill.
     */
    public List<String> getSeller() {
        if (seller == null) {
            seller = new ArrayList<>();
        }

        return seller;
    }

    public List<String> getCert() {
        if (cert == null) {
            cert = new ArrayList<>();
        }

        return cert;
    }

    public List<String> getTransit() {
        if (transit == null) {
            transit = new ArrayList<>();
        }

        return transit;
    }

    public List<String> getVideo() {
        if (video == null) {
            video = new ArrayList<>();
        }

        return video;
    }

    public List<String> getFeatured() {
        if (featured == null) {
            featured = new ArrayList<>();
        }

        return featured;
    }

    public List<String> getLeased() {
        if (leased == null) {
            leased = new ArrayList<>();
        }

        return leased;
    }

    public SelectedFilterInfoWithUrSlugParam getCategory() {
        return category;
    }

    public SelectedFilterInfoWithUrSlugParam getSubcategory() {
        return subcategory;
    }

    public List<String> getBuynow() {
        if (buynow == null) {
            buynow = new ArrayList<>();
        }

        return buynow;
    }

    public List<String> getSale() {
        if (sale == null) {
            sale = new ArrayList<>();
        }

        return sale;
    }

    /**
     * Returned as is, so callers must handle null when the JSON has no locations key.
     */
    public List<CityInformationWithUrlSlug> getSelectedLocations() {
        return selectedLocations;
    }

    public List<String> getCtg() {
        if (ctg == null) {
            ctg = new ArrayList<>();
        }

        return ctg;
    }

    /**
     * When dr is null, a new list is returned on every call and is not stored, so items added to
     * it are lost.
     */
    public List<String> getDr() {
        return dr == null ? new ArrayList<>() : dr;
    }

    /**
     * Same as getDr: st stays null, and additions to the returned empty list do not reach this
     * object.
     */
    public List<String> getSt() {
        return st == null ? new ArrayList<>() : st;
    }

}
