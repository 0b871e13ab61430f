/*
 * Mutable bean for one search result, with plain getters and setters and no checks, so any string
 * may be null and any duration is accepted. Until they are set, the strings are null, the flags
 * are false and duration is 0, which reads as unknown. The object is shared by reference, so a
 * setPlayed call is seen by every holder of the same instance.
 */
package com.music.searchapi.object;

/**
 * One online search result: a ccMixter upload or an item of the Lua script. The duration is in
 * seconds (0 when unknown). Equality is identity.
 */
public class VideoEntity {
    private String videoId;
    private String videoTitle;
    private String artist_name;
    private String image_link;
    private String videoType;
    private String stream_link;
    private String ccmixterReferrer;
    private String licence;
    private boolean redirect;
    private boolean downloadable;
    private boolean played;
    /**
     * Whole seconds in a long, so a caller holding milliseconds must divide first: 215000 ms
     * becomes 215.
     */
    private long duration;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public void setArtist_name(String artist_name) {
        this.artist_name = artist_name;
    }

    public String getImage_link() {
        return image_link;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getStream_link() {
        return stream_link;
    }

    public void setStream_link(String stream_link) {
        this.stream_link = stream_link;
    }

    public String getCcmixterReferrer() {
        return ccmixterReferrer;
    }

    public void setCcmixterReferrer(String ccmixterReferrer) {
        this.ccmixterReferrer = ccmixterReferrer;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setRedirect(boolean redirect) {
        this.redirect = redirect;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
