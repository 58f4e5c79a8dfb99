package com.melvazo.dto;

import java.io.Serializable;

/**
 * An ad's video shown in the picture carousel: the YouTube video id and the original link.
 */
public class YoutubeVideoInfo implements Serializable {

    private String videoId;

    private String videoLink;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
