// Stand-in for com.esafirm.imagepicker.model.Image (android-image-picker is not served): one picked
// image and where it is on the device.
package com.esafirm.imagepicker.model;

public class Image {
    private final long id;
    private final String name;
    private final String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
