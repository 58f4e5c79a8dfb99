/*
 * Tracks one picture in a post flow, together with its upload state. Both constructors call
 * initPicturePostAttrs, so every new instance starts in progress, needs to be posted, and has a
 * random id. The setters then move it through its states. setPictureId marks the picture as done:
 * it clears both inProgress and needToPostPicture. setUploadedSuccessfully(true) clears
 * needToPostPicture but leaves inProgress unchanged. setLocalFilePath and setPicturePath write the
 * same path field. The remaining flags are plain values that callers set and read.
 */
package com.melvazo.dto.post;

import com.melvazo.core.data.PwItemBase;

public class PicturePostDTO extends PwItemBase {

    private String picturePath;
    /**
     * A double rather than a server id; the server-side identifier is kept separately in
     * pictureId.
     */
    private double id;
    private boolean inProgress;
    private boolean uploadedSuccessfully;
    private String pictureId;
    private boolean needToPostPicture;
    private boolean pictureAlreadyOnServer;
    private boolean showingLocalFile;

    public PicturePostDTO() {
        initPicturePostAttrs();
    }

    public PicturePostDTO(String picturePath) {
        this.picturePath = picturePath;
        initPicturePostAttrs();
    }

    public void setLocalFilePath(String localFilePath) {
        this.picturePath = localFilePath;
    }

    private void initPicturePostAttrs() {
        // Math.random returns a value in [0, 1), which serves as a per-instance key. Nothing here
        // rules out two instances drawing the same value.
        id = Math.random();
        needToPostPicture = true;
        inProgress = true;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public double getId() {
        return id;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean isUploadedSuccessfully() {
        return uploadedSuccessfully;
    }

    public String getPictureId() {
        return pictureId;
    }

    public PicturePostDTO setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }

    public PicturePostDTO setId(double id) {
        this.id = id;
        return this;
    }

    public PicturePostDTO setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
        return this;
    }

    public PicturePostDTO setUploadedSuccessfully(boolean uploadedSuccessfully) {
        this.uploadedSuccessfully = uploadedSuccessfully;
        // Passing false leaves needToPostPicture as it was, so a failed upload does not by itself
        // mark the picture for reposting.
        if (uploadedSuccessfully)
            this.needToPostPicture = false;
        return this;
    }

    public PicturePostDTO setNeedToPostPicture(boolean needToPostPicture) {
        this.needToPostPicture = needToPostPicture;
        return this;
    }

    public boolean needToPostPicture() {
        return needToPostPicture;
    }

    public PicturePostDTO setPictureId(String pictureId) {
        this.pictureId = pictureId;
        // Receiving a server id ends the flow: the picture is no longer in progress and no longer
        // needs posting.
        this.inProgress = false;
        this.needToPostPicture = false;
        return this;
    }

    public PicturePostDTO setPictureAlreadyOnServer(boolean pictureAlreadyOnServer) {
        this.pictureAlreadyOnServer = pictureAlreadyOnServer;
        return this;
    }

    public boolean isPictureAlreadyOnServer() {
        return pictureAlreadyOnServer;
    }

    /**
     * Named without a set prefix, so bean-style tools that look for setters will not find it.
     */
    public void showingLocalFile(boolean localFile) {
        this.showingLocalFile = localFile;
    }

    public boolean isShowingLocalFile() {
        return showingLocalFile;
    }
}
