// Stand-in for the AnyThink/TopOn SDK's com.anythink.core.api.ATSDK, which no registry here
// serves. Initialising only keeps the context and the app id (see core.common.c.s); no ad network
// is ever started.
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.c.s;

public class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        s.a().init(context.getApplicationContext(), appId);
    }
}
