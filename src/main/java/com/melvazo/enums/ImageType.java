/*
 * Image file types; JPG carries its file extension .jpg.
 */
package com.melvazo.enums;

public enum ImageType {

    JPG(".jpg");

    private ImageType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public String value;

}
