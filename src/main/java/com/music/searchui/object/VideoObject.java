/*
 * Mutable holder for a video's identifier, thumbnail image, media type and title as plain strings,
 * each null until its setter runs, with no validation or conversion.
 */
package com.music.searchui.object;

public class VideoObject {
    private String identifier;
    private String imageThumb;
    private String mediatype;
    private String title;

    public String getIdentifier() {
        return identifier;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public String getMediatype() {
        return mediatype;
    }

    public String getTitle() {
        return title;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
