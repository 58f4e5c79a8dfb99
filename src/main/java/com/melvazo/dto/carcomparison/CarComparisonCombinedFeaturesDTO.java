/*
 * Plain holder pairing a title and url with two picture sets, one for each side of a comparison.
 * It has no JSON annotations, unlike its neighbours, so it is filled through its constructor or
 * setters.
 */
package com.melvazo.dto.carcomparison;

public class CarComparisonCombinedFeaturesDTO {

    private String title;
    private String url;
    private CarComparisonPictures comparePictures;
    private CarComparisonPictures compareWithPicture;

    /**
     * Takes all four values at once; none is checked, so any of them may be null.
     */
    public CarComparisonCombinedFeaturesDTO(String title, String url, CarComparisonPictures comparePictures, CarComparisonPictures compareWithPicture) {
        this.title = title;
        this.url = url;
        this.comparePictures = comparePictures;
        this.compareWithPicture = compareWithPicture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public CarComparisonPictures getComparePictures() {
        return comparePictures;
    }

    public void setComparePictures(CarComparisonPictures comparePictures) {
        this.comparePictures = comparePictures;
    }

    public CarComparisonPictures getCompareWithPicture() {
        return compareWithPicture;
    }

    public void setCompareWithPicture(CarComparisonPictures compareWithPicture) {
        this.compareWithPicture = compareWithPicture;
    }
}
