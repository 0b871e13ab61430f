// Stand-in for the AnyThink/TopOn SDK's com.anythink.nativead.api.ATNativeMaterial: the assets of
// a self-rendered native ad. Getters answer null, or 0 for sizes, for an asset the ad lacks.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    /** A view the network draws the icon in, or null to use getIconImageUrl. */
    View getAdIconView();

    String getIconImageUrl();

    String getCallToActionText();

    /** A view the network draws the main image or video in, or null to use getMainImageUrl. */
    View getAdMediaView(Object... objects);

    int getMainImageHeight();

    int getMainImageWidth();

    String getMainImageUrl();

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();

    String getAdFrom();
}
