/*
 * Holds one popular reviewed car entry: a count, a link, a picture, a title and an integer rating.
 * Every setter returns this, so an entry can be built in one chain, for example new
 * PopularReviewedCarsDTO().setTitle(t).setRating(4). Nothing is validated, and unset fields keep
 * Java defaults (0 or null).
 */
package com.melvazo.sell.dto;

import com.melvazo.dto.Picture;

public class PopularReviewedCarsDTO {
    private int count;
    private String url;
    private Picture picture;
    private String title;
    private int rating;

    public int getCount() {
        return count;
    }

    public PopularReviewedCarsDTO setCount( int count ) {
        this.count = count;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public PopularReviewedCarsDTO setUrl( String url ) {
        this.url = url;
        return this;
    }

    public Picture getPicture() {
        return picture;
    }

    public PopularReviewedCarsDTO setPicture( Picture picture ) {
        this.picture = picture;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PopularReviewedCarsDTO setTitle( String title ) {
        this.title = title;
        return this;
    }

    public int getRating() {
        return rating;
    }

    public PopularReviewedCarsDTO setRating( int rating ) {
        this.rating = rating;
        return this;
    }
}
