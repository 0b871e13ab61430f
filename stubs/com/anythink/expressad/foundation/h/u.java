// Stand-in for the AnyThink/TopOn SDK's internal (obfuscated)
// com.anythink.expressad.foundation.h.u, the dp-to-pixel conversion as the helper
// com.anythink.basead.helper.a$$ExternalSyntheticOutline0 uses it.
package com.anythink.expressad.foundation.h;

import android.content.Context;

public class u {
    private u() {
    }

    /** dp in pixels of the context's display, rounded. */
    public static int b(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
