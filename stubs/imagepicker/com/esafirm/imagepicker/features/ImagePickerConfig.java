// Stand-in for com.esafirm.imagepicker.features.ImagePickerConfig (android-image-picker is not
// served): what the picker may return - how many images, whether videos too.
package com.esafirm.imagepicker.features;

public class ImagePickerConfig {
    private boolean includeVideo;
    private int limit = Integer.MAX_VALUE;
    private boolean showCamera;
    private int theme;

    public boolean isIncludeVideo() {
        return includeVideo;
    }

    public void setIncludeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }
}
