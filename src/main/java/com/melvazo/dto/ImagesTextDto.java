package com.melvazo.dto;

/**
 * An entry of a picture chooser: an image resource with its caption.
 */
public class ImagesTextDto {

    private int resource;

    private String title;

    public ImagesTextDto(int resource, String title) {
        this.resource = resource;
        this.title = title;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
