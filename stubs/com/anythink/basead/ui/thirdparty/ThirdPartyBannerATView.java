// Stand-in for the AnyThink/TopOn SDK's internal view
// com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView
// (the banner view that hosts another network's banner), as the helper
// com.anythink.basead.helper.a$$ExternalSyntheticOutline0 uses it: a view group whose children
// are looked up by id.
package com.anythink.basead.ui.thirdparty;

import android.content.Context;
import android.widget.FrameLayout;

public class ThirdPartyBannerATView extends FrameLayout {
    public ThirdPartyBannerATView(Context context) {
        super(context);
    }
}
