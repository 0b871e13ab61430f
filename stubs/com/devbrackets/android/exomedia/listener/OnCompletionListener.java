// Stand-in for ExoMedia's com.devbrackets.android.exomedia.listener.OnCompletionListener: playback
// reached the end of the media.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
