// Stand-in for ExoMedia's com.devbrackets.android.exomedia.listener.OnPreparedListener: the media
// is prepared and can play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
