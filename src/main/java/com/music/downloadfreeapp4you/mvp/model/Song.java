/*
 * Immutable song record, apart from dateModified, which the constructor leaves at 0 and which is
 * set separately. The four static comparators sort songs by title ignoring case, or by
 * dateModified, each in both directions.
 */
package com.music.downloadfreeapp4you.mvp.model;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A song of the device's media store. Serializable, because lists of it are cached in files.
 */
public class Song implements Serializable {

    public final long id;
    public final long albumId;
    public final long artistId;
    public final String title;
    public final String artistName;
    public final String albumName;
    public final int duration;
    public final int trackNumber;
    public final String path;
    /**
     * The media store's DATE_MODIFIED, in seconds; 0 when the query did not read it.
     */
    public long dateModified;

    public Song(long id, long albumId, long artistId, String title, String artistName, String albumName,
                int duration, int trackNumber, String path) {
        this.id = id;
        this.albumId = albumId;
        this.artistId = artistId;
        this.title = title;
        this.artistName = artistName;
        this.albumName = albumName;
        this.duration = duration;
        this.trackNumber = trackNumber;
        this.path = path;
    }

    /**
     * String.valueOf turns a null title into the text "null", so it sorts as that word instead of
     * throwing.
     */
    public static final Comparator<Song> NameComparatorAscending = (a, b) -> String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title));

    public static final Comparator<Song> NameComparatorDescending = (a, b) -> NameComparatorAscending.compare(b, a);

    /**
     * Long.compare rather than subtraction, so values far apart can't overflow an int result;
     * songs whose date is 0 sort first.
     */
    public static final Comparator<Song> DateComparatorAscending = (a, b) -> Long.compare(a.dateModified, b.dateModified);

    public static final Comparator<Song> DateComparatorDescending = (a, b) -> Long.compare(b.dateModified, a.dateModified);
}
