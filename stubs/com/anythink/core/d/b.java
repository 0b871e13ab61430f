// Stand-in for the AnyThink/TopOn SDK's internal (obfuscated) com.anythink.core.d.b, the store of
// the app settings the SDK fetches from its servers, as the helper
// com.anythink.basead.helper.a$$ExternalSyntheticOutline0 uses it. Nothing is fetched here, so the
// store holds no settings.
package com.anythink.core.d;

import android.content.Context;

import androidx.annotation.Nullable;

public class b {
    private static final b INSTANCE = new b();

    private b() {
    }

    /** The one store. */
    public static b a(Context context) {
        return INSTANCE;
    }

    /** The settings of the app with this id, or null when none were fetched: always null here. */
    @Nullable
    public a_2 b(String appId) {
        return null;
    }
}
