/*
 * A holder filled by setters. Only videoLink can be read back, and it holds the HTML the card
 * loads rather than a URL.
 */
package com.belnonor.ts_mesa_user.videos;

/**
 * One entry of the web service's "video_data": its Id and the HTML its card loads.
 */
public class videosettergetter {

    private String videoId;
    private String videoLink;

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
