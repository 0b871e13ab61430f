// Stand-in for the AnyThink/TopOn SDK's internal (obfuscated) com.anythink.core.common.c.s, the
// SDK-wide state as the helper com.anythink.basead.helper.a$$ExternalSyntheticOutline0 uses it:
// the application context and the app id, which ATSDK.init keeps here.
package com.anythink.core.common.c;

import android.content.Context;

import androidx.annotation.Nullable;

public class s {
    private static final s INSTANCE = new s();

    @Nullable
    private volatile Context context;
    @Nullable
    private volatile String appId;

    private s() {
    }

    /** The one instance. */
    public static s a() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /** The application context given to ATSDK.init, or null before it. */
    @Nullable
    public Context f() {
        return context;
    }

    /** The app id given to ATSDK.init, or null before it. */
    @Nullable
    public String o() {
        return appId;
    }
}
