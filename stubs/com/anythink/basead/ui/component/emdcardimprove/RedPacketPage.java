// Stand-in for the AnyThink/TopOn SDK's internal view
// com.anythink.basead.ui.component.emdcardimprove.RedPacketPage
// (a page of its ad components), as the helper
// com.anythink.basead.helper.a$$ExternalSyntheticOutline0 uses it: a view group whose children
// are looked up by id.
package com.anythink.basead.ui.component.emdcardimprove;

import android.content.Context;
import android.widget.FrameLayout;

public class RedPacketPage extends FrameLayout {
    public RedPacketPage(Context context) {
        super(context);
    }
}
