/*
 * Holds one blog or news post as the blog API lists it, with each field mapped to the same key for
 * Gson and for Jackson, and unknown keys skipped by Jackson. The post carries its text twice, as
 * full and short content, and its picture at three sizes. All values are kept as the plain strings
 * sent, with no parsing or checking in this class.
 */
package com.melvazo.dto.blogs;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One blog or news post as listed by the blog API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BlogPostDataDTO extends PwItem {

    /**
     * Primitive, so a post without an id reads as 0.
     */
    @SerializedName("id")
    @JsonProperty("id")
    private int id;

    @SerializedName("title")
    @JsonProperty("title")
    private String title;

    /**
     * Kept as the raw string the API sends; no markup is stripped or rendered here.
     */
    @SerializedName("content")
    @JsonProperty("content")
    private String content;

    @SerializedName("short_content")
    @JsonProperty("short_content")
    private String shortContent;

    @SerializedName("link")
    @JsonProperty("link")
    private String link;

    @SerializedName("author_name")
    @JsonProperty("author_name")
    private String authorName;

    /**
     * Kept as the server's string; no date parsing or format check happens in this class.
     */
    @SerializedName("date")
    @JsonProperty("date")
    private String date;

    /**
     * Stored alongside link as sent; the class derives neither from the other.
     */
    @SerializedName("slug")
    @JsonProperty("slug")
    private String slug;

    /**
     * Smallest of the three image URLs; this one, medium_image and large_image may each be null on
     * their own.
     */
    @SerializedName("thumbnail")
    @JsonProperty("thumbnail")
    private String thumbnail;

    @SerializedName("medium_image")
    @JsonProperty("medium_image")
    private String mediumImage;

    @SerializedName("large_image")
    @JsonProperty("large_image")
    private String largeImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMediumImage() {
        return mediumImage;
    }

    public void setMediumImage(String mediumImage) {
        this.mediumImage = mediumImage;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }
}
