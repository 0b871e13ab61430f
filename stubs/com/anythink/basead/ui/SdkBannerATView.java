// Stand-in for the AnyThink/TopOn SDK's internal view
// com.anythink.basead.ui.SdkBannerATView
// (its own banner view), as the helper
// com.anythink.basead.helper.a$$ExternalSyntheticOutline0 uses it: a view group whose children
// are looked up by id.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SdkBannerATView extends FrameLayout {
    public SdkBannerATView(Context context) {
        super(context);
    }
}
