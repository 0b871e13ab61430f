// Stand-in for ExoMedia's com.devbrackets.android.exomedia.listener.OnErrorListener: playback
// failed.
package com.devbrackets.android.exomedia.listener;

import androidx.annotation.Nullable;

public interface OnErrorListener {
    /** True when the listener handled the error. */
    boolean onError(@Nullable Exception e);
}
