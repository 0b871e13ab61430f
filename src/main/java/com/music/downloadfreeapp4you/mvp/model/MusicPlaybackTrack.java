/*
 * Lets a queue entry travel as a Parcel: writeToParcel writes the four fields, and CREATOR
 * rebuilds an entry through the private Parcel constructor. The fields are public and not final,
 * so holders can change an entry in place.
 */
package com.music.downloadfreeapp4you.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the playback queue: the song's id and the list it was started from.
 */
public class MusicPlaybackTrack implements Parcelable {

    public long mId;
    public long mSourceId;
    public int mSourceType;
    public int mSourcePosition;

    public MusicPlaybackTrack(long id, long sourceId, int sourceType, int sourcePosition) {
        mId = id;
        mSourceId = sourceId;
        mSourceType = sourceType;
        mSourcePosition = sourcePosition;
    }

    /**
     * Must read in writeToParcel's order and types (long, long, int, int); any mismatch shifts
     * every later field.
     */
    private MusicPlaybackTrack(Parcel in) {
        mId = in.readLong();
        mSourceId = in.readLong();
        mSourceType = in.readInt();
        mSourcePosition = in.readInt();
    }

    public static final Parcelable.Creator<MusicPlaybackTrack> CREATOR = new Parcelable.Creator<MusicPlaybackTrack>() {
        @Override
        public MusicPlaybackTrack createFromParcel(Parcel source) {
            return new MusicPlaybackTrack(source);
        }

        @Override
        public MusicPlaybackTrack[] newArray(int size) {
            return new MusicPlaybackTrack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeLong(mSourceId);
        dest.writeInt(mSourceType);
        dest.writeInt(mSourcePosition);
    }
}
