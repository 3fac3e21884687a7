/*
 * An immutable value that holds a tone's three display texts, its raw audio id, two drawable ids
 * and a file name. writeToParcel and CREATOR must handle the seven fields in the same order, so
 * any field that is added or moved has to change in both places. If the orders differ, strings and
 * ints are read into the wrong fields, or the reads run past the data.
 */
package com.pelretia.ringtones.tunes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ringtone of a category: what its row shows and the raw resource that plays it. Parcelable so
 * that a whole category list can be handed to the player.
 */
public class Data implements Parcelable {
    private final String mSongName;
    private final String mArtistName;
    private final String mYear;
    private final int mAudioResourceId;
    private final int mImageResourceId;
    private final int mPlayImageResourceId;
    private final String mFileName;

    public Data(String songName, String artistName, String year, int audioResourceId, int imageResourceId,
                int playImageResourceId, String fileName) {
        mSongName = songName;
        mArtistName = artistName;
        mYear = year;
        mAudioResourceId = audioResourceId;
        mImageResourceId = imageResourceId;
        mPlayImageResourceId = playImageResourceId;
        mFileName = fileName;
    }

    public String getSongName() {
        return mSongName;
    }

    public String getArtistName() {
        return mArtistName;
    }

    public String getYear() {
        return mYear;
    }

    public int getAudioResourceId() {
        return mAudioResourceId;
    }

    public int getImageResourceId() {
        return mImageResourceId;
    }

    public int getPlayImageResourceId() {
        return mPlayImageResourceId;
    }

    /**
     * Returns the file name given at construction; the tests expect it to match the raw resource
     * entry name, e.g. dark_pit for R.raw.dark_pit.
     */
    public String getmFileName() {
        return mFileName;
    }

    @Override
    public int describeContents() {
        // Zero because nothing written below is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: three strings, three ints, then one more string.
        dest.writeString(mSongName);
        dest.writeString(mArtistName);
        dest.writeString(mYear);
        dest.writeInt(mAudioResourceId);
        dest.writeInt(mImageResourceId);
        dest.writeInt(mPlayImageResourceId);
        dest.writeString(mFileName);
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so these reads run in exactly
            // the order writeToParcel wrote them.
            return new Data(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(),
                    in.readInt(), in.readString());
        }

        @Override
        public Data[] newArray(int size) {
            // Entries start as null; the caller fills them.
            return new Data[size];
        }
    };
}
