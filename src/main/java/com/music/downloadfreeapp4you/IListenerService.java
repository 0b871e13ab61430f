/*
 * Defines the remote-call contract between playback clients and a music playback service: queue
 * editing, transport commands, seeking and queries about the current track. Callers get an
 * implementation through Stub.asInterface, which returns the service object itself when it is in
 * the same process, or else a Proxy. The Proxy packs each call into a Parcel, tags it with a
 * numeric transaction code and sends it over the binder. On the service side, Stub.onTransact
 * switches on that code, reads the arguments back in the order the Proxy wrote them, calls the
 * matching abstract method and writes the result into the reply. When the remote end does not
 * handle a code, Proxy falls back to a process-wide default implementation, and Default is a
 * do-nothing implementation that can fill that role.
 */
package com.music.downloadfreeapp4you;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.music.downloadfreeapp4you.mvp.model.MusicPlaybackTrack;

/**
 * Every parameter and return type is a primitive, a String, a primitive array or
 * MusicPlaybackTrack, because those are the only types the Stub and Proxy below know how to put
 * into and take out of a Parcel. Every method declares RemoteException because a call through
 * Proxy crosses the binder and can fail there.
 */
public interface IListenerService extends IInterface {
    void cancelNotification() throws RemoteException;

    long duration() throws RemoteException;

    void enqueue(long[] list, int action, long sourceId, int sourceType) throws RemoteException;

    long getAlbumId() throws RemoteException;

    String getAlbumName() throws RemoteException;

    long getArtistId() throws RemoteException;

    String getArtistName() throws RemoteException;

    long getAudioId() throws RemoteException;

    int getAudioSessionId() throws RemoteException;

    MusicPlaybackTrack getCurrentTrack() throws RemoteException;

    int getMediaMountedCount() throws RemoteException;

    long getNextAudioId() throws RemoteException;

    String getOnlineId() throws RemoteException;

    String getOnlineSource() throws RemoteException;

    String getPath() throws RemoteException;

    long getPreviousAudioId() throws RemoteException;

    long[] getQueue() throws RemoteException;

    int[] getQueueHistoryList() throws RemoteException;

    int getQueueHistoryPosition(int position) throws RemoteException;

    int getQueueHistorySize() throws RemoteException;

    long getQueueItemAtPosition(int position) throws RemoteException;

    int getQueuePosition() throws RemoteException;

    int getQueueSize() throws RemoteException;

    String getReferer() throws RemoteException;

    int getRepeatMode() throws RemoteException;

    int getShuffleMode() throws RemoteException;

    String getStreamLink() throws RemoteException;

    MusicPlaybackTrack getTrack(int index) throws RemoteException;

    String getTrackName() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void moveQueueItem(int from, int to) throws RemoteException;

    void next() throws RemoteException;

    void open(long[] list, int position, long sourceId, int sourceType) throws RemoteException;

    void openFile(String path) throws RemoteException;

    void openVideoEntity(String streamLink, String title, String artist, String source, String referer) throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void playlistChanged() throws RemoteException;

    long position() throws RemoteException;

    void prev(boolean forcePrevious) throws RemoteException;

    void refresh() throws RemoteException;

    int removeTrack(long id) throws RemoteException;

    boolean removeTrackAtPosition(long id, int position) throws RemoteException;

    int removeTracks(int first, int last) throws RemoteException;

    long seek(long position) throws RemoteException;

    void seekRelative(long delta) throws RemoteException;

    void setLockscreenAlbumArt(boolean enabled) throws RemoteException;

    void setQueuePosition(int index) throws RemoteException;

    void setRepeatMode(int repeatMode) throws RemoteException;

    void setShuffleMode(int shuffleMode) throws RemoteException;

    void stop() throws RemoteException;

    /**
     * Service-side base class. A service extends Stub, implements the abstract methods and hands
     * the Stub out as its binder. Incoming transactions then reach onTransact, which turns them
     * into calls on those methods.
     */
    public abstract class Stub extends Binder implements IListenerService {
        /**
         * Interface token written first into every request by Proxy and checked by
         * enforceInterface on arrival. It is also the key under which the constructor registers
         * this object for queryLocalInterface. Both processes must agree on it exactly, so
         * renaming the interface or its package changes the wire contract.
         */
        private static final String DESCRIPTOR = "com.music.downloadfreeapp4you.IListenerService";

