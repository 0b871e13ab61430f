// Stand-in for the AnyThink/TopOn SDK's internal (obfuscated)
// com.anythink.expressad.foundation.g.d.b, the express-ad store, which the helper
// com.anythink.basead.helper.a$$ExternalSyntheticOutline0 only obtains.
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public class b {
    private static final b INSTANCE = new b();

    private b() {
    }

    /** The one store. */
    public static b a(Context context) {
        return INSTANCE;
    }
}
