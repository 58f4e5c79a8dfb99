/*
 * Holds one car generation: its id, name, URL slug, launch and close years, owning model id, and
 * the list of CarVersionSpecs under it. Every setter returns the same instance, so calls can be
 * chained. The constructor sets every field, sending the list through setCarVersionSpecsList.
 * equals and hashCode read the same seven values, so two generations are equal only when all of
 * them match.
 */
package com.melvazo.dto.post;

import java.util.List;

public class CarGenerations {
    private int id;
    private String name;
    private String urlSlug;
    private int launchYear;
    private int closeYear;
    private int modelId;

    public List<CarVersionSpecs> getCarVersionSpecsList() {
        return carVersionSpecsList;
    }

    /**
     * The setter stores the list reference it receives, so changes made to that list outside this
     * object show up in equals and hashCode.
     */
    private List<CarVersionSpecs> carVersionSpecsList;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CarGenerations that = (CarGenerations) o;

        if (id != that.id) return false;
        if (launchYear != that.launchYear) return false;
        if (closeYear != that.closeYear) return false;
        if (modelId != that.modelId) return false;
        // Null-safe string comparison: two null names match, while a null name and a non-null name
        // do not.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (urlSlug != null ? !urlSlug.equals(that.urlSlug) : that.urlSlug != null) return false;
        // Compares the lists with List.equals, which checks the elements pairwise and in order.
        // This line also treats two null lists as equal.
        return !(getCarVersionSpecsList() != null ? !getCarVersionSpecsList().equals(that.getCarVersionSpecsList()) : that.getCarVersionSpecsList() != null);

    }

    @Override
    public int hashCode() {
        // Adds the field hashes together without multiplying. Fields that equals compares all feed
        // the sum, so equal objects get equal hashes. Example: id 3, launchYear 2010, closeYear
        // 2015, modelId 7, and null name, slug and list give 3 + 2010 + 2015 + 7 = 4035. Large
        // sums wrap silently in int arithmetic.
        int result = id;
        result = result + (name != null ? name.hashCode() : 0);
        result = result + (urlSlug != null ? urlSlug.hashCode() : 0);
        result = result + launchYear;
        result = result + closeYear;
        result = result + modelId;
        result = result + (getCarVersionSpecsList() != null ? getCarVersionSpecsList().hashCode() : 0);
        return result;
    }

    public CarGenerations(int id, String name, String urlSlug, int launchYear, int closeYear, int modelId, List<CarVersionSpecs> carVersionSpecsList) {
        this.id = id;
        this.name = name;
        this.urlSlug = urlSlug;
        this.launchYear = launchYear;
        this.closeYear = closeYear;
        this.modelId = modelId;
        // Assigns through the setter and ignores the instance that the setter returns.
        setCarVersionSpecsList(carVersionSpecsList);
    }

    public int getModelId() {
        return modelId;
    }

    public CarGenerations setModelId(int modelId) {
        this.modelId = modelId;
        return this;
    }

    public int getId() {
        return id;
    }

    public CarGenerations setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public CarGenerations setName(String name) {
        this.name = name;
        return this;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public CarGenerations setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
        return this;
    }

    public int getLaunchYear() {
        return launchYear;
    }

    public CarGenerations setLaunchYear(int launchYear) {
        this.launchYear = launchYear;
        return this;
    }

    public int getCloseYear() {
        return closeYear;
    }

    public CarGenerations setCloseYear(int closeYear) {
        this.closeYear = closeYear;
        return this;
    }

    public CarGenerations setCarVersionSpecsList(List<CarVersionSpecs> carVersionSpecsList) {
        this.carVersionSpecsList = carVersionSpecsList;
        return this;
    }
}