        /**
         * attachInterface stores this object under the descriptor, so that a later
         * queryLocalInterface(DESCRIPTOR) in the same process returns it and asInterface can skip
         * marshalling entirely.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. If the binder lives in this process and was attached under the
         * same descriptor, the service object itself is returned, and calls then run directly on
         * the caller's thread with no Parcel involved. A remote binder yields null from
         * queryLocalInterface and is wrapped in a new Proxy on each call.
         */
        public static IListenerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test means a local object registered under this descriptor that does
            // not implement IListenerService gets wrapped in a Proxy instead of causing a
            // ClassCastException.
            return (localInterface == null || !(localInterface instanceof IListenerService)) ? new Proxy(binder) : (IListenerService) localInterface;
        }

        /**
         * Read by the Proxy methods only after transact has returned false. A null result means
         * there is no fallback, and the Proxy then reads the reply as usual.
         */
        public static IListenerService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * One-shot setter. The first non-null impl is stored and true is returned. A null impl
         * returns false and leaves the slot empty, so a later call can still set it. Once the slot
         * is filled, any further call throws, even one passing null, because the slot check runs
         * before the null check. Example: null gives false, then a gives true, then b throws
         * IllegalStateException.
         */
        public static boolean setDefaultImpl(IListenerService impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * The Stub is its own binder, so the object can be passed wherever an IBinder is expected;
         * Proxy.asBinder instead returns the remote binder it wraps.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Handles one incoming call. The code selects the method, data holds the interface token
         * followed by the arguments, and reply receives the no-exception marker followed by any
         * result. Returning true tells the Binder the code was handled. A Parcel carries no field
         * names, so reads must mirror the Proxy's writes in type and order; reading an int where a
         * long was written shifts every value after it.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Used both by enforceInterface in each case and as the answer to the interface query
            // in the else branch.
            String descriptor = DESCRIPTOR;
            // Callers use IBinder.INTERFACE_TRANSACTION to ask which interface a binder implements,
            // and the answer is only the descriptor string, with no token check.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                // Shared decoding slot for the two boolean arguments, read in cases 7 and 51. It
                // starts false for each incoming call and becomes true only when the wire int is
                // non-zero, so any non-zero value counts as true.
                boolean flag = false;
                switch (code) {
                    case 1:
                        // enforceInterface throws a SecurityException if the token at the front of
                        // data is missing or differs from the descriptor. Each case calls it
                        // before reading any argument.
                        data.enforceInterface(descriptor);
                        openFile(data.readString());
                        // The marker must come before any result, because Proxy calls
                        // readException first and reads the result only after that.
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(descriptor);
                        // Java evaluates arguments left to right, so the five strings are consumed
                        // in the order Proxy.openVideoEntity wrote them: streamLink, title,
                        // artist, source, referer.
                        openVideoEntity(data.readString(), data.readString(), data.readString(), data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface(descriptor);
                        // createLongArray reads the length and elements written by writeLongArray.
                        // The int position, long sourceId and int sourceType then follow in that
                        // order. Swapping readInt and readLong here would misread every value
                        // after the array.
                        open(data.createLongArray(), data.readInt(), data.readLong(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(descriptor);
                        stop();
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface(descriptor);
                        pause();
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface(descriptor);
                        play();
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface(descriptor);
                        // Worked example: a client prev(true) is sent as 1, which is non-zero
                        // here, so flag becomes true; prev(false) sends 0 and flag stays false.
                        if (data.readInt() != 0) {
                            flag = true;
                        }
                        prev(flag);
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface(descriptor);
                        next();
                        reply.writeNoException();
                        return true;
                    case 9:
                        data.enforceInterface(descriptor);
                        // Same wire layout as case 3: long array, int, long, int. The int after
                        // the array is the action argument of enqueue rather than a start
                        // position.
                        enqueue(data.createLongArray(), data.readInt(), data.readLong(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 10:
                        data.enforceInterface(descriptor);
                        setQueuePosition(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 11:
                        data.enforceInterface(descriptor);
                        setShuffleMode(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 12:
                        data.enforceInterface(descriptor);
                        setRepeatMode(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 13:
                        data.enforceInterface(descriptor);
                        // from is read before to, matching the order Proxy.moveQueueItem writes
                        // them; reversing them would move the item the other way.
                        moveQueueItem(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 14:
                        data.enforceInterface(descriptor);
                        refresh();
                        reply.writeNoException();
                        return true;
                    case 15:
                        data.enforceInterface(descriptor);
                        playlistChanged();
                        reply.writeNoException();
                        return true;
                    case 16:
                        data.enforceInterface(descriptor);
                        boolean isPlaying = isPlaying();
                        reply.writeNoException();
                        // A boolean result goes back as 1 or 0, and Proxy.isPlaying turns any
                        // non-zero int into true.
                        reply.writeInt(isPlaying ? 1 : 0);
                        return true;
                    case 17:
                        data.enforceInterface(descriptor);
                        long[] queue = getQueue();
                        reply.writeNoException();
                        // writeLongArray places the length ahead of the elements, so
                        // Proxy.getQueue can rebuild the array with createLongArray.
                        reply.writeLongArray(queue);
                        return true;
                    case 18:
                        data.enforceInterface(descriptor);
                        // The position argument is read before the service method runs; the long
                        // it returns is written after the marker.
                        long queueItemAtPosition = getQueueItemAtPosition(data.readInt());
                        reply.writeNoException();
                        reply.writeLong(queueItemAtPosition);
                        return true;
                    case 19:
                        data.enforceInterface(descriptor);
                        int queueSize = getQueueSize();
                        reply.writeNoException();
                        reply.writeInt(queueSize);
                        return true;
                    case 20:
                        data.enforceInterface(descriptor);
                        int queuePosition = getQueuePosition();
                        reply.writeNoException();
                        reply.writeInt(queuePosition);
                        return true;
                    case 21:
                        data.enforceInterface(descriptor);
                        // The int argument is passed straight to the service and the int answer
                        // returned unchanged; this layer applies no range check.
                        int queueHistoryPosition = getQueueHistoryPosition(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(queueHistoryPosition);
                        return true;
                    case 22:
                        data.enforceInterface(descriptor);
                        int queueHistorySize = getQueueHistorySize();
                        reply.writeNoException();
                        reply.writeInt(queueHistorySize);
                        return true;
                    case 23:
                        data.enforceInterface(descriptor);
                        int[] queueHistoryList = getQueueHistoryList();
                        reply.writeNoException();
                        // Sent length-prefixed like the queue in case 17, but as ints, so
                        // Proxy.getQueueHistoryList must read it with createIntArray and not
                        // createLongArray.
                        reply.writeIntArray(queueHistoryList);
                        return true;
                    case 24:
                        data.enforceInterface(descriptor);
                        long duration = duration();
                        reply.writeNoException();
                        reply.writeLong(duration);
                        return true;
                    case 25:
                        data.enforceInterface(descriptor);
                        long position = position();
                        reply.writeNoException();
                        reply.writeLong(position);
                        return true;
                    case 26:
                        data.enforceInterface(descriptor);
                        // The target position arrives as a long and the long returned by seek is
                        // written back after the marker; what that value holds is up to the
                        // service.
                        long seek = seek(data.readLong());
                        reply.writeNoException();
                        reply.writeLong(seek);
                        return true;
                    case 27:
                        data.enforceInterface(descriptor);
                        // Unlike seek, seekRelative returns nothing, so the reply holds only the
                        // marker.
                        seekRelative(data.readLong());
                        reply.writeNoException();
                        return true;
                    case 28:
                        data.enforceInterface(descriptor);
                        long audioId = getAudioId();
                        reply.writeNoException();
                        reply.writeLong(audioId);
                        return true;
                    case 29:
                        data.enforceInterface(descriptor);
                        MusicPlaybackTrack currentTrack = getCurrentTrack();
                        reply.writeNoException();
                        // A nullable parcelable is framed by a leading int: 1 means a track body
                        // follows, and 0 means null with nothing after it. Proxy.getCurrentTrack
                        // uses this int to tell the two cases apart.
                        if (currentTrack != null) {
                            reply.writeInt(1);
                            // The flag PARCELABLE_WRITE_RETURN_VALUE marks the object as a return
                            // value. MusicPlaybackTrack.CREATOR on the caller side must read back
                            // exactly what writeToParcel writes here.
                            currentTrack.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                            return true;
                        }
                        reply.writeInt(0);
                        return true;
                    case 30:
                        data.enforceInterface(descriptor);
                        // The requested index is read before the call. A null track is framed with
                        // a lone 0, exactly as in case 29.
                        MusicPlaybackTrack track = getTrack(data.readInt());
                        reply.writeNoException();
                        if (track != null) {
                            reply.writeInt(1);
                            track.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                            return true;
                        }
                        reply.writeInt(0);
                        return true;
                    case 31:
                        data.enforceInterface(descriptor);
                        long nextAudioId = getNextAudioId();
                        reply.writeNoException();
                        reply.writeLong(nextAudioId);
                        return true;
                    case 32:
                        data.enforceInterface(descriptor);
                        long previousAudioId = getPreviousAudioId();
                        reply.writeNoException();
                        reply.writeLong(previousAudioId);
                        return true;
                    case 33:
                        data.enforceInterface(descriptor);
                        long artistId = getArtistId();
                        reply.writeNoException();
                        reply.writeLong(artistId);
                        return true;
                    case 34:
                        data.enforceInterface(descriptor);
                        long albumId = getAlbumId();
                        reply.writeNoException();
                        reply.writeLong(albumId);
                        return true;
                    case 35:
                        data.enforceInterface(descriptor);
                        // String results are written with writeString and read back by Proxy with
                        // readString. Cases 35 to 42 all use this layout.
                        String artistName = getArtistName();
                        reply.writeNoException();
                        reply.writeString(artistName);
                        return true;
                    case 36:
                        data.enforceInterface(descriptor);
                        String trackName = getTrackName();
                        reply.writeNoException();
                        reply.writeString(trackName);
                        return true;
                    case 37:
                        data.enforceInterface(descriptor);
                        String albumName = getAlbumName();
                        reply.writeNoException();
                        reply.writeString(albumName);
                        return true;
                    case 38:
                        data.enforceInterface(descriptor);
                        String path = getPath();
                        reply.writeNoException();
                        reply.writeString(path);
                        return true;
                    case 39:
                        data.enforceInterface(descriptor);
                        String streamLink = getStreamLink();
                        reply.writeNoException();
                        reply.writeString(streamLink);
                        return true;
                    case 40:
                        data.enforceInterface(descriptor);
                        String onlineId = getOnlineId();
                        reply.writeNoException();
                        reply.writeString(onlineId);
                        return true;
                    case 41:
                        data.enforceInterface(descriptor);
                        String onlineSource = getOnlineSource();
                        reply.writeNoException();
                        reply.writeString(onlineSource);
                        return true;
                    case 42:
                        data.enforceInterface(descriptor);
                        String referer = getReferer();
                        reply.writeNoException();
                        reply.writeString(referer);
                        return true;
                    case 43:
                        data.enforceInterface(descriptor);
                        int shuffleMode = getShuffleMode();
                        reply.writeNoException();
                        reply.writeInt(shuffleMode);
                        return true;
                    case 44:
                        data.enforceInterface(descriptor);
                        // first is read before last, and the int the service returns is sent back
                        // unchanged.
                        int removeTracks = removeTracks(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(removeTracks);
                        return true;
                    case 45:
                        data.enforceInterface(descriptor);
                        // The single argument is a long id. The int result is written after the
                        // marker for Proxy.removeTrack to read.
                        int removeTrack = removeTrack(data.readLong());
                        reply.writeNoException();
                        reply.writeInt(removeTrack);
                        return true;
                    case 46:
                        data.enforceInterface(descriptor);
                        // The arguments are a long id followed by an int position. The boolean
                        // result is encoded as 1 or 0, as in case 16.
                        boolean removeTrackAtPosition = removeTrackAtPosition(data.readLong(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(removeTrackAtPosition ? 1 : 0);
                        return true;
                    case 47:
                        data.enforceInterface(descriptor);
                        int repeatMode = getRepeatMode();
                        reply.writeNoException();
                        reply.writeInt(repeatMode);
                        return true;
                    case 48:
                        data.enforceInterface(descriptor);
                        // Cases 47 to 49 follow the same layout: no arguments, then one int after
                        // the marker.
                        int mediaMountedCount = getMediaMountedCount();
                        reply.writeNoException();
                        reply.writeInt(mediaMountedCount);
                        return true;
                    case 49:
                        data.enforceInterface(descriptor);
                        int audioSessionId = getAudioSessionId();
                        reply.writeNoException();
                        reply.writeInt(audioSessionId);
                        return true;
                    case 50:
                        data.enforceInterface(descriptor);
                        cancelNotification();
                        reply.writeNoException();
                        return true;
                    case 51:
                        data.enforceInterface(descriptor);
                        // flag is still false at this point, because it is declared anew for each
                        // incoming call and only one case runs. Example:
                        // setLockscreenAlbumArt(false) is sent as 0 and arrives as false.
                        if (data.readInt() != 0) {
                            flag = true;
                        }
                        setLockscreenAlbumArt(flag);
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes outside 1 to 51 go to Binder.onTransact, which handles the
                        // framework's reserved codes and otherwise returns false. The caller then
                        // sees false from transact, which is what triggers the Proxy fallback.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(descriptor);
                return true;
            }
        }

        /**
         * Client-side wrapper that turns each interface call into one transaction on mRemote. Each
         * method obtains two Parcels, writes the token and the arguments, and calls transact with
         * flags 0, so the call blocks until the service replies. It then reads the reply, or, when
         * transact returns false and a default impl is set, repeats the call on that default
         * locally. Both Parcels are recycled in finally.
         */
        public static class Proxy implements IListenerService {
            /**
             * Process-wide fallback shared by all Proxy instances in the process. It is filled
             * through Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IListenerService sDefaultImpl;
            /**
             * The remote binder that receives every transaction from this proxy. It is fixed at
             * construction.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped binder rather than this wrapper, so callers that compare or pass
             * binders deal with the real remote object.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                // Proxy is nested inside Stub, which lets it read the private DESCRIPTOR directly;
                // it is the same token Stub checks on arrival.
                return Stub.DESCRIPTOR;
            }

            /**
             * Transaction 1 carries the path as a single string. Nothing comes back except the
             * marker that readException checks.
             */
            public void openFile(String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(path);
                    // Worked cases: transact true gives readException; transact false with no
                    // default impl also gives readException; transact false with a default impl
                    // calls that impl's openFile with the original path. The other Proxy methods
                    // use the same branch.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().openFile(path);
                    }
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when
                    // readException throws. Neither Parcel may be used after this point.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 2. The five strings are written in parameter order, and onTransact reads
             * them back in that same order.
             */
            public void openVideoEntity(String streamLink, String title, String artist, String source, String referer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(streamLink);
                    data.writeString(title);
                    data.writeString(artist);
                    data.writeString(source);
                    data.writeString(referer);
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().openVideoEntity(streamLink, title, artist, source, referer);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 3. The queue ids go first as a length-prefixed long array, followed by
             * position, sourceId and sourceType.
             */
            public void open(long[] list, int position, long sourceId, int sourceType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLongArray(list);
                    data.writeInt(position);
                    data.writeLong(sourceId);
                    data.writeInt(sourceType);
                    if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().open(list, position, sourceId, sourceType);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 4 carries only the interface token, and its reply holds only the
             * exception marker.
             */
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().stop();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 5, with no arguments. The call still waits for the reply, so a failure
             * on the service side reaches the caller through readException.
             */
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().pause();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 6, with no arguments and no result beyond the marker.
             */
            public void play() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().play();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 7. The boolean is sent as 1 or 0 because onTransact decodes it by
             * testing for non-zero. The fallback receives the original boolean, not the encoded
             * int.
             */
            public void prev(boolean forcePrevious) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(forcePrevious ? 1 : 0);
                    if (this.mRemote.transact(7, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().prev(forcePrevious);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 8, with no arguments; the reply holds only the marker.
             */
            public void next() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(8, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().next();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 9, using the same wire layout as open: long array, int, long, int. When
             * the fallback is taken, the default impl receives the caller's own array object
             * rather than one rebuilt from a Parcel.
             */
            public void enqueue(long[] list, int action, long sourceId, int sourceType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLongArray(list);
                    data.writeInt(action);
                    data.writeLong(sourceId);
                    data.writeInt(sourceType);
                    if (this.mRemote.transact(9, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().enqueue(list, action, sourceId, sourceType);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 10. The index travels as a single int, with no range check on this side.
             */
            public void setQueuePosition(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(index);
                    if (this.mRemote.transact(10, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setQueuePosition(index);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 11. The mode value is passed through as an int, and its meaning is left
             * to the service.
             */
            public void setShuffleMode(int shuffleMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(shuffleMode);
                    if (this.mRemote.transact(11, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setShuffleMode(shuffleMode);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 12, with the same single-int layout as setShuffleMode but its own code,
             * so the two setters cannot be confused on the wire.
             */
            public void setRepeatMode(int repeatMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(repeatMode);
                    if (this.mRemote.transact(12, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setRepeatMode(repeatMode);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 13. from is written before to, matching the order in which case 13 reads
             * them.
             */
            public void moveQueueItem(int from, int to) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(from);
                    data.writeInt(to);
                    if (this.mRemote.transact(13, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().moveQueueItem(from, to);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 14, with no arguments and no result beyond the marker.
             */
            public void refresh() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(14, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().refresh();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 15, with the token as its only content.
             */
            public void playlistChanged() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(15, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().playlistChanged();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 16. result starts false and becomes true only when the reply int is
             * non-zero, so a reply of 1 gives true and 0 gives false. If readException throws,
             * nothing is returned and finally still recycles both Parcels.
             */
            public boolean isPlaying() throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(16, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().isPlaying();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 17. The return expression builds a new array from the reply before
             * finally recycles it, because Java evaluates the returned value before it runs the
             * finally block.
             */
            public long[] getQueue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(17, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.createLongArray();
                    }
                    return Stub.getDefaultImpl().getQueue();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 18. The position goes out as an int and the queue entry comes back as a
             * long.
             */
            public long getQueueItemAtPosition(int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(position);
                    if (this.mRemote.transact(18, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().getQueueItemAtPosition(position);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 19. The reply holds one int after the marker.
             */
            public int getQueueSize() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(19, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getQueueSize();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 20. It has the same reply layout as getQueueSize but a different code.
             */
            public int getQueuePosition() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(20, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getQueuePosition();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 21. The position goes out as an int and an int comes back.
             */
            public int getQueueHistoryPosition(int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(position);
                    if (this.mRemote.transact(21, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getQueueHistoryPosition(position);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 22, which returns a single int.
             */
            public int getQueueHistorySize() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(22, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getQueueHistorySize();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 23. The reply is rebuilt with createIntArray, matching the writeIntArray
             * call in case 23, before the Parcel is recycled.
             */
            public int[] getQueueHistoryList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(23, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.createIntArray();
                    }
                    return Stub.getDefaultImpl().getQueueHistoryList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 24, which returns a long read after the marker.
             */
            public long duration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(24, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().duration();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 25, with the same long reply layout as duration.
             */
            public long position() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(25, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().position();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 26. The target is sent as a long, and the long returned by the service's
             * seek is passed back to the caller unchanged.
             */
            public long seek(long position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(position);
                    if (this.mRemote.transact(26, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().seek(position);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 27. The delta is sent as a long and no result is read, unlike seek.
             */
            public void seekRelative(long delta) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(delta);
                    if (this.mRemote.transact(27, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().seekRelative(delta);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 28, which returns a single long.
             */
            public long getAudioId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(28, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().getAudioId();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 29. The leading int decides the result: 0 gives null without reading
             * further, and non-zero lets MusicPlaybackTrack.CREATOR build the track from the rest
             * of the reply before the Parcel is recycled.
             */
            public MusicPlaybackTrack getCurrentTrack() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(29, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0 ? MusicPlaybackTrack.CREATOR.createFromParcel(reply) : null;
                    }
                    return Stub.getDefaultImpl().getCurrentTrack();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 30. The index is written as an int, and the reply is decoded with the
             * same 1-or-0 framing as getCurrentTrack.
             */
            public MusicPlaybackTrack getTrack(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(index);
                    if (this.mRemote.transact(30, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0 ? MusicPlaybackTrack.CREATOR.createFromParcel(reply) : null;
                    }
                    return Stub.getDefaultImpl().getTrack(index);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 31, which returns a single long.
             */
            public long getNextAudioId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(31, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().getNextAudioId();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 32, with the same layout as getNextAudioId but its own code.
             */
            public long getPreviousAudioId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(32, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().getPreviousAudioId();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 33, which returns a long.
             */
            public long getArtistId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(33, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().getArtistId();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 34, which returns a long.
             */
            public long getAlbumId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(34, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().getAlbumId();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 35. The result is read with readString, matching the writeString call in
             * case 35.
             */
            public String getArtistName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(35, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getArtistName();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 36, which returns a string.
             */
            public String getTrackName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(36, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getTrackName();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 37, which returns a string.
             */
            public String getAlbumName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(37, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getAlbumName();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 38, which returns a string.
             */
            public String getPath() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(38, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getPath();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 39, which returns a string.
             */
            public String getStreamLink() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(39, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getStreamLink();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 40, which returns a string.
             */
            public String getOnlineId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(40, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getOnlineId();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 41, which returns a string.
             */
            public String getOnlineSource() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(41, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getOnlineSource();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 42, which returns a string.
             */
            public String getReferer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(42, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getReferer();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 43, which returns an int.
             */
            public int getShuffleMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(43, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getShuffleMode();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 44. first is written before last, and an int comes back.
             */
            public int removeTracks(int first, int last) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(first);
                    data.writeInt(last);
                    if (this.mRemote.transact(44, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().removeTracks(first, last);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 45. The id is written as a long, and the int reply is returned as is.
             */
            public int removeTrack(long id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(id);
                    if (this.mRemote.transact(45, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().removeTrack(id);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 46. The long id is written before the int position. result becomes true
             * only for a non-zero reply int, as in isPlaying.
             */
            public boolean removeTrackAtPosition(long id, int position) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(id);
                    data.writeInt(position);
                    if (this.mRemote.transact(46, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().removeTrackAtPosition(id, position);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 47, which returns an int.
             */
            public int getRepeatMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(47, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getRepeatMode();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 48, which returns an int.
             */
            public int getMediaMountedCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(48, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getMediaMountedCount();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 49, which returns an int.
             */
            public int getAudioSessionId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(49, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getAudioSessionId();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 50, with no arguments and no result beyond the marker.
             */
            public void cancelNotification() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(50, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().cancelNotification();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 51. The flag is encoded as 1 or 0 and decoded in case 51 by testing for
             * non-zero.
             */
            public void setLockscreenAlbumArt(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    if (this.mRemote.transact(51, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setLockscreenAlbumArt(enabled);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Implementation whose methods do nothing: void methods return at once, numeric getters return
     * 0, boolean getters return false and object getters return null. It can be passed to
     * Stub.setDefaultImpl so that callers get neutral answers when the remote side does not handle
     * a code. Declared inside an interface, the class is implicitly public and static.
     */
    class Default implements IListenerService {
        /**
         * No binder stands behind this object, so null is returned; a caller that needs an IBinder
         * from it must check for null.
         */
        public IBinder asBinder() {
            return null;
        }

        public void cancelNotification() throws RemoteException {
        }

        public long duration() throws RemoteException {
            return 0L;
        }

        public void enqueue(long[] list, int action, long sourceId, int sourceType) throws RemoteException {
        }

        public long getAlbumId() throws RemoteException {
            return 0L;
        }

        public String getAlbumName() throws RemoteException {
            return null;
        }

        public long getArtistId() throws RemoteException {
            return 0L;
        }

        public String getArtistName() throws RemoteException {
            return null;
        }

        public long getAudioId() throws RemoteException {
            return 0L;
        }

        public int getAudioSessionId() throws RemoteException {
            return 0;
        }

        /**
         * Null stands for no current track, the same value Proxy.getCurrentTrack produces when the
         * service reports none.
         */
        public MusicPlaybackTrack getCurrentTrack() throws RemoteException {
            return null;
        }

        public int getMediaMountedCount() throws RemoteException {
            return 0;
        }

        public long getNextAudioId() throws RemoteException {
            return 0L;
        }

        public String getOnlineId() throws RemoteException {
            return null;
        }

        public String getOnlineSource() throws RemoteException {
            return null;
        }

        public String getPath() throws RemoteException {
            return null;
        }

        public long getPreviousAudioId() throws RemoteException {
            return 0L;
        }

        /**
         * Returns null rather than an empty array, so a caller that reads the result's length
         * needs a null check first.
         */
        public long[] getQueue() throws RemoteException {
            return null;
        }

        /**
         * Like getQueue, returns null rather than an empty array.
         */
        public int[] getQueueHistoryList() throws RemoteException {
            return null;
        }

        public int getQueueHistoryPosition(int position) throws RemoteException {
            return 0;
        }

        public int getQueueHistorySize() throws RemoteException {
            return 0;
        }

        public long getQueueItemAtPosition(int position) throws RemoteException {
            return 0L;
        }

        public int getQueuePosition() throws RemoteException {
            return 0;
        }

        public int getQueueSize() throws RemoteException {
            return 0;
        }

        public String getReferer() throws RemoteException {
            return null;
        }

        public int getRepeatMode() throws RemoteException {
            return 0;
        }

        public int getShuffleMode() throws RemoteException {
            return 0;
        }

        public String getStreamLink() throws RemoteException {
            return null;
        }

        public MusicPlaybackTrack getTrack(int index) throws RemoteException {
            return null;
        }

        public String getTrackName() throws RemoteException {
            return null;
        }

        /**
         * Reports not playing, which agrees with the other getters here that report no track and a
         * zero position.
         */
        public boolean isPlaying() throws RemoteException {
            return false;
        }

        public void moveQueueItem(int from, int to) throws RemoteException {
        }

        public void next() throws RemoteException {
        }

        public void open(long[] list, int position, long sourceId, int sourceType) throws RemoteException {
        }

        public void openFile(String path) throws RemoteException {
        }

        public void openVideoEntity(String streamLink, String title, String artist, String source, String referer) throws RemoteException {
        }

        public void pause() throws RemoteException {
        }

        public void play() throws RemoteException {
        }

        public void playlistChanged() throws RemoteException {
        }

        public long position() throws RemoteException {
            return 0L;
        }

        public void prev(boolean forcePrevious) throws RemoteException {
        }

        public void refresh() throws RemoteException {
        }

        public int removeTrack(long id) throws RemoteException {
            return 0;
        }

        /**
         * False here means no track was removed; removeTrack and removeTracks likewise report a
         * count of 0.
         */
        public boolean removeTrackAtPosition(long id, int position) throws RemoteException {
            return false;
        }

        public int removeTracks(int first, int last) throws RemoteException {
            return 0;
        }

        /**
         * Returns 0 without moving anything, because this implementation tracks no playback
         * position.
         */
        public long seek(long position) throws RemoteException {
            return 0L;
        }

        public void seekRelative(long delta) throws RemoteException {
        }

        public void setLockscreenAlbumArt(boolean enabled) throws RemoteException {
        }

        public void setQueuePosition(int index) throws RemoteException {
        }

        public void setRepeatMode(int repeatMode) throws RemoteException {
        }

        public void setShuffleMode(int shuffleMode) throws RemoteException {
        }

        public void stop() throws RemoteException {
        }
    }
}
